/*
 * Gives the effective display size and density, with each non-null override winning over its
 * physical value.
 */
package com.ixderix.nexres.display

data class DisplayState(
    val physicalWidth: Int,
    val physicalHeight: Int,
    val overrideWidth: Int?,
    val overrideHeight: Int?,
    val physicalDensity: Int,
    val overrideDensity: Int?,
) {
    val width: Int get() = overrideWidth ?: physicalWidth
    val height: Int get() = overrideHeight ?: physicalHeight
    val density: Int get() = overrideDensity ?: physicalDensity
    /**
     * True as soon as any single one of the three overrides is non-null.
     */
    val hasOverride: Boolean get() = overrideWidth != null || overrideHeight != null || overrideDensity != null
}
