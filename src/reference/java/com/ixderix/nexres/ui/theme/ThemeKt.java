/*
 * Chooses and installs the color scheme, shapes and typography for a block of composable content.
 * NexResTheme resolves darkTheme from the configuration's night-mode bits when the caller omits
 * it, and treats an omitted dynamicColor as false. If dynamic color is off or the API level is
 * below 31, it uses one of two schemes built once from ColorKt in the static initializer.
 * Otherwise it builds a scheme on every run of its body: from platform color resources on API 34
 * and up, or from a tonal palette on API 31 to 33. The scheme, AppShapes and TypeKt's Typography
 * then go to MaterialThemeHost.apply with the content, and a restart lambda re-enters NexResTheme
 * with the resolved values.
 */
package com.ixderix.nexres.ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.ComposableFunction;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocals;
import unnamed.CornerShapes;
import unnamed.DynamicColors;
import unnamed.DynamicTonalPalette;
import unnamed.MaterialThemeHost;
import unnamed.RecomposeScopeImpl;
import unnamed.Shapes;
import unnamed.UnitValue;

public final class ThemeKt {
    /**
     * Built once, when the class initializes, from ColorKt's dark getters. Every NexResTheme call
     * that takes the static path shares this one instance.
     */
    private static final ColorScheme DarkColors;
    private static final ColorScheme LightColors;
    private static final Shapes AppShapes;

