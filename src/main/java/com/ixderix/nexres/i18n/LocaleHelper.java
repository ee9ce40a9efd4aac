package com.ixderix.nexres.i18n;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;

import unnamed.Lists;
import unnamed.ObjectChecks;
import unnamed.StringHelpers;
import unnamed.ValuePair;

public final class LocaleHelper {
    public static final int $stable = 0;
    public static final LocaleHelper INSTANCE = new LocaleHelper();
    /**
     * Each first value is a tag for Locale.forLanguageTag, except "system", which means follow the
     * device.
     */
    private static final List<ValuePair> languages = Lists.listOf(new ValuePair[]{new ValuePair("system", "System"), new ValuePair("en", "English"), new ValuePair("es", "Español"), new ValuePair("fr", "Français"), new ValuePair("de", "Deutsch"), new ValuePair("pt", "Português"), new ValuePair("it", "Italiano"), new ValuePair("ru", "Русский")});
    private static final String KEY_LANGUAGE = "language";
    public static final String SYSTEM = "system";
    private static final String PREFS = "nexres_settings";

    private LocaleHelper() {
    }

    public final List<ValuePair> getLanguages() {
        return languages;
    }

    public final String selected(Context context) {
        // Both a missing key and a stored null read back as "system".
        String string = context.getSharedPreferences(PREFS, 0).getString(KEY_LANGUAGE, "system");
        return string == null ? SYSTEM : string;
    }

    public final void setSelected(Context context, String tag) {
        // apply() writes asynchronously. Only contexts wrapped afterwards pick up the new tag.
        context.getSharedPreferences(PREFS, 0).edit().putString(KEY_LANGUAGE, tag).apply();
    }

    public final Context wrap(Context context) {
        String tag = selected(context);
        // "system" or a blank tag returns the context untouched and leaves the default locale
        // alone.
        if (ObjectChecks.areEqual(tag, "system") || StringHelpers.isBlank(tag)) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(tag);
        // This changes the process-wide default locale, which also affects formatting outside this
        // context.
        Locale.setDefault(locale);
        // A copy is modified so the original resources keep their configuration.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        config.setLayoutDirection(locale);
        Context configurationContext = context.createConfigurationContext(config);
        return configurationContext;
    }
}
