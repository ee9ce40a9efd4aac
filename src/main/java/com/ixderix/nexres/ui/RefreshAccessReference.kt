/*
 * Binds refreshAccess on the given view model as a parameterless callback.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel

internal fun refreshAccessReference(viewModel: MainViewModel): () -> Unit = viewModel::refreshAccess