    static {
        // Arguments go by position: primary group, 0L, secondary group, tertiary group,
        // background, surface and their variants, then 0L in slots 20 to 22, then error, onError
        // and outline, then 0L to the end. In the dynamic calls slot 5 holds inversePrimary and
        // slots 20 to 22 hold a second primary, inverseSurface and inverseOnSurface. The trailing
        // ints -80216048 and 65535 differ from the dynamic calls' pairs, as does the pattern of 0L
        // slots, so copy an argument list only together with its pair.
        DarkColors = ColorSchemeKt.darkColorScheme(ColorKt.getPrimaryDark(), ColorKt.getOnPrimaryDark(),
                ColorKt.getPrimaryContainerDark(), ColorKt.getOnPrimaryContainerDark(), 0L, ColorKt.getSecondaryDark(),
                ColorKt.getOnSecondaryDark(), ColorKt.getSecondaryContainerDark(),
                ColorKt.getOnSecondaryContainerDark(), ColorKt.getTertiaryDark(), ColorKt.getOnTertiaryDark(),
                ColorKt.getTertiaryContainerDark(), ColorKt.getOnTertiaryContainerDark(), ColorKt.getBackgroundDark(),
                ColorKt.getOnBackgroundDark(), ColorKt.getSurfaceDark(), ColorKt.getOnSurfaceDark(),
                ColorKt.getSurfaceVariantDark(), ColorKt.getOnSurfaceVariantDark(), 0L, 0L, 0L, ColorKt.getErrorDark(),
                ColorKt.getOnErrorDark(), ColorKt.getOutlineDark(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -80216048, 65535);
        // Uses the same 46-argument layout and the same trailing pair as DarkColors, with the
        // light getters in each position. A slot filled in one scheme has to be filled in the
        // other to keep the two alike.
        LightColors = ColorSchemeKt.lightColorScheme(ColorKt.getPrimaryLight(), ColorKt.getOnPrimaryLight(),
                ColorKt.getPrimaryContainerLight(), ColorKt.getOnPrimaryContainerLight(), 0L,
                ColorKt.getSecondaryLight(), ColorKt.getOnSecondaryLight(), ColorKt.getSecondaryContainerLight(),
                ColorKt.getOnSecondaryContainerLight(), ColorKt.getTertiaryLight(), ColorKt.getOnTertiaryLight(),
                ColorKt.getTertiaryContainerLight(), ColorKt.getOnTertiaryContainerLight(),
                ColorKt.getBackgroundLight(), ColorKt.getOnBackgroundLight(), ColorKt.getSurfaceLight(),
                ColorKt.getOnSurfaceLight(), ColorKt.getSurfaceVariantLight(), ColorKt.getOnSurfaceVariantLight(), 0L,
                0L, 0L, ColorKt.getErrorLight(), ColorKt.getOnErrorLight(), ColorKt.getOutlineLight(), 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -80216048, 65535);
        // Five rounded shapes with radii rising from 10 to 30. AppShapes goes unchanged into
        // MaterialThemeHost on every path, static or dynamic.
        AppShapes = new Shapes(CornerShapes.rounded(10.0F), CornerShapes.rounded(14.0F), CornerShapes.rounded(20.0F),
                CornerShapes.rounded(26.0F), CornerShapes.rounded(30.0F));
    }

    /**
     * darkTheme and dynamicColor are used as given only when their $default bit is clear: bit 1
     * marks an omitted darkTheme, bit 2 an omitted dynamicColor. $changed carries two caller bits
     * per parameter (mask 6 for darkTheme, 48 for dynamicColor, 384 for content), plus bit 1,
     * which the restart lambda below sets. A parameter whose bits are zero is checked with the
     * composer here.
     */
    public static final void NexResTheme(boolean darkTheme, boolean dynamicColor, ComposableFunction content, Composer $composer, int $changed, int $default) {
        int $changed2;

        ComposableFunction it = content;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes below. Every path through the body,
        // including the skip path, reaches that call, so the group stays balanced.
        $composer2.startRestartGroup(1133531891);
        if (($changed & 6) == 0) {
            // Records 4 if the composer reports a new darkTheme and 2 if not. An omitted darkTheme
            // records 2 without asking, because its value will be replaced from the configuration
            // anyway.
            $changed2 = (($default & 1) == 0 && $composer2.changed(darkTheme)) ? 4 : 2;
            $changed2 |= $changed;
        } else {
            $changed2 = $changed;
        }
        // An omitted dynamicColor sets both of its bits (48) at once, whatever the caller passed,
        // since its value will be false.
        if (($default & 2) != 0) {
            $changed2 |= 48;
        } else if (($changed & 48) == 0) {
            $changed2 |= $composer2.changed(dynamicColor) ? 32 : 16;
        }
        // Records 256 when changedInstance reports a different content lambda, and 128 otherwise.
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.changedInstance(it) ? 256 : 128;
        }
        // 147 keeps bit 1 and the low bit of each parameter's pair (2, 16, 128). The second
        // argument is false only when the result is exactly 146: bit 1 clear and all three
        // parameters recorded as unchanged. For example, a new darkTheme records 4, and 4 & 147 is
        // 0, so the result cannot reach 146 and the argument is true.
        if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 147) != 146)) {
            $composer2.startDefaults();
            // Defaults are computed on a first call, when bit 1 of $changed is clear, or when the
            // composer reports them invalid. Otherwise they arrive already resolved from the
            // restart lambda.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                // 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. A uiMode
                // of 33 gives 33 & 48 = 32 and a dark theme; a uiMode of 17 gives 16 and a light
                // one.
                if (($default & 1) != 0) {
                    // Follow the system night mode when no theme was passed
                    darkTheme = (((Configuration) $composer2.consume(CompositionLocals.LocalConfiguration)).uiMode & 48) == 32;
                    // -15 is ~14, so bits 2, 4 and 8 are cleared; darkTheme's recorded change
                    // state described a value that has just been replaced.
                    $changed2 &= -15;
                }
                // An omitted dynamicColor means no dynamic color, so callers opt in only by
                // passing true.
                if (($default & 2) != 0) {
                    dynamicColor = false;
                }
            } else {
                // The defaults group is skipped, so darkTheme and dynamicColor stay as passed. For
                // an omitted darkTheme its change bits are still cleared, as on the computing
                // branch.
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $changed2 &= -15;
                }
            }

            ColorScheme colorScheme;
            $composer2.endDefaults();
            ColorScheme colorScheme2;
            // Static path: dynamic color is off, or the API level is below 31, where Android does
            // not yet offer wallpaper-based system colors.
            if (!dynamicColor || Build.VERSION.SDK_INT < 31) {
                if (darkTheme) {
                    // Each branch opens and at once closes an empty group under its own key, so
                    // the dark and light branches stay distinct groups to the composer.
                    $composer2.startReplaceGroup(-1597532451);
                    $composer2.end(false);
                    colorScheme = DarkColors;
                } else {
                    $composer2.startReplaceGroup(-1597531586);
                    $composer2.end(false);
                    colorScheme = LightColors;
                }
                colorScheme2 = colorScheme;
            } else {
                // The level is compared against 34 in each mode; levels 31 to 33 fall through to
                // the tonal palette branches.
                int sdkInt = Build.VERSION.SDK_INT;
                $composer2.startReplaceGroup(2015930484);
                Context context = (Context) $composer2.consume(CompositionLocals.LocalContext);
                if (darkTheme) {
                    // The android.R.color role resources read here, such as system_primary_dark,
                    // exist only from API 34, hence this gate. More than forty lookups run each
                    // time this branch executes, and this class caches none of them.
                    if (sdkInt >= 34) {
                        long primary = DynamicColors.getColor(context, android.R.color.system_primary_dark);
                        long onPrimary = DynamicColors.getColor(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = DynamicColors.getColor(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = DynamicColors.getColor(context, android.R.color.system_on_primary_container_dark);
                        // inversePrimary, and below it inverseSurface and inverseOnSurface, are
                        // read from the light-mode resources, so the dark scheme carries the
                        // opposite mode's colors in those slots.
                        long inversePrimary = DynamicColors.getColor(context, android.R.color.system_primary_light);
                        long secondary = DynamicColors.getColor(context, android.R.color.system_secondary_dark);
                        long onSecondary = DynamicColors.getColor(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = DynamicColors.getColor(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = DynamicColors.getColor(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = DynamicColors.getColor(context, android.R.color.system_tertiary_dark);
                        long onTertiary = DynamicColors.getColor(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = DynamicColors.getColor(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = DynamicColors.getColor(context, android.R.color.system_on_tertiary_container_dark);
                        long background = DynamicColors.getColor(context, android.R.color.system_background_dark);
                        long onBackground = DynamicColors.getColor(context, android.R.color.system_on_background_dark);
                        long surface = DynamicColors.getColor(context, android.R.color.system_surface_dark);
                        long onSurface = DynamicColors.getColor(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = DynamicColors.getColor(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = DynamicColors.getColor(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = DynamicColors.getColor(context, android.R.color.system_surface_light);
                        long inverseOnSurface = DynamicColors.getColor(context, android.R.color.system_on_surface_light);
                        long outline = DynamicColors.getColor(context, android.R.color.system_outline_dark);
                        long outlineVariant = DynamicColors.getColor(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = DynamicColors.getColor(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = DynamicColors.getColor(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = DynamicColors.getColor(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = DynamicColors.getColor(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = DynamicColors.getColor(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = DynamicColors.getColor(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = DynamicColors.getColor(context, android.R.color.system_surface_container_lowest_dark);
                        // Slot 20 repeats system_primary_dark, the same resource as primary. Slots
                        // 23 and 24, which carry error and onError in the static schemes, and slot
                        // 27 are passed as 0L, so no ColorKt error color reaches this scheme. The
                        // last twelve colors come from the same resources in the dark and light
                        // calls. The trailing ints 331350016 and 0 go with this argument layout.
                        colorScheme2 = ColorSchemeKt.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
                                onSurface, surfaceVariant, onSurfaceVariant,
                                DynamicColors.getColor(context, android.R.color.system_primary_dark), inverseSurface,
                                inverseOnSurface, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                                surfaceDim, DynamicColors.getColor(context, android.R.color.system_primary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_primary_fixed_dim),
                                DynamicColors.getColor(context, android.R.color.system_on_primary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_on_primary_fixed_variant),
                                DynamicColors.getColor(context, android.R.color.system_secondary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_secondary_fixed_dim),
                                DynamicColors.getColor(context, android.R.color.system_on_secondary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                                DynamicColors.getColor(context, android.R.color.system_tertiary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_tertiary_fixed_dim),
                                DynamicColors.getColor(context, android.R.color.system_on_tertiary_fixed),
                                DynamicColors.getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                                331350016, 0);
                    } else {
                        // For API 31 to 33 the scheme comes from ComposeUtils.dynamicTonalPalette,
                        // which is read from the context again on every run.
                        DynamicTonalPalette palette = ComposeUtils.dynamicTonalPalette(context);
                        // By position, primary gets primary80 and onPrimary primary20, the primary
                        // container primary30 with primary90 on it, and inversePrimary primary40.
                        // Background and surface both get neutral6, with neutral90 on them. Slot
                        // 20 repeats primary (primary80), slots 23 and 24 stay 0L, and slot 27
                        // gets neutral0 where the API 34 call passes 0L. The last twelve use the
                        // same palette fields as the light call below.
                        colorScheme2 = ColorSchemeKt.darkColorScheme(palette.primary80, palette.primary20,
                                palette.primary30, palette.primary90, palette.primary40, palette.secondary80,
                                palette.secondary20, palette.secondary30, palette.secondary90, palette.tertiary80,
                                palette.tertiary20, palette.tertiary30, palette.tertiary90, palette.neutral6,
                                palette.neutral90, palette.neutral6, palette.neutral90, palette.neutral30,
                                palette.neutral80, palette.primary80, palette.neutral90, palette.neutral20, 0L, 0L,
                                palette.neutral60, palette.neutral30, palette.neutral0, palette.neutral24,
                                palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10,
                                palette.neutral4, palette.neutral6, palette.primary90, palette.primary80,
                                palette.primary10, palette.primary30, palette.secondary90, palette.secondary80,
                                palette.secondary10, palette.secondary30, palette.tertiary90, palette.tertiary80,
                                palette.tertiary10, palette.tertiary30, 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Light mirror of the API 34 dark branch: the same slots, with each resource
                    // swapped for its _light form.
                    long primary = DynamicColors.getColor(context, android.R.color.system_primary_light);
                    long onPrimary = DynamicColors.getColor(context, android.R.color.system_on_primary_light);
                    long primaryContainer = DynamicColors.getColor(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = DynamicColors.getColor(context, android.R.color.system_on_primary_container_light);
                    // inversePrimary, inverseSurface and inverseOnSurface come from the dark-mode
                    // resources, the reverse of the dark branch.
                    long inversePrimary = DynamicColors.getColor(context, android.R.color.system_primary_dark);
                    long secondary = DynamicColors.getColor(context, android.R.color.system_secondary_light);
                    long onSecondary = DynamicColors.getColor(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = DynamicColors.getColor(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = DynamicColors.getColor(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = DynamicColors.getColor(context, android.R.color.system_tertiary_light);
                    long onTertiary = DynamicColors.getColor(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = DynamicColors.getColor(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = DynamicColors.getColor(context, android.R.color.system_on_tertiary_container_light);
                    long background = DynamicColors.getColor(context, android.R.color.system_background_light);
                    long onBackground = DynamicColors.getColor(context, android.R.color.system_on_background_light);
                    long surface = DynamicColors.getColor(context, android.R.color.system_surface_light);
                    long onSurface = DynamicColors.getColor(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = DynamicColors.getColor(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = DynamicColors.getColor(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = DynamicColors.getColor(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = DynamicColors.getColor(context, android.R.color.system_on_surface_dark);
                    long outline = DynamicColors.getColor(context, android.R.color.system_outline_light);
                    long outlineVariant = DynamicColors.getColor(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = DynamicColors.getColor(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = DynamicColors.getColor(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = DynamicColors.getColor(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = DynamicColors.getColor(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = DynamicColors.getColor(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = DynamicColors.getColor(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = DynamicColors.getColor(context, android.R.color.system_surface_container_lowest_light);
                    // Same argument layout, 0L slots and trailing ints as the API 34 dark call;
                    // slot 20 repeats system_primary_light.
                    colorScheme2 = ColorSchemeKt.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
                            onSurface, surfaceVariant, onSurfaceVariant,
                            DynamicColors.getColor(context, android.R.color.system_primary_light), inverseSurface,
                            inverseOnSurface, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                            surfaceDim, DynamicColors.getColor(context, android.R.color.system_primary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_primary_fixed_dim),
                            DynamicColors.getColor(context, android.R.color.system_on_primary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_on_primary_fixed_variant),
                            DynamicColors.getColor(context, android.R.color.system_secondary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_secondary_fixed_dim),
                            DynamicColors.getColor(context, android.R.color.system_on_secondary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                            DynamicColors.getColor(context, android.R.color.system_tertiary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_tertiary_fixed_dim),
                            DynamicColors.getColor(context, android.R.color.system_on_tertiary_fixed),
                            DynamicColors.getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                            331350016, 0);
                } else {
                    DynamicTonalPalette palette = ComposeUtils.dynamicTonalPalette(context);
                    // By position, primary gets primary40 and onPrimary primary100, inversePrimary
                    // primary80, background and surface neutral98 with neutral10 on them, and
                    // outline neutral50. Slot 27 is neutral0, as in the dark call, and the last
                    // twelve match the dark call field for field.
                    colorScheme2 = ColorSchemeKt.lightColorScheme(palette.primary40, palette.primary100,
                            palette.primary90, palette.primary10, palette.primary80, palette.secondary40,
                            palette.secondary100, palette.secondary90, palette.secondary10, palette.tertiary40,
                            palette.tertiary100, palette.tertiary90, palette.tertiary10, palette.neutral98,
                            palette.neutral10, palette.neutral98, palette.neutral10, palette.neutral90,
                            palette.neutral30, palette.primary40, palette.neutral20, palette.neutral95, 0L, 0L,
                            palette.neutral50, palette.neutral80, palette.neutral0, palette.neutral98,
                            palette.neutral94, palette.neutral92, palette.neutral90, palette.neutral96,
                            palette.neutral100, palette.neutral87, palette.primary90, palette.primary80,
                            palette.primary10, palette.primary30, palette.secondary90, palette.secondary80,
                            palette.secondary10, palette.secondary30, palette.tertiary90, palette.tertiary80,
                            palette.tertiary10, palette.tertiary30, 62914560, 0);
                }
                // Closes the group opened before the Context was read. All four dynamic branches
                // pass through here, so a branch added inside must not return before this call.
                $composer2.end(false);
            }
            // Shifting $changed2 left by 3 moves content's bits (128 to 512) up to 1024 to 4096,
            // and the mask 7168 keeps only that slot, apply's fourth parameter, where content
            // goes. 48 fills the second slot, which holds the static AppShapes. For example,
            // content recorded as unchanged (128) becomes 1024, and the flags are 1024 | 48 =
            // 1072.
            MaterialThemeHost.apply(colorScheme2, AppShapes, TypeKt.getTypography(), it, $composer2, (($changed2 << 3) & 7168) | 48);
        } else {
            // The body is skipped: no scheme is chosen and apply is not called on this run.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-enters NexResTheme with the values as they stand
        // after defaults were resolved, not the caller's originals.
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Copying into final locals is required because darkTheme and dynamicColor may be
            // reassigned above, and Java lambdas can capture only effectively final variables.
            final boolean finalDarkTheme = darkTheme;
            final boolean finalDynamicColor = dynamicColor;
            endRestartGroup.block = ($composer3, $force) -> NexResTheme$lambda$0(finalDarkTheme, finalDynamicColor, it,
                    $changed, $default, (Composer) $composer3, (Integer) $force);
        }
    }

    /**
     * Restart entry point: calls NexResTheme with the same content and $default, then returns
     * UnitValue.INSTANCE as the block's result.
     */
    private static final UnitValue NexResTheme$lambda$0(boolean darkTheme, boolean dynamicColor, ComposableFunction content, int $changed, int $default, Composer $composer, int $force) {
        // Bit 1 is added to $changed before updateChangedFlags; it is the bit NexResTheme tests to
        // decide whether defaults must be computed again.
        NexResTheme(darkTheme, dynamicColor, content, $composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
        return UnitValue.INSTANCE;
    }
}
