/*
 * Gives MainActivity's ViewModelLazy the activity's ViewModelStore, where the created
 * MainViewModel is kept and looked up.
 */
package com.ixderix.nexres;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Supplies the activity's view model store. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {

    final ComponentActivity owner;

    public ViewModelStoreProducer(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read from the activity on each invoke, not stored here.
        return this.owner.getViewModelStore();
    }
}
