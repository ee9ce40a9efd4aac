/*
 * Binds selectBackend on the given view model as a callback taking a Backend.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.Backend
import com.ixderix.nexres.MainViewModel

internal fun selectBackendReference(viewModel: MainViewModel): (Backend) -> Unit = viewModel::selectBackend
