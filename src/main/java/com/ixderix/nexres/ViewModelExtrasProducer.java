package com.ixderix.nexres;

import unnamed.ComponentActivityBase;
import unnamed.ModelExtras;
import unnamed.NullaryFunction;

/**
 * Supplies the view model creation extras: those of the given producer if it
 * returns any, otherwise the activity's defaults.
 */
public final class ViewModelExtrasProducer implements NullaryFunction {

    final NullaryFunction extrasProducer;

    final ComponentActivityBase owner;

    public ViewModelExtrasProducer(NullaryFunction extrasProducer, ComponentActivityBase owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final ModelExtras invoke() {
        NullaryFunction producer = this.extrasProducer;
        // A null producer, or one that returns null, falls back to the owner's default extras. A
        // non-null producer is invoked on every call.
        if (producer != null) {
            ModelExtras extras = (ModelExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
