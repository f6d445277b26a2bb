package app.config;

public class ThemeColors {
    /**
     * ARGB with full alpha (0xFF), so the grey is opaque.
     */
    public static final int COLOR_DEFAULT_BACKGROUND = 0xFFCFCFCF;  // Custom grey color for default
}
