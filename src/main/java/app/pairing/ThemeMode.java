/*
 * The theme choice, stored under theme_mode by its value: ordinal 0 follows the system, 1 is
 * light and 2 is dark, as AppTheme.theme reads them.
 */
package app.pairing;

public enum ThemeMode {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public final String value;

    ThemeMode(String value) {
        this.value = value;
    }
}
