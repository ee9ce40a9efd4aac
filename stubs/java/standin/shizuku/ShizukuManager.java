package standin.shizuku;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Shizuku manager app (package moe.shizuku.manager), for runs off a phone
 * (Robolectric): a package with one launcher activity, installed in Robolectric's package manager,
 * so the app finds it installed and gets its launch intent. Nothing runs behind it: the activity
 * only records that it was started. Setting: installed or not (install, uninstall).
 */
public final class ShizukuManager {
    public static final String PACKAGE = "moe.shizuku.manager";
    public static final ComponentName LAUNCHER = new ComponentName(PACKAGE, PACKAGE + ".MainActivity");

    private ShizukuManager() {
    }

    public static void install(Context context) {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        packages.installPackage(info);
        packages.addActivityIfNotPresent(LAUNCHER);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(LAUNCHER, launcher);
    }

    public static void uninstall(Context context) {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.clearIntentFilterForActivity(LAUNCHER);
        packages.removePackage(PACKAGE);
    }
}
