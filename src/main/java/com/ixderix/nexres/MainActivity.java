/*
 * Hosts the app's single Compose screen and connects MainViewModel to Shizuku's permission flow
 * and to the saved locale. onCreate registers a permission-result listener, reads the selected
 * language and installs themed content that builds the main screen with three remembered
 * callbacks: switch language, request permission and open the Shizuku manager. Permission answers
 * reach the view model either through the listener or as false from a request that throws, and
 * onResume asks it to refresh access. Choosing a language stores it and recreates the activity, so
 * attachBaseContext wraps the new context with that locale. The listener is removed in onDestroy,
 * pairing the registration in onCreate.
 */
package com.ixderix.nexres;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixderix.nexres.i18n.LocaleHelper;
import com.ixderix.nexres.ui.MainScreenKt;
import com.ixderix.nexres.ui.theme.ThemeKt;

import rikka.shizuku.Shizuku;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's Activity: sets up edge-to-edge drawing, Shizuku permission handling
 * and the Compose UI.
 */
public final class MainActivity extends ComponentActivity {

    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    /**
     * The view model is built lazily on first getValue, from this activity's store and default
     * factory; the extras producer is given no custom producer, so it always falls back to the
     * activity's default creation extras.
     */
    private final Lazy<MainViewModel> viewModelDelegate = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(MainViewModel.class),
            new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this),
            new ViewModelExtrasProducer(null, this));

    private MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    /** The request code we hand to [Shizuku.requestPermission]. */
    public static final int REQUEST_CODE = 1001;

    /**
     * Only results carrying REQUEST_CODE are forwarded, and only PERMISSION_GRANTED maps to true;
     * every other grant result reports false.
     */
    private final Shizuku.OnRequestPermissionResultListener permissionListener = (requestCode, grantResult) -> {
        if (requestCode == REQUEST_CODE) {
            getViewModel().onShizukuPermissionResult(grantResult == PackageManager.PERMISSION_GRANTED);
        }
    };

    // Entry points called by the composable and click lambdas.
    public static Unit buildMainScreen(MainActivity activity, String selected, Composer composer, int changed) {
        return buildMainScreenBody(activity, selected, composer, changed);
    }

    public static Unit requestShizukuPermission(MainActivity activity) {
        return requestShizukuPermissionBody(activity);
    }

    public static Unit buildThemedContent(MainActivity activity, String selected, Composer composer, int changed) {
        return themedContentBody(activity, selected, composer, changed);
    }

    /** The language picker publishes the choice here, where the activity can set the locale. */
    public static Unit selectLanguage(MainActivity activity, String locale) {
        return selectLanguageBody(activity, locale);
    }

    private static Unit themedContentBody(
            MainActivity activity,
            String selected,
            Composer composer,
            int changed) {
        // The body runs only when the composer says this call must execute; otherwise
        // skipToGroupEnd keeps what was composed before. The theme wraps the main screen, which
        // receives the same activity and language tag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeKt.NexResTheme(false, false, (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.rememberComposableLambda(-1211046561, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> MainActivity.buildMainScreen(activity, selected, c, ch), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit buildMainScreenBody(MainActivity activity, String selected, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainViewModel vm = activity.getViewModel();

            // Each callback is cached in the composition and rebuilt only when the activity
            // instance changes or nothing is stored yet, so MainScreen gets the same lambda across
            // recompositions.
            boolean activityChanged = composer.changed(activity);
            Object lambda1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (activityChanged || lambda1 == empty) {
                lambda1 = (Function1<String, Unit>) tag -> MainActivity.selectLanguage(activity, tag);
                composer.updateRememberedValue(lambda1);
            }

            Function1<String, Unit> onSwitchLanguage = (Function1<String, Unit>) lambda1;
            // Each changed and rememberedValue pair reads its own position in the composition, so
            // the three pairs must keep this order from one composition to the next.
            activityChanged = composer.changed(activity);
            Object lambda2 = composer.rememberedValue();
            if (activityChanged || lambda2 == empty) {
                lambda2 = (Function0<Unit>) () -> MainActivity.requestShizukuPermission(activity);
                composer.updateRememberedValue(lambda2);
            }

            Function0<Unit> onRequestPermission = (Function0<Unit>) lambda2;
            activityChanged = composer.changed(activity);
            Object lambda3 = composer.rememberedValue();
            if (activityChanged || lambda3 == empty) {
                // A bound reference whose invoke calls openShizuku on this activity.
                lambda3 = new OpenShizukuAction(activity);
                composer.updateRememberedValue(lambda3);
            }

            Function0<Unit> onOpenShizuku = (Function0<Unit>) lambda3;
            // MainScreen receives the view model, the current language tag and the three
            // callbacks.
            MainScreenKt.MainScreen(vm, selected, onSwitchLanguage, onRequestPermission, onOpenShizuku, composer, MainViewModel.$stable);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit selectLanguageBody(MainActivity activity, String locale) {
        // The tag is stored first; recreate then builds a new activity whose attachBaseContext
        // reads it through LocaleHelper.wrap.
        LocaleHelper.INSTANCE.setSelected(activity, locale);
        activity.recreate();
        return Unit.INSTANCE;
    }

    private static Unit requestShizukuPermissionBody(MainActivity activity) {
        // A request that fails to go out counts as a denied permission.
        try {
            // When the request goes out, the answer arrives later through permissionListener, not
            // here.
            Shizuku.requestPermission(REQUEST_CODE);
        } catch (Throwable e) {
            activity.getViewModel().onShizukuPermissionResult(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches the Shizuku manager if its launch intent exists; otherwise a VIEW intent opens its
     * store listing. Any error from startActivity is swallowed, so the click then has no effect.
     */
    final void openShizuku() {
        PackageManager pm = getPackageManager();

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
        // Wrapping before super makes this activity's resources use the stored locale, as
        // NexResApp does for the application context.
        Context wrapped = LocaleHelper.INSTANCE.wrap(newBase);
        super.attachBaseContext(wrapped);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: transparent status bar, default scrims for the navigation bar.
        EdgeToEdge.enable(this);

        // Paired with the removal in onDestroy so the listener does not outlive this activity.
        Shizuku.addRequestPermissionResultListener(permissionListener);

        // Read once per creation; because a language change recreates the activity, the value
        // passed to the content is current each time.
        String selected = LocaleHelper.INSTANCE.selected(this);

        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1043487682, true,
                (Function2<Composer, Integer, Unit>) (c, ch) -> MainActivity.buildThemedContent(this, selected, c, ch));
        // If the content frame already holds a ComposeView, only its content is replaced and the
        // method returns early, skipping the owner tags and setContentView below.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost;
        if (existing instanceof ComposeView) {
            existingHost = (ComposeView) existing;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent((Function2<Composer, Integer, Unit>) (Function2) content);
            return;
        }
        ComposeView hostView = new ComposeView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent((Function2<Composer, Integer, Unit>) (Function2) content);

        // Register this activity as the decor view's lifecycle, view model store and saved state owner.
        View decor = getWindow().getDecorView();
        // Each tag is set only when no owner is found on the decor view yet, so an owner installed
        // earlier is kept.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            decor.setTag(2131034216, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(2131034220, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            decor.setTag(2131034219, this);
        }
        setContentView(hostView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        Shizuku.removeRequestPermissionResultListener(permissionListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Catches changes made while the activity was away, for instance after openShizuku sent
        // the user to the manager app to start Shizuku.
        super.onResume();
        // Re-check access every time the activity comes back.
        getViewModel().refreshAccess();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
