/*
 * Binds setHeight on the given view model as a callback taking a String.
 */
package com.ixderix.nexres.ui

import com.ixderix.nexres.MainViewModel

internal fun setHeightReference(viewModel: MainViewModel): (String) -> Unit = viewModel::setHeight
