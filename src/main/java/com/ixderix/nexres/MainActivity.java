package com.ixderix.nexres;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixderix.nexres.i18n.LocaleHelper;
import com.ixderix.nexres.ui.MainScreenKt;
import com.ixderix.nexres.ui.theme.ThemeKt;

import rikka.shizuku.Shizuku;

import unnamed.ActionLambda;
import unnamed.BarStyle;
import unnamed.ComponentActivityBase;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposableLambdas;
import unnamed.ComposeHostView;
import unnamed.ComposerApi;
import unnamed.ComposerConstants;
import unnamed.ComposerState;
import unnamed.ContentLayout;
import unnamed.DarkModeLambda;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeHandler;
import unnamed.EdgeToEdgeHandlerApi28;
import unnamed.EdgeToEdgeHandlerApi29;
import unnamed.EdgeToEdgeHandlerApi30;
import unnamed.EdgeToEdgeHandlerApi35;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.EdgeToEdgeUpdater;
import unnamed.KotlinReflection;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerLookup;
import unnamed.MainContentLambda;
import unnamed.NullaryFunction;
import unnamed.SavedStateOwnerLookup;
import unnamed.SlotMarker;
import unnamed.SwitchLambda;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.ViewModelLazyDelegate;
import unnamed.ViewModelStoreOwnerLookup;

/**
 * The app's Activity: sets up edge-to-edge drawing, Shizuku permission handling
 * and the Compose UI.
 */
