/*
 * Builds the relay pairing UI and switches between its screens. An instance with kind 0 paints a
 * background coloured from AppTheme.colors(composer).ink, then hands SurfaceKt.Surface a copy of
 * itself with kind 1, so both share the same holders. The kind 1 copy reads screenState and, by
 * the RelayScreen ordinal, calls one ScreensKt screen function with callback objects. Those
 * callbacks write back into the shared MutableState holders, so a later pass takes another branch.
 */
package app.pairing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.SizeKt;
import material.SurfaceKt;
import runtime.ComposableLambdaKt;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Every MutableState field is read with getValue and written with setValue. The same holders are passed
 * to all callbacks built here, so a write from any callback is seen by every branch.
 */
public final class ScreenContent implements Function2 {
    /**
     * Only 0 (outer layer) and 1 (screen dispatcher) are built in this class. Every value other
     * than 0 takes the dispatcher branch.
     */
    public final int kind;
    /**
     * May be null. When present, its relay and token fill the pairing screen; otherwise the relay
     * comes from lastRelay and the token is empty.
     */
    public final Credentials link;
    public final Context context;
    /**
     * Holds a relay String. RelaySelector receives this holder as its lastRelay and overwrites it
     * after a successful pairing.
     */
    public final MutableState lastRelay;
    public final SharedPreferences preferences;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Holds a RelayScreen whose ordinal picks the dispatcher branch; callbacks navigate by calling
     * setValue on it.
     */
    public final MutableState screenState;
    public final MutableState showSettings;
    /**
     * Holds the stored LinkState (device list plus selected id), republished by the selector and
     * remover callbacks.
     */
    public final MutableState links;
    public final MutableState access;
    /**
     * Read as a Number. DeviceRemover kind 1 also writes the Long from
     * LicenseManager.getLicenseExpiry into this holder.
     */
    public final MutableState expiry;
    public final MutableState trialEnd;
    /**
     * Holds a DshRemoteConfig read by branches 1 and 3.
     */
    public final MutableState config;
    public final MutableState offlineState;
    public final MutableState relayName;
    public final MutableState darkMode;
    public final MutableState themeState;

