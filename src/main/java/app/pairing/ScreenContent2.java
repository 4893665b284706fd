/*
 * Holds every value and callback a settings screen needs and, when invoked with a scope and an
 * integer, forwards them all unchanged to ComputerStatusKt.SettingsScreen. Nothing is computed
 * here except the flags value passed last.
 */
package app.pairing;

import A0.a_2;
import A0.c_2;
import A0.e_2;
import ap.k_2;
import ap.o_2;
import kotlin.Unit;

public final class ScreenContent2 implements e_2 {
    public final boolean enabled;
    public final a_2 onClose;
    public final c_2 onEnabledChange;
    public final c_2 onLayoutChange;
    public final c_2 onModeChange;
    public final a_2 onOpenGuide;
    public final a_2 onRefresh;
    public final a_2 onReset;
    public final c_2 onThemeChange;
    public final c_2 onTimeoutChange;
    public final DshRemoteConfig layout;
    public final long timeoutMillis;
    public final ThemeMode theme;
    public final LinkState state;

    /**
     * The constructor's argument order is not the field order. The theme consumer comes before
     * layout, mode and timeout, and the trailing int is never stored.
     */
    public ScreenContent2(LinkState deviceList, boolean z, long j, ThemeMode themeMode, DshRemoteConfig dshRemoteConfig, c_2 consumer, c_2 consumer2, c_2 consumer3, c_2 consumer4, a_2 function0, c_2 consumer5, a_2 function02, a_2 function03, a_2 function04, int i) {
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
    public final Object e(Object obj, Object obj2) {
        o_2 scope = (o_2) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = k_2.ab(805306377);
        // The order must match SettingsScreen's parameters exactly. Several neighbours share the
        // type c_2 or a_2, so swapping two of them would still compile and would wire the wrong
        // callback.
        ComputerStatusKt.SettingsScreen(this.state, this.enabled, this.timeoutMillis, this.theme, this.layout, this.onThemeChange, this.onLayoutChange, this.onModeChange, this.onTimeoutChange, this.onRefresh, this.onEnabledChange, this.onReset, this.onOpenGuide, this.onClose, scope, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
