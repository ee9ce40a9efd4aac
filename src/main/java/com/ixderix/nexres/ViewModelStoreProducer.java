package com.ixderix.nexres;

import unnamed.ComponentActivityBase;
import unnamed.ModelStore;
import unnamed.NullaryFunction;

/** Supplies the activity's view model store. */
public final class ViewModelStoreProducer implements NullaryFunction {

    final ComponentActivityBase owner;

    public ViewModelStoreProducer(ComponentActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final ModelStore invoke() {
        // The owner's store is fetched on every call, with nothing cached here.
        return this.owner.getViewModelStore();
    }
}
