/*
 * Binds savePreset on the given view model as a parameterless callback.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel

internal fun savePresetReference(viewModel: MainViewModel): () -> Unit = viewModel::savePreset
