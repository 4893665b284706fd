/*
 * Handles a selection callback chosen by kind. Kind 0 switches the selected paired device by
 * re-reading stored credentials rather than using the in-memory holder. Kind 1 applies a ThemeMode
 * to the holder and persists its value in the "dsh_link" preferences.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelector implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState deviceState;

    public DeviceSelector(Context context, MutableState deviceState, int kind) {
        this.kind = kind;
        this.context = context;
        this.deviceState = deviceState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "deviceId");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Starts from storage, so the holder is refreshed from disk even when the id is
                // unknown.
                LinkState linkState = ScreensKt.loadCredentials(context);
                List list = linkState.devices;
                if (!list.isEmpty()) {
                    boolean found = false;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((Credentials) it.next()).deviceId.equals(str)) {
                            found = true;
                            break;
                        }
                    }
                    // Example: stored devices a and b with "c" requested leaves found false, so
                    // the loaded state is published unchanged.
                    if (found) {
                        LinkState selectedState = new LinkState(list, str);
                        // The new selection is published only if saving succeeded; on failure the
                        // previously loaded state goes out instead.
                        if (ScreensKt.saveCredentials(context, selectedState)) {
                            linkState = selectedState;
                        }
                    }
                }
                this.deviceState.setValue(linkState);
                return Unit.INSTANCE;
            default:
                ThemeMode themeMode = (ThemeMode) obj;
                Intrinsics.checkNotNullParameter(themeMode, "it");
                this.deviceState.setValue(themeMode);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // The holder is updated before the write; apply() means the preference write does
                // not block this call.
                context2.getSharedPreferences("dsh_link", Context.MODE_PRIVATE).edit().putString("theme_mode", themeMode.value).apply();
                return Unit.INSTANCE;
        }
    }
}