public final class MainActivity extends ComponentActivityBase {

    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    /**
     * The extras producer is given null, so the activity's default creation extras are always
     * used.
     */
    private final LazyValue viewModelDelegate = new ViewModelLazyDelegate(
            KotlinReflection.classOf(MainViewModel.class),
            new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this),
            new ViewModelExtrasProducer(null, this));

    private MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    /** The request code we hand to [Shizuku.requestPermission]. */
    public static final int REQUEST_CODE = 1001;

    /**
     * Results for other request codes are ignored, and anything other than PERMISSION_GRANTED
     * counts as a denial.
     */
    private final Shizuku.OnRequestPermissionResultListener permissionListener = (requestCode, grantResult) -> {
        if (requestCode == REQUEST_CODE) {
            getViewModel().onShizukuPermissionResult(grantResult == PackageManager.PERMISSION_GRANTED);
        }
    };

    // Entry points called by the composable and click lambdas.
    public static UnitValue buildMainScreen(MainActivity activity, String selected, ComposerApi composer, int changed) {
        return buildMainScreenBody(activity, selected, composer, changed);
    }

    public static UnitValue requestShizukuPermission(MainActivity activity) {
        return requestShizukuPermissionBody(activity);
    }

    public static UnitValue buildThemedContent(MainActivity activity, String selected, ComposerApi composer, int changed) {
        return themedContentBody(activity, selected, composer, changed);
    }

    /** The language picker publishes the choice here, where the activity can set the locale. */
    public static UnitValue selectLanguage(MainActivity activity, String locale) {
        return selectLanguageBody(activity, locale);
    }

    private static UnitValue themedContentBody(
            MainActivity activity,
            String selected,
            ComposerApi composer,
            int changed) {
        // When the composer reports nothing to do, the body is skipped and the group closed with
        // skipToGroupEnd.
        if (((ComposerState) composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeKt.NexResTheme(false, false, ComposableLambdas.rememberLambda(-1211046561,
                    new MainContentLambda(activity, selected, (byte) 1), (ComposerState) composer), (ComposerState) composer, 384, 3);
        } else {
            ((ComposerState) composer).skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    private static UnitValue buildMainScreenBody(MainActivity activity, String selected, ComposerApi composer, int changed) {
        if (((ComposerState) composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
            MainViewModel vm = activity.getViewModel();

            // Each rememberedValue call reads the next slot, so these three blocks must stay in
            // this order. A callback is rebuilt only when the activity changed or the slot is
            // still EMPTY; otherwise MainScreen gets the same instance across recompositions.
            boolean newInvalid21 = ((ComposerState) composer).hasChanged(activity);
            Object lambda1 = ((ComposerState) composer).rememberedValue();
            SlotMarker proxy = ComposerConstants.EMPTY;
            if (newInvalid21 || lambda1 == proxy) {
                lambda1 = new SwitchLambda(activity, (byte) 29);
                ((ComposerState) composer).updateRememberedValue(lambda1);
            }

            UnaryFunction onSwitchLanguage = (UnaryFunction) lambda1;
            boolean newInvalid22 = ((ComposerState) composer).hasChanged(activity);
            Object lambda2 = ((ComposerState) composer).rememberedValue();
            if (newInvalid22 || lambda2 == proxy) {
                lambda2 = new ActionLambda(activity, (byte) 5);
                ((ComposerState) composer).updateRememberedValue(lambda2);
            }

            NullaryFunction onRequestPermission = (NullaryFunction) lambda2;
            boolean newInvalid23 = ((ComposerState) composer).hasChanged(activity);
            Object lambda3 = ((ComposerState) composer).rememberedValue();
            if (newInvalid23 || lambda3 == proxy) {
                lambda3 = new OpenShizukuAction(activity);
                ((ComposerState) composer).updateRememberedValue(lambda3);
            }

            NullaryFunction onOpenShizuku = (NullaryFunction) lambda3;
            MainScreenKt.MainScreen(vm, selected, onSwitchLanguage, onRequestPermission, onOpenShizuku, (ComposerState) composer, MainViewModel.$stable);

        } else {
            ((ComposerState) composer).skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    private static UnitValue selectLanguageBody(MainActivity activity, String locale) {
        // Store the choice before recreate, so the new activity's attachBaseContext wraps the
        // context with this locale.
        LocaleHelper.INSTANCE.setSelected(activity, locale);
        activity.recreate();
        return UnitValue.INSTANCE;
    }

    private static UnitValue requestShizukuPermissionBody(MainActivity activity) {
        // A request that fails to go out counts as a denied permission.
        try {
            Shizuku.requestPermission(REQUEST_CODE);
        } catch (Throwable e) {
            activity.getViewModel().onShizukuPermissionResult(false);
        }
        return UnitValue.INSTANCE;
    }

    final void openShizuku() {
        PackageManager pm = getPackageManager();

        // If the manager app is not installed, fall back to its store details page.
        Intent intent = pm.getLaunchIntentForPackage("moe.shizuku.manager");
        if (intent == null) {
            intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=moe.shizuku.manager"));
        }

        try {
            startActivity(intent);
        } catch (Throwable ignored) {
            // Nothing can handle the intent: nothing to launch.
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super, so every resource lookup in this activity uses the
        // stored locale.
        Context wrapped = LocaleHelper.INSTANCE.wrap(newBase);
        super.attachBaseContext(wrapped);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: transparent status bar, default scrims for the navigation bar.
        BarStyle statusBarStyle = new BarStyle(new DarkModeLambda((byte) 7), 0, 0);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(new DarkModeLambda((byte) 7), lightScrim, darkScrim);
        View decorView = getWindow().getDecorView();
        // The handler is picked once per process and cached. SDK levels are checked from highest
        // down, so each device gets the newest handler it supports.
        EdgeToEdgeHandler handler = EdgeToEdgeDefaults.handler;
        if (handler == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                handler = new EdgeToEdgeHandlerApi35();
            } else if (sdk >= 30) {
                handler = new EdgeToEdgeHandlerApi30();
            } else if (sdk >= 29) {
                handler = new EdgeToEdgeHandlerApi29();
            } else if (sdk >= 28) {
                handler = new EdgeToEdgeHandlerApi28();
            } else {
                handler = new EdgeToEdgeHandler();
            }
            EdgeToEdgeDefaults.handler = handler;
        }
        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(handler, statusBarStyle, navigationBarStyle, this, decorView);

        // Add a hidden marker view to the decor view unless one is already there.
        ViewGroup group = (ViewGroup) decorView;
        // The marker is found by its EdgeToEdgeHandler tag, so running onCreate again does not add
        // a second marker.
        boolean markerPresent = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeHandler) {
                markerPresent = true;
                break;
            }
        }
        if (!markerPresent) {
            View marker = new EdgeToEdgeMarkerView(updater, group.getContext());
            // The tag is what the loop above detects. GONE and setWillNotDraw keep the marker from
            // taking space or drawing.
            marker.setTag(handler);
            marker.setVisibility(View.GONE);
            marker.setWillNotDraw(true);
            group.addView(marker);
        }
        // Apply the bar styles once right away, without waiting for the marker view.
        updater.run();
        Window window = getWindow();
        handler.adjustCutoutMode(window);

        // Registered here and removed in onDestroy; keep the two calls paired so no listener
        // outlives the activity.
        Shizuku.addRequestPermissionResultListener(permissionListener);

        String selected = LocaleHelper.INSTANCE.selected(this);

        ComposableLambdaHolder content = new ComposableLambdaHolder(1043487682, true, new MainContentLambda(this, selected, (byte) 0));
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost;
        if (existing instanceof ComposeHostView) {
            existingHost = (ComposeHostView) existing;
        } else {
            existingHost = null;
        }
        // An existing host only gets the new content. The owner tags and setContentView below are
        // skipped.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);

        // Register this activity as the decor view's lifecycle, view model store and saved state owner.
        View decor = getWindow().getDecorView();
        // Each owner is set only if none is found, so existing owners are never overwritten. This
        // runs before setContentView, so they are in place when the host view is attached.
        if (LifecycleOwnerLookup.find(decor) == null) {
            decor.setTag(2131034216, this);
        }
        if (ViewModelStoreOwnerLookup.find(decor) == null) {
            decor.setTag(2131034220, this);
        }
        if (SavedStateOwnerLookup.find(decor) == null) {
            decor.setTag(2131034219, this);
        }
        setContentView(hostView, ContentLayout.DEFAULT_PARAMS);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super, so no permission result reaches a destroyed
        // activity.
        Shizuku.removeRequestPermissionResultListener(permissionListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-check access every time the activity comes back.
        getViewModel().refreshAccess();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
