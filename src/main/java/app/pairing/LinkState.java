/*
 * The stored computers and the id of the selected one; selected() is the device with that id, or
 * null when none has it.
 */
package app.pairing;

import java.util.List;

public final class LinkState {
    public final List devices;
    public final String selectedId;

    public LinkState(List devices, String selectedId) {
        this.devices = devices;
        this.selectedId = selectedId;
    }

    public final Credentials selected() {
        for (Object device : this.devices) {
            if (((Credentials) device).deviceId.equals(this.selectedId)) {
                return (Credentials) device;
            }
        }
        return null;
    }
}
