/*
 * Stores the chosen UI language in private shared preferences and applies it by wrapping a Context
 * in one whose configuration uses that locale. The tag "system", which is also the default, means
 * follow the device, and then wrap returns the context unchanged.
 */
package com.ixderix.nexres.i18n;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocaleHelper {
    public static final int $stable = 0;
    public static final LocaleHelper INSTANCE = new LocaleHelper();
    /**
     * Each pair holds the stored tag first and its display name second; "system" is a sentinel,
     * not a language tag.
     */
    private static final List<Pair<String, String>> languages = CollectionsKt.listOf(new Pair[]{new Pair<>("system", "System"), new Pair<>("en", "English"), new Pair<>("es", "Español"), new Pair<>("fr", "Français"), new Pair<>("de", "Deutsch"), new Pair<>("pt", "Português"), new Pair<>("it", "Italiano"), new Pair<>("ru", "Русский")});
    private static final String KEY_LANGUAGE = "language";
    public static final String SYSTEM = "system";
    private static final String PREFS = "nexres_settings";

    private LocaleHelper() {
    }

    public final List<Pair<String, String>> getLanguages() {
        return languages;
    }

    public final String selected(Context context) {
        String string = context.getSharedPreferences(PREFS, 0).getString(KEY_LANGUAGE, "system");
        return string == null ? SYSTEM : string;
    }

    public final void setSelected(Context context, String tag) {
        context.getSharedPreferences(PREFS, 0).edit().putString(KEY_LANGUAGE, tag).apply();
    }

    public final Context wrap(Context context) {
        String tag = selected(context);
        // A blank stored tag is treated like "system", so it never reaches forLanguageTag.
        if (SYSTEM.equals(tag) || StringsKt.isBlank(tag)) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(tag);
        // This also changes the process-wide JVM default locale, which affects formatting outside
        // the returned context.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        // Layout direction follows the locale, so a right-to-left tag would mirror layout.
        config.setLayoutDirection(locale);
        Context configurationContext = context.createConfigurationContext(config);
        return configurationContext;
    }
}
