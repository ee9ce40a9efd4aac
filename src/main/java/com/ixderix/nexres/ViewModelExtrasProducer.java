package com.ixderix.nexres;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model creation extras: those of the given producer if it
 * returns any, otherwise the activity's defaults.
 */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {

    final Function0<CreationExtras> extrasProducer;

    final ComponentActivity owner;

    public ViewModelExtrasProducer(Function0<CreationExtras> extrasProducer, ComponentActivity owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> producer = this.extrasProducer;
        // A null producer, or one that returns null, falls back to the owner's default extras. A
        // non-null producer is invoked on every call.
        if (producer != null) {
            CreationExtras extras = producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
