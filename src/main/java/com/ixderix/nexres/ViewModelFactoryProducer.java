/*
 * Hands MainActivity's ViewModelLazy the activity's default ViewModelProvider.Factory, which it
 * asks for when the view model is first created.
 */
package com.ixderix.nexres;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Supplies the activity's default view model factory. */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {

    final ComponentActivity owner;

    public ViewModelFactoryProducer(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read from the activity on each invoke, not stored here.
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
