/*
 * Binds apply on the given view model as a parameterless callback.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel

internal fun applyReference(viewModel: MainViewModel): () -> Unit = viewModel::apply
