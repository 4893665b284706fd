/*
 * Kind 0 deletes a paired device from stored credentials and repairs the selection. Kind 1 stores
 * a Boolean and refreshes an expiry value from LicenseManager. The meaning of the two holders
 * depends on kind, matching how ScreenContent constructs each variant.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRemover implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState devicesState;
    public final MutableState screenState;

    public DeviceRemover(Context context, MutableState devicesState, MutableState screenState, int kind) {
        this.kind = kind;
        this.context = context;
        this.devicesState = devicesState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "deviceId");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                LinkState linkState = ScreensKt.loadCredentials(context);
                String selectedId = linkState.selectedId;
                List list = linkState.devices;
                ArrayList remaining = new ArrayList();
                // Removes every entry with this id, so duplicate entries for one device disappear
                // together.
                for (Object device : list) {
                    if (!((Credentials) device).deviceId.equals(str)) {
                        remaining.add(device);
                    }
                }
                // Selection rules: an empty list clears it; removing the selected device takes the
                // one CollectionsKt.first returns from the remaining list; a null selection is filled the
                // same way; any other selection is kept.
                if (remaining.isEmpty()) {
                    selectedId = null;
                } else if (!Intrinsics.areEqual(selectedId, str)) {
                    if (selectedId == null) {
                        selectedId = ((Credentials) CollectionsKt.first(remaining)).deviceId;
                    }
                } else {
                    selectedId = ((Credentials) CollectionsKt.first(remaining)).deviceId;
                }
                LinkState updatedState = new LinkState(remaining, selectedId);
                // The save result is not checked, so the holder is updated even if persisting
                // fails.
                ScreensKt.saveCredentials(context, updatedState);
                this.devicesState.setValue(updatedState);
                // Reads back from the holder after setValue; removing the last device leaves an
                // empty list and sends the user Home.
                if (((LinkState) this.devicesState.getValue()).devices.isEmpty()) {
                    this.screenState.setValue(RelayScreen.Home);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.devicesState.setValue(bool);
                // screenState here is the holder ScreenContent calls expiry, so it receives the
                // refreshed expiry.
                Long refreshedExpiry = LicenseManager.INSTANCE.getLicenseExpiry(this.context);
                this.screenState.setValue(refreshedExpiry);
                return Unit.INSTANCE;
        }
    }
}
