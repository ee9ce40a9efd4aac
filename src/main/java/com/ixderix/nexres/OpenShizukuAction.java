package com.ixderix.nexres;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to {@link MainActivity#openShizuku()}. */
final class OpenShizukuAction extends FunctionReferenceImpl implements Function0 {
    public OpenShizukuAction(Object target) {
        super(0, target, MainActivity.class, "openShizuku", "openShizuku()V", 0);
    }

    public final void invokeOpenShizuku() {
        ((MainActivity) this.receiver).openShizuku();
    }

    @Override
    public Object invoke() {
        // Returns Unit because Function0 callers expect an Object result.
        this.invokeOpenShizuku();
        return Unit.INSTANCE;
    }
}
