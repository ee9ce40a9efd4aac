/*
 * Supplies one shared, default-constructed Material 3 Typography that NexResTheme hands to
 * MaterialThemeHost.
 */
package com.ixderix.nexres.ui.theme;

import androidx.compose.material3.Typography;

public final class TypeKt {
    private static final Typography Typography = new Typography();

    public static final Typography getTypography() {
        return Typography;
    }
}
