/*
 * Stores a newly paired device and selects it. The incoming device is merged with the current list
 * in links and saved through ScreensKt.saveCredentials. Only if saving succeeds does
 * it publish the state, remember the relay and navigate away. A failed save leaves every holder
 * and preference unchanged.
 */
package app.pairing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RelaySelector implements Function1 {

    public final Context context;
    public final SharedPreferences preferences;
    public final MutableState links;
    public final MutableState hasAccess;
    public final MutableState lastRelay;
    public final MutableState settingsOpen;
    public final MutableState screenState;

    public RelaySelector(Context context, SharedPreferences preferences, MutableState links, MutableState hasAccess, MutableState lastRelay, MutableState settingsOpen, MutableState screenState) {
        this.context = context;
        this.preferences = preferences;
        this.links = links;
        this.hasAccess = hasAccess;
        this.lastRelay = lastRelay;
        this.settingsOpen = settingsOpen;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        Credentials paired = (Credentials) obj;
        Intrinsics.checkNotNullParameter(paired, "paired");
        String relay = paired.relayUrl;
        String deviceId = paired.deviceId;
        List list = ((LinkState) this.links.getValue()).devices;
        boolean alreadyPaired = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Credentials existing = (Credentials) it.next();
                // An existing entry counts only if its id matches and StringsKt.isBlank rejects the id. An
                // id that StringsKt.isBlank accepts never marks the device as already paired.
                if (existing.deviceId.equals(deviceId) && !StringsKt.isBlank(deviceId)) {
                    alreadyPaired = true;
                    break;
                }
            }
        }
        Iterable iterable = ((LinkState) this.links.getValue()).devices;
        ArrayList others = new ArrayList();
        // Keeps every entry except those that would have counted as already paired, so a re-paired
        // device is not duplicated in the CollectionsKt.plus branch.
        for (Object next : iterable) {
            if (((Credentials) next).deviceId.equals(deviceId) && !StringsKt.isBlank(deviceId)) {
                continue;
            }
            others.add(next);
        }
        // CollectionsKt.listOf(paired) is used only without access (the free plan), when not already
        // paired and other devices exist, so it replaces them. In every other case the list comes
        // from CollectionsKt.plus(others, paired).
        List updated = !((Boolean) this.hasAccess.getValue()) && !alreadyPaired && !others.isEmpty()
                ? CollectionsKt.listOf(paired)
                : CollectionsKt.plus(others, paired);
        // The new device becomes the selection regardless of which list was built.
        LinkState updatedState = new LinkState(updated, deviceId);
        if (ScreensKt.saveCredentials(this.context, updatedState)) {
            this.links.setValue(updatedState);
            this.lastRelay.setValue(relay);
            this.preferences.edit().putString("last_relay", relay).apply();
            // The destination is read from settingsOpen before the next line clears it; swapping
            // the two lines would always go Home.
            this.screenState.setValue(((Boolean) this.settingsOpen.getValue()) ? RelayScreen.Settings : RelayScreen.Home);
            this.settingsOpen.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
