/*
 * Builds lazy-list item content that renders items[index] as a PresetCard.
 */
package com.ixderix.nexres.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixderix.nexres.data.Preset

/**
 * Every card gets the same two callbacks, and the index must lie within items.
 */
fun presetItemContent(
    items: List<Preset>,
    onApplyPreset: (Preset) -> Unit,
    onDeletePreset: (Preset) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    PresetCard(items[index], onApplyPreset, onDeletePreset)
}
