/*
 * Defines 42 opaque colors as private static finals: 21 for the light set and 21 for the dark set,
 * each exposed through a getter that only returns its field. Every literal is written as
 * 0xAARRGGBB with alpha FF. What is stored is the long that Compose's Color function returns, not
 * the raw literal, so compare these values only with other Color values. In ThemeKt each getter is
 * called once, in the static initializer, and its result is passed by position into
 * darkColorScheme or lightColorScheme. A color therefore lands in whatever argument slot its
 * getter occupies in that call, whatever the field is named.
 */
package com.ixderix.nexres.ui.theme;

/**
 * Fixed palette for NexResTheme. ThemeKt builds its static DarkColors and LightColors from these
 * getters and uses them whenever dynamic color is off or the device is below API 31. Each value
 * passes through Color once, when the class loads.
 */
public final class ColorKt {
    /**
     * The light set runs from here through OutlineLight. OnPrimaryLight, OnSecondaryLight,
     * OnTertiaryLight and OnErrorLight all hold the same literal, 0xFFFFFFFF, written out four
     * separate times.
     */
    private static final long PrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF4C5BD4L);
    private static final long OnPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /**
     * PrimaryContainerLight, SecondaryContainerLight and TertiaryContainerLight share their
     * literals (DEE0FF, DFE1F9, B2EBF0) with the three dark on-container fields. Each is its own
     * field, so editing one side leaves the other as it was, and the pairs stop matching unless
     * both are edited.
     */
    private static final long PrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFDEE0FFL);
    private static final long OnPrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF0A0F5CL);
    private static final long SecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF5A5D72L);
    private static final long OnSecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    private static final long SecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFDFE1F9L);
    private static final long OnSecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF171B2CL);
    private static final long TertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF00696EL);
    private static final long OnTertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    private static final long TertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFB2EBF0L);
    private static final long OnTertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF002022L);
    /**
     * ErrorLight and OnErrorLight reach only LightColors. The dynamic scheme calls in ThemeKt pass
     * 0L in the error positions, so these two values go unused whenever dynamic color is in
     * effect.
     */
    private static final long ErrorLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFBA1A1AL);
    private static final long OnErrorLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /**
     * BackgroundLight and SurfaceLight are both FBF8FF, and OnBackgroundLight and OnSurfaceLight
     * are both 1B1B21. ThemeKt passes them in separate positions, so giving the background a new
     * color leaves the surface unchanged.
     */
    private static final long BackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFBF8FFL);
    private static final long OnBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF1B1B21L);
    private static final long SurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFFBF8FFL);
    private static final long OnSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF1B1B21L);
    private static final long SurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(0xFFE3E1ECL);
    /**
     * This literal, 46464F, is repeated independently in SurfaceVariantDark.
     */
    private static final long OnSurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF46464FL);
    /**
     * OutlineLight is the last color this set supplies. In ThemeKt every argument after it is 0L,
     * so the later color slots get nothing from this class.
     */
    private static final long OutlineLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF777680L);
    /**
     * The dark set has 21 fields in the same order as the light set. They are read only by the
     * darkColorScheme call in ThemeKt's static initializer.
     */
    private static final long PrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFBAC3FFL);
    private static final long OnPrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF17257AL);
    private static final long PrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF343FB0L);
    private static final long OnPrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFDEE0FFL);
    private static final long SecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFC3C5DDL);
    private static final long OnSecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF2C2F42L);
    private static final long SecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF424659L);
    private static final long OnSecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFDFE1F9L);
    private static final long TertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF4CD9E2L);
    private static final long OnTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF003739L);
    private static final long TertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF004F52L);
    private static final long OnTertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFB2EBF0L);
    private static final long ErrorDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFB4ABL);
    private static final long OnErrorDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF690005L);
    /**
     * BackgroundDark and SurfaceDark are both 131318, and OnBackgroundDark and OnSurfaceDark are
     * both E4E1E9, each value stored twice.
     */
    private static final long BackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF131318L);
    private static final long OnBackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFE4E1E9L);
    private static final long SurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF131318L);
    private static final long OnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFE4E1E9L);
    private static final long SurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF46464FL);
    private static final long OnSurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(0xFFC7C5D0L);
    private static final long OutlineDark = androidx.compose.ui.graphics.ColorKt.Color(0xFF90909AL);

    /**
     * Getters run in alphabetical order, with Dark before Light within each name, which is not the
     * argument order ThemeKt uses.
     */
    public static final long getBackgroundDark() {
        return BackgroundDark;
    }

    public static final long getBackgroundLight() {
        return BackgroundLight;
    }

    public static final long getErrorDark() {
        return ErrorDark;
    }

    public static final long getErrorLight() {
        return ErrorLight;
    }

    public static final long getOnBackgroundDark() {
        return OnBackgroundDark;
    }

    public static final long getOnBackgroundLight() {
        return OnBackgroundLight;
    }

    public static final long getOnErrorDark() {
        return OnErrorDark;
    }

    public static final long getOnErrorLight() {
        return OnErrorLight;
    }

    public static final long getOnPrimaryContainerDark() {
        return OnPrimaryContainerDark;
    }

    public static final long getOnPrimaryContainerLight() {
        return OnPrimaryContainerLight;
    }

    public static final long getOnPrimaryDark() {
        return OnPrimaryDark;
    }

    public static final long getOnPrimaryLight() {
        return OnPrimaryLight;
    }

    public static final long getOnSecondaryContainerDark() {
        return OnSecondaryContainerDark;
    }

    public static final long getOnSecondaryContainerLight() {
        return OnSecondaryContainerLight;
    }

    public static final long getOnSecondaryDark() {
        return OnSecondaryDark;
    }

    public static final long getOnSecondaryLight() {
        return OnSecondaryLight;
    }

    public static final long getOnSurfaceDark() {
        return OnSurfaceDark;
    }

    public static final long getOnSurfaceLight() {
        return OnSurfaceLight;
    }

    public static final long getOnSurfaceVariantDark() {
        return OnSurfaceVariantDark;
    }

    public static final long getOnSurfaceVariantLight() {
        return OnSurfaceVariantLight;
    }

    public static final long getOnTertiaryContainerDark() {
        return OnTertiaryContainerDark;
    }

    public static final long getOnTertiaryContainerLight() {
        return OnTertiaryContainerLight;
    }

    public static final long getOnTertiaryDark() {
        return OnTertiaryDark;
    }

    public static final long getOnTertiaryLight() {
        return OnTertiaryLight;
    }

    public static final long getOutlineDark() {
        return OutlineDark;
    }

    public static final long getOutlineLight() {
        return OutlineLight;
    }

    public static final long getPrimaryContainerDark() {
        return PrimaryContainerDark;
    }

    public static final long getPrimaryContainerLight() {
        return PrimaryContainerLight;
    }

    /**
     * The primary pair fills the first argument of each scheme call. The dynamic schemes repeat
     * primary in the twentieth argument, but the ColorKt schemes pass 0L there, so no getter here
     * supplies it.
     */
    public static final long getPrimaryDark() {
        return PrimaryDark;
    }

    public static final long getPrimaryLight() {
        return PrimaryLight;
    }

    public static final long getSecondaryContainerDark() {
        return SecondaryContainerDark;
    }

    public static final long getSecondaryContainerLight() {
        return SecondaryContainerLight;
    }

    public static final long getSecondaryDark() {
        return SecondaryDark;
    }

    public static final long getSecondaryLight() {
        return SecondaryLight;
    }

    public static final long getSurfaceDark() {
        return SurfaceDark;
    }

    public static final long getSurfaceLight() {
        return SurfaceLight;
    }

    public static final long getSurfaceVariantDark() {
        return SurfaceVariantDark;
    }

    public static final long getSurfaceVariantLight() {
        return SurfaceVariantLight;
    }

    public static final long getTertiaryContainerDark() {
        return TertiaryContainerDark;
    }

    public static final long getTertiaryContainerLight() {
        return TertiaryContainerLight;
    }

    public static final long getTertiaryDark() {
        return TertiaryDark;
    }

    /**
     * getTertiaryLight goes tenth into lightColorScheme, right after the four secondary colors;
     * the dynamic light scheme puts system_tertiary_light in that same position.
     */
    public static final long getTertiaryLight() {
        return TertiaryLight;
    }
}
