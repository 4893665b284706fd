/*
 * Holds every value and callback a settings screen needs and, when invoked with a scope and an
 * integer, forwards them all unchanged to ScreensKt.SettingsScreen. Nothing is computed
 * here except the flags value passed last.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;
import runtime.Composer;
import kotlin.Unit;

public final class SettingsScreenRestart implements Function2 {
    public final boolean hasAccess;
    public final Function0 onHelp;
    public final Function1 onRemove;
    public final Function1 onAccessChange;
    public final Function1 onConnect;
    public final Function0 onFeedback;
    public final Function0 onAddComputer;
    public final Function0 onHome;
    public final Function1 onTheme;
    public final Function1 onSelectDevice;
    public final DshRemoteConfig config;
    public final long expiry;
    public final ThemeMode theme;
    public final LinkState links;

    /**
     * The constructor's argument order is not the field order. The theme callback comes before
     * onAccessChange, onConnect and onSelectDevice, and the trailing changed flags are never stored.
     */
    public SettingsScreenRestart(LinkState links, boolean hasAccess, long expiry, ThemeMode theme, DshRemoteConfig config, Function1 onTheme, Function1 onAccessChange, Function1 onConnect, Function1 onSelectDevice, Function0 onAddComputer, Function1 onRemove, Function0 onHome, Function0 onFeedback, Function0 onHelp, int changed) {
        this.links = links;
        this.hasAccess = hasAccess;
        this.expiry = expiry;
        this.theme = theme;
        this.config = config;
        this.onTheme = onTheme;
        this.onAccessChange = onAccessChange;
        this.onConnect = onConnect;
        this.onSelectDevice = onSelectDevice;
        this.onAddComputer = onAddComputer;
        this.onRemove = onRemove;
        this.onHome = onHome;
        this.onFeedback = onFeedback;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(805306377);
        // The order must match SettingsScreen's parameters exactly. Several neighbours share the
        // type Function1 or Function0, so swapping two of them would still compile and would wire the wrong
        // callback.
        ScreensKt.SettingsScreen(this.links, this.hasAccess, this.expiry, this.theme, this.config, this.onTheme, this.onAccessChange, this.onConnect, this.onSelectDevice, this.onAddComputer, this.onRemove, this.onHome, this.onFeedback, this.onHelp, scope, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
