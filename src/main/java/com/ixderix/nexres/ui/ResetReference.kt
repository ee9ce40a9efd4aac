/*
 * Binds reset on the given view model as a parameterless callback.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel

internal fun resetReference(viewModel: MainViewModel): () -> Unit = viewModel::reset