    public ScreenContent(Credentials link, Context context, MutableState lastRelay, SharedPreferences preferences, Function0 onDismiss, Function1 onSelect, MutableState screenState, MutableState showSettings, MutableState links, MutableState access, MutableState expiry, MutableState trialEnd, MutableState config, MutableState offlineState, MutableState relayName, MutableState darkMode, MutableState themeState, int kind) {
        this.kind = kind;
        this.link = link;
        this.context = context;
        this.lastRelay = lastRelay;
        this.preferences = preferences;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.screenState = screenState;
        this.showSettings = showSettings;
        this.links = links;
        this.access = access;
        this.expiry = expiry;
        this.trialEnd = trialEnd;
        this.config = config;
        this.offlineState = offlineState;
        this.relayName = relayName;
        this.darkMode = darkMode;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit;
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changedFlags = (Integer) obj2;
                // Only the low two bits matter: flags 2 gives (2 & 3) == 2, so shouldRun is false,
                // while 0, 1 or 3 give true. The low bit and this result go to composer.shouldExecute, and
                // when that returns false only composer.skipToGroupEnd() runs.
                boolean shouldRun = (changedFlags & 3) != 2;
                if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                    long color = AppTheme.colors(composer).ink;
                    // The child object is a copy of this one with kind 1, so the dispatcher reads
                    // exactly the holders captured here. The constants are passed through
                    // unchanged.
                    SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null, color, 0.0f, ComposableLambdaKt.composableLambda(100808599, new ScreenContent(link, context, lastRelay, preferences, onDismiss, onSelect, screenState, showSettings, links, access, expiry, trialEnd, config, offlineState, relayName, darkMode, themeState, 1), composer), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                // The result is always Unit.INSTANCE, whichever branch ran.
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                    // Read on every pass, so any setValue on screenState from a callback changes
                    // which branch renders next.
                    RelayScreen relayScreen = (RelayScreen) screenState.getValue();
                    int ordinal = relayScreen.ordinal();
                    if (ordinal == 0) {
                        // Each composer.startReplaceGroup(key) in this method is matched by composer.endGroup(false)
                        // before its branch ends, including nested pairs and the throwing branch.
                        // Keep every added exit path paired the same way.
                        composer.startReplaceGroup(-1907180309);
                        // Explicit link credentials take precedence; lastRelay supplies the relay
                        // only when link is null.
                        String relay = link != null ? link.relayUrl : (String) lastRelay.getValue();
                        String token = link != null ? link.token : null;
                        // A missing token is normalised to "" so showPairingContent never receives
                        // null here.
                        if (token == null) {
                            token = "";
                        }
                        Function0 independentActions;
                        // The dismiss action depends on where pairing was opened from. With
                        // showSettings true it is ViewActions kind 1, which clears showSettings
                        // and goes to Settings.
                        if ((Boolean) showSettings.getValue()) {
                            composer.startReplaceGroup(1007101305);
                            // A new object is built and handed to composer.updateRememberedValue only when
                            // composer.rememberedValue() returns Composer.Companion.getEmpty(); otherwise the returned object is
                            // reused. These actions capture only holders, so no other condition
                            // rebuilds them.
                            Object remembered = composer.rememberedValue();
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = new ViewActions(showSettings, screenState, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            independentActions = (Function0) remembered;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1007282159);
                            Object remembered = composer.rememberedValue();
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = new StateActions(screenState, 12);
                                composer.updateRememberedValue(remembered);
                            }
                            independentActions = (Function0) remembered;
                            composer.endGroup(false);
                        }
                        // The non-short-circuit | makes all three composer calls run on every
                        // pass, even when an earlier one already returned true.
                        boolean changed = composer.changed(context) | composer.changed(lastRelay) | composer.changed(preferences);
                        Object rememberedSelector = composer.rememberedValue();
                        if (changed || rememberedSelector == Composer.Companion.getEmpty()) {
                            // Argument mapping: links is the device list, access the paid-or-trial
                            // flag, lastRelay the last-relay holder, and showSettings decides
                            // whether a successful pairing returns to Settings or Home.
                            RelaySelector creationActions = new RelaySelector(context, preferences, links, access, lastRelay, showSettings, screenState);
                            composer.updateRememberedValue(creationActions);
                            rememberedSelector = creationActions;
                        }
                        ScreensKt.showPairingContent(relay, token, independentActions, (Function1) rememberedSelector, composer, 0);
                        composer.endGroup(false);
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(1008751683);
                        Credentials selected = ((LinkState) links.getValue()).selected();
                        boolean hasAccess = (Boolean) access.getValue();
                        long expiry = ((Number) this.expiry.getValue()).longValue();
                        long trialEnd = ((Number) this.trialEnd.getValue()).longValue();
                        DshRemoteConfig dshRemoteConfig = (DshRemoteConfig) config.getValue();
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == Composer.Companion.getEmpty()) {
                            rememberedBack = new StateActions(screenState, 13);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 onSettings = (Function0) rememberedBack;
                        // ConnectHandler captures onSelect, so it is rebuilt whenever
                        // composer.changed(onSelect) is true. The back action captures only screenState
                        // and is built once.
                        boolean changed = composer.changed(onSelect);
                        Object rememberedConnect = composer.rememberedValue();
                        if (changed || rememberedConnect == Composer.Companion.getEmpty()) {
                            // Kind 0: passes the selected computer's id to onSelect, or switches
                            // to Settings when none is selected.
                            rememberedConnect = new ConnectHandler(onSelect, links, screenState);
                            composer.updateRememberedValue(rememberedConnect);
                        }
                        ScreensKt.ConnectionPage(selected, hasAccess, expiry, trialEnd, dshRemoteConfig, onDismiss, onSettings, (Function0) rememberedConnect, onSelect, composer, 1572864);
                        composer.endGroup(false);
                    } else if (ordinal == 2) {
                        composer.startReplaceGroup(1009584808);
                        Credentials selected = ((LinkState) links.getValue()).selected();
                        // With no selected device this branch draws nothing. It writes
                        // RelayScreen.Pairing so the next pass renders the pairing branch instead.
                        if (selected == null) {
                            composer.startReplaceGroup(1009658340);
                            composer.endGroup(false);
                            screenState.setValue(RelayScreen.Pairing);
                        } else {
                            composer.startReplaceGroup(1009751464);
                            boolean hasAccess = (Boolean) access.getValue();
                            // Both callbacks below capture context and are rebuilt whenever
                            // composer.changed(context) returns true.
                            boolean contextChanged = composer.changed(context);
                            Object rememberedState = composer.rememberedValue();
                            if (contextChanged || rememberedState == Composer.Companion.getEmpty()) {
                                rememberedState = new LeavePageAction(context, offlineState, screenState, 3);
                                composer.updateRememberedValue(rememberedState);
                            }
                            Function0 onLeave = (Function0) rememberedState;
                            boolean contextChanged2 = composer.changed(context);
                            Object rememberedPage = composer.rememberedValue();
                            if (contextChanged2 || rememberedPage == Composer.Companion.getEmpty()) {
                                PageActions pageActions = new PageActions(context, screenState, 0);
                                composer.updateRememberedValue(pageActions);
                                rememberedPage = pageActions;
                            }
                            Function0 pageActions = (Function0) rememberedPage;
                            ScreensKt.showPage(selected, hasAccess, onLeave, pageActions, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the group opened by composer.startReplaceGroup(1009584808); the inner pairs
                        // above close only their own groups.
                        composer.endGroup(false);
                    } else if (ordinal == 3) {
                        composer.startReplaceGroup(-1907059933);
                        // Settings needs the whole LinkState, not just the selected device, so it
                        // can list and switch devices.
                        LinkState linkState = (LinkState) links.getValue();
                        boolean hasAccess = (Boolean) access.getValue();
                        long expiry = ((Number) this.expiry.getValue()).longValue();
                        ThemeMode themeMode = (ThemeMode) themeState.getValue();
                        DshRemoteConfig dshRemoteConfig = (DshRemoteConfig) config.getValue();
                        boolean contextChanged = composer.changed(context);
                        Object rememberedTheme = composer.rememberedValue();
                        if (contextChanged || rememberedTheme == Composer.Companion.getEmpty()) {
                            // DeviceSelector kind 1 stores the chosen ThemeMode in themeState and
                            // persists it under "theme_mode".
                            rememberedTheme = new DeviceSelector(context, themeState, 1);
                            composer.updateRememberedValue(rememberedTheme);
                        }
                        Function1 onTheme = (Function1) rememberedTheme;
                        boolean contextChanged2 = composer.changed(context);
                        Object rememberedLoading = composer.rememberedValue();
                        if (contextChanged2 || rememberedLoading == Composer.Companion.getEmpty()) {
                            // DeviceRemover kind 1 writes the Boolean into access and the
                            // refreshed expiry into the expiry holder.
                            DeviceRemover deviceRemover = new DeviceRemover(context, access, this.expiry, 1);
                            composer.updateRememberedValue(deviceRemover);
                            rememberedLoading = deviceRemover;
                        }
                        Function1 onAccessChange = (Function1) rememberedLoading;
                        boolean contextChanged3 = composer.changed(context);
                        Object rememberedSelector = composer.rememberedValue();
                        if (contextChanged3 || rememberedSelector == Composer.Companion.getEmpty()) {
                            // DeviceSelector kind 0 selects a stored device by id and republishes
                            // links.
                            DeviceSelector devicesActions = new DeviceSelector(context, links, 0);
                            composer.updateRememberedValue(devicesActions);
                            rememberedSelector = devicesActions;
                        }
                        Function1 onSelectDevice = (Function1) rememberedSelector;
                        Object rememberedPairing = composer.rememberedValue();
                        if (rememberedPairing == Composer.Companion.getEmpty()) {
                            // Sets showSettings true and opens Pairing. After a successful
                            // pairing, RelaySelector therefore returns to Settings rather than
                            // Home.
                            rememberedPairing = new ViewActions(showSettings, screenState, 2);
                            composer.updateRememberedValue(rememberedPairing);
                        }
                        Function0 onAddComputer = (Function0) rememberedPairing;
                        boolean contextChanged4 = composer.changed(context);
                        Object rememberedRemover = composer.rememberedValue();
                        if (contextChanged4 || rememberedRemover == Composer.Companion.getEmpty()) {
                            // DeviceRemover kind 0 deletes a device and switches to Home once no
                            // devices remain.
                            DeviceRemover deviceRemover2 = new DeviceRemover(context, links, screenState, 0);
                            composer.updateRememberedValue(deviceRemover2);
                            rememberedRemover = deviceRemover2;
                        }
                        Function1 onRemove = (Function1) rememberedRemover;
                        // These three capture only screenState, so each is built once and reused.
                        Object rememberedFirst = composer.rememberedValue();
                        if (rememberedFirst == Composer.Companion.getEmpty()) {
                            rememberedFirst = new StateActions(screenState, 7);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        Function0 onHome = (Function0) rememberedFirst;
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == Composer.Companion.getEmpty()) {
                            rememberedSecond = new StateActions(screenState, 8);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 onFeedback = (Function0) rememberedSecond;
                        Object rememberedThird = composer.rememberedValue();
                        if (rememberedThird == Composer.Companion.getEmpty()) {
                            rememberedThird = new StateActions(screenState, 9);
                            composer.updateRememberedValue(rememberedThird);
                        }
                        Function0 onHelp = (Function0) rememberedThird;
                        ScreensKt.SettingsScreen(linkState, hasAccess, expiry, themeMode, dshRemoteConfig, onTheme, onAccessChange, onSelect, onSelectDevice, onAddComputer, onRemove, onHome, onFeedback, onHelp, composer, 805306376);
                        composer.endGroup(false);
                    } else if (ordinal == 4) {
                        composer.startReplaceGroup(-1907016621);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateActions(screenState, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        ScreensKt.FeedbackContent((Function0) remembered, composer, 6);
                        composer.endGroup(false);
                    } else if (ordinal == 5) {
                        composer.startReplaceGroup(-1907069138);
                        String name = (String) relayName.getValue();
                        boolean isDark = (Boolean) darkMode.getValue();
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateActions(screenState, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        ScreensKt.showConnectionStatus(name, isDark, onDismiss, (Function0) remembered, composer, 3072);
                        composer.endGroup(false);
                    } else if (ordinal != 6) {
                        composer.startReplaceGroup(-1907178275);
                        composer.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    } else {
                        composer.startReplaceGroup(-1907012625);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateActions(screenState, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        ScreensKt.pluginGuideScreen((Function0) remembered, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
