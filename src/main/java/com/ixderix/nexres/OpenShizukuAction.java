package com.ixderix.nexres;

import unnamed.BoundFunctionReference;
import unnamed.NullaryFunction;
import unnamed.UnitValue;

/** Bound reference to {@link MainActivity#openShizuku()}. */
final class OpenShizukuAction extends BoundFunctionReference implements NullaryFunction {
    public OpenShizukuAction(Object target) {
        super(0, target, MainActivity.class, "openShizuku", "openShizuku()V", 0);
    }

    public final void invokeOpenShizuku() {
        ((MainActivity) this.receiver).openShizuku();
    }

    @Override
    public Object invoke() {
        // Returns UnitValue because NullaryFunction callers expect an Object result.
        this.invokeOpenShizuku();
        return UnitValue.INSTANCE;
    }
}
