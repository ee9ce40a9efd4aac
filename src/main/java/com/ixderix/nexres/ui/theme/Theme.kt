/*
 * Supplies the Material 3 theme for the app's Compose screens. Color values come from ColorKt
 * getters, each wrapped in a Compose Color and grouped into a fixed dark and a fixed light
 * ColorScheme. NexResTheme picks one scheme each time it is composed, choosing among those two and
 * the system's dynamic schemes, then hands it to MaterialTheme with AppShapes and TypeKt's
 * typography. MaterialTheme makes all three available to everything composed inside content. Only
 * the color scheme changes from one call to the next; shapes and typography are the same each
 * time.
 */
package com.ixderix.nexres.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Theme entry point. Two fixed color schemes and one Shapes set are built once at class load and
 * shared by every call.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = Color(ColorKt.getPrimaryDark().toULong()),
    onPrimary = Color(ColorKt.getOnPrimaryDark().toULong()),
    primaryContainer = Color(ColorKt.getPrimaryContainerDark().toULong()),
    onPrimaryContainer = Color(ColorKt.getOnPrimaryContainerDark().toULong()),
    secondary = Color(ColorKt.getSecondaryDark().toULong()),
    onSecondary = Color(ColorKt.getOnSecondaryDark().toULong()),
    secondaryContainer = Color(ColorKt.getSecondaryContainerDark().toULong()),
    onSecondaryContainer = Color(ColorKt.getOnSecondaryContainerDark().toULong()),
    tertiary = Color(ColorKt.getTertiaryDark().toULong()),
    onTertiary = Color(ColorKt.getOnTertiaryDark().toULong()),
    tertiaryContainer = Color(ColorKt.getTertiaryContainerDark().toULong()),
    onTertiaryContainer = Color(ColorKt.getOnTertiaryContainerDark().toULong()),
    background = Color(ColorKt.getBackgroundDark().toULong()),
    onBackground = Color(ColorKt.getOnBackgroundDark().toULong()),
    surface = Color(ColorKt.getSurfaceDark().toULong()),
    onSurface = Color(ColorKt.getOnSurfaceDark().toULong()),
    surfaceVariant = Color(ColorKt.getSurfaceVariantDark().toULong()),
    onSurfaceVariant = Color(ColorKt.getOnSurfaceVariantDark().toULong()),
    error = Color(ColorKt.getErrorDark().toULong()),
    onError = Color(ColorKt.getOnErrorDark().toULong()),
    outline = Color(ColorKt.getOutlineDark().toULong()),
)

/**
 * Sets the same 21 color roles as DarkColors, from the matching Light getters. Roles not passed
 * here, such as errorContainer or inverseSurface, keep lightColorScheme's own defaults, so a role
 * added to one scheme needs its twin in the other to keep light and dark in step.
 */
private val LightColors: ColorScheme = lightColorScheme(
    primary = Color(ColorKt.getPrimaryLight().toULong()),
    onPrimary = Color(ColorKt.getOnPrimaryLight().toULong()),
    primaryContainer = Color(ColorKt.getPrimaryContainerLight().toULong()),
    onPrimaryContainer = Color(ColorKt.getOnPrimaryContainerLight().toULong()),
    secondary = Color(ColorKt.getSecondaryLight().toULong()),
    onSecondary = Color(ColorKt.getOnSecondaryLight().toULong()),
    secondaryContainer = Color(ColorKt.getSecondaryContainerLight().toULong()),
    onSecondaryContainer = Color(ColorKt.getOnSecondaryContainerLight().toULong()),
    tertiary = Color(ColorKt.getTertiaryLight().toULong()),
    onTertiary = Color(ColorKt.getOnTertiaryLight().toULong()),
    tertiaryContainer = Color(ColorKt.getTertiaryContainerLight().toULong()),
    onTertiaryContainer = Color(ColorKt.getOnTertiaryContainerLight().toULong()),
    background = Color(ColorKt.getBackgroundLight().toULong()),
    onBackground = Color(ColorKt.getOnBackgroundLight().toULong()),
    surface = Color(ColorKt.getSurfaceLight().toULong()),
    onSurface = Color(ColorKt.getOnSurfaceLight().toULong()),
    surfaceVariant = Color(ColorKt.getSurfaceVariantLight().toULong()),
    onSurfaceVariant = Color(ColorKt.getOnSurfaceVariantLight().toULong()),
    error = Color(ColorKt.getErrorLight().toULong()),
    onError = Color(ColorKt.getOnErrorLight().toULong()),
    outline = Color(ColorKt.getOutlineLight().toULong()),
)

/** Five radii rising from 10 to 30 dp, from extraSmall to extraLarge. */
private val AppShapes = Shapes(
    extraSmall = RoundedCornerShape(10.dp),
    small = RoundedCornerShape(14.dp),
    medium = RoundedCornerShape(20.dp),
    large = RoundedCornerShape(26.dp),
    extraLarge = RoundedCornerShape(30.dp),
)

/**
 * Applies a color scheme, AppShapes and the shared typography around content. The theme follows
 * the system night mode unless darkTheme is given; dynamic color is opt-in and exists only from
 * API 31, below which the fixed ColorKt schemes are used.
 */
@Composable
fun NexResTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Both conditions must hold. The dynamic scheme functions exist only from API 31 (S), so the
    // SDK check keeps them from being called on older devices. For example, dynamicColor = true on
    // API 30 skips this branch and falls through to DarkColors or LightColors.
    val colorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Read only inside this branch, because the dynamic schemes are built from the system
        // palette reached through a Context; the fixed schemes need none.
        val context = LocalContext.current
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else if (darkTheme) {
        // The fixed schemes are shared top-level values, so this branch and the next allocate
        // nothing new on recomposition.
        DarkColors
    } else {
        LightColors
    }
    // MaterialTheme provides these values to content, so MaterialTheme.colorScheme, shapes and
    // typography read anywhere below resolve to what was chosen here.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = AppShapes,
        typography = TypeKt.getTypography(),
        content = content,
    )
}
