/*
 * Immutable snapshot of the screen's state. Every field has a default, so UiState() gives an empty
 * starting state, and updates are made by copying it.
 */
package com.ixderix.nexres

import com.ixderix.nexres.data.Preset
import com.ixderix.nexres.display.DisplayState

/**
 * Width, height and density are held as strings here, unlike the Int fields of Preset.
 */
data class UiState(
    val access: Access = Access.NONE,
    val model: String = "",
    val current: DisplayState? = null,
    val width: String = "",
    val height: String = "",
    val density: String = "",
    val presetName: String = "",
    val presets: List<Preset> = emptyList(),
    val busy: Boolean = false,
    val message: UiMessage? = null,
    val rootAvailable: Boolean = false,
    val shizukuGranted: Boolean = false,
    val activeBackend: Backend? = null,
    val preferred: Backend? = null,
)
