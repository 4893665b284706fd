/*
 * Holds every value and callback a settings screen needs and, when invoked with a scope and an
 * integer, forwards them all unchanged to ComputerStatusKt.SettingsScreen. Nothing is computed
 * here except the flags value passed last.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ap.k_2;
import runtime.Composer;
import kotlin.Unit;

public final class ScreenContent2 implements Function2 {
    public final boolean enabled;
    public final Function0 onClose;
    public final Function1 onEnabledChange;
    public final Function1 onLayoutChange;
    public final Function1 onModeChange;
    public final Function0 onOpenGuide;
    public final Function0 onRefresh;
    public final Function0 onReset;
    public final Function1 onThemeChange;
    public final Function1 onTimeoutChange;
    public final DshRemoteConfig layout;
    public final long timeoutMillis;
    public final ThemeMode theme;
    public final LinkState state;

    /**
     * The constructor's argument order is not the field order. The theme consumer comes before
     * layout, mode and timeout, and the trailing int is never stored.
     */
    public ScreenContent2(LinkState deviceList, boolean z, long j, ThemeMode themeMode, DshRemoteConfig dshRemoteConfig, Function1 consumer, Function1 consumer2, Function1 consumer3, Function1 consumer4, Function0 function0, Function1 consumer5, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = deviceList;
        this.enabled = z;
        this.timeoutMillis = j;
        this.theme = themeMode;
        this.layout = dshRemoteConfig;
        this.onThemeChange = consumer;
        this.onLayoutChange = consumer2;
        this.onModeChange = consumer3;
        this.onTimeoutChange = consumer4;
        this.onRefresh = function0;
        this.onEnabledChange = consumer5;
        this.onReset = function02;
        this.onOpenGuide = function03;
        this.onClose = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = k_2.ab(805306377);
        // The order must match SettingsScreen's parameters exactly. Several neighbours share the
        // type Function1 or Function0, so swapping two of them would still compile and would wire the wrong
        // callback.
        ComputerStatusKt.SettingsScreen(this.state, this.enabled, this.timeoutMillis, this.theme, this.layout, this.onThemeChange, this.onLayoutChange, this.onModeChange, this.onTimeoutChange, this.onRefresh, this.onEnabledChange, this.onReset, this.onOpenGuide, this.onClose, scope, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
