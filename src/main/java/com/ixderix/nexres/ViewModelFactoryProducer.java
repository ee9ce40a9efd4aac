package com.ixderix.nexres;

import unnamed.ComponentActivityBase;
import unnamed.ModelFactory;
import unnamed.NullaryFunction;

/** Supplies the activity's default view model factory. */
public final class ViewModelFactoryProducer implements NullaryFunction {

    final ComponentActivityBase owner;

    public ViewModelFactoryProducer(ComponentActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final ModelFactory invoke() {
        // The owner's default factory is read on every invoke, not cached here.
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
