package com.ixderix.nexres;

import android.app.Application;
import android.content.Context;

import com.ixderix.nexres.i18n.LocaleHelper;

/** Application subclass: applies the stored locale to the base context. */
public final class NexResApp extends Application {

    public static final int $stable = 8;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super, so the application context's resources use the
        // stored locale.
        Context wrapped = LocaleHelper.INSTANCE.wrap(newBase);
        super.attachBaseContext(wrapped);
    }
}
