package com.ixderix.nexres.data;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PresetRepositoryKt {
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> presetDataStoreDelegate;
    private static final String ROW = "\n";
    private static final String SEP = "\u0001";
    /** The store's file name (files/datastore/presets.preferences_pb). */
    private static final String NAME = "presets";
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CallableReference.NO_RECEIVER, PresetRepositoryKt.class, "presetDataStore", "getPresetDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    static final Preferences.Key<String> KEY;

    static {
        Function1<Context, List<DataMigration<Preferences>>> produceMigrations = context -> CollectionsKt.emptyList();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        presetDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(NAME, null, produceMigrations, scope);
        KEY = PreferencesKeys.stringKey("presets");
    }

    // Creates the store once per process, guarded by the delegate's lock.
    static final DataStore<Preferences> getPresetDataStore(Context context) {
        return presetDataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

}
