package com.ixderix.nexres.data;

import android.content.Context;

import java.util.List;

import unnamed.CallableReferenceBase;
import unnamed.ContextCombiner;
import unnamed.CoroutineScopeRef;
import unnamed.CorruptionHandlerImpl;
import unnamed.DataStoreDelegate;
import unnamed.DispatcherHandle;
import unnamed.DispatcherProvider;
import unnamed.ExtensionPropertyReference;
import unnamed.FileProducer;
import unnamed.KeyValueStore;
import unnamed.Lists;
import unnamed.MigrationInitTask;
import unnamed.MigrationsProvider;
import unnamed.ParentJob;
import unnamed.PreferenceKey;
import unnamed.PropertyDescriptor;
import unnamed.ReadOnlyDelegate;
import unnamed.SchedulerDispatcher;
import unnamed.ScopeFactory;
import unnamed.ScopeHandle;
import unnamed.StorageAdapter;
import unnamed.StoreImpl;
import unnamed.StoreWrapper;

public final class PresetRepositoryKt {
    private static final ReadOnlyDelegate presetDataStore$delegate;
    private static final String ROW = "\n";
    private static final String SEP = "\u0001";
    static final PropertyDescriptor[] $$delegatedProperties = {new ExtensionPropertyReference(CallableReferenceBase.NO_RECEIVER, PresetRepositoryKt.class, "presetDataStore", "getPresetDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    static final PreferenceKey KEY;

    static {
        MigrationsProvider produceMigrations = new MigrationsProvider((byte) 11);
        DispatcherHandle io = DispatcherProvider.io;
        SchedulerDispatcher dispatcher = SchedulerDispatcher.shared;
        ParentJob job = new ParentJob(null);
        ScopeHandle scope = ScopeFactory.create(ContextCombiner.plus(dispatcher, job));
        presetDataStore$delegate = new DataStoreDelegate(produceMigrations, scope);
        KEY = new PreferenceKey("presets");
    }

    // Creates the store once per process, guarded by the delegate's lock.
    static final KeyValueStore getPresetDataStore(Context context) {
        DataStoreDelegate delegate = (DataStoreDelegate) presetDataStore$delegate;
        StoreWrapper instance = delegate.instance;
        if (instance == null) {
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    List migrations = (List) delegate.produceMigrations.invoke(applicationContext);
                    CoroutineScopeRef scope = delegate.scope;
                    FileProducer produceFile = new FileProducer(applicationContext, delegate);
                    StorageAdapter storage = new StorageAdapter(new FileProducer(produceFile, (byte) 25));
                    CorruptionHandlerImpl corruptionHandler = new CorruptionHandlerImpl((byte) 11);
                    List initTasks = Lists.listOfOne(new MigrationInitTask(migrations, null, (byte) 8));
                    StoreImpl store = new StoreImpl(storage, initTasks, corruptionHandler, scope);
                    StoreWrapper wrapper = new StoreWrapper(store, (byte) 25);
                    delegate.instance = new StoreWrapper(wrapper, (byte) 25);
                }
                instance = delegate.instance;
            }
        }
        return instance;
    }

}
