/*
 * Binds applyPreset on the given view model as a callback taking a Preset.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel
import com.ixderix.nexres.data.Preset

internal fun applyPresetReference(viewModel: MainViewModel): (Preset) -> Unit = viewModel::applyPreset
