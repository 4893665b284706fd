/*
 * Immutable value holding whether the relay is online, a device name and a last-seen time, with
 * field-by-field equality, hashing and a readable text form.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class RelayStatus {

    public final boolean online;

    public final String deviceName;

    public final long lastSeenAt;

    public RelayStatus(boolean online, String deviceName, long lastSeenAt) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.online = online;
        this.deviceName = deviceName;
        this.lastSeenAt = lastSeenAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayStatus)) {
            return false;
        }
        RelayStatus relayStatus = (RelayStatus) obj;
        // Equality checks online first, then deviceName through Intrinsics.areEqual, then lastSeenAt, and
        // returns false at the first difference.
        if (this.online != relayStatus.online) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, relayStatus.deviceName)) {
            return false;
        }
        return this.lastSeenAt == relayStatus.lastSeenAt;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same three fields that equals compares, in declaration order with
        // multiplier 31, so equal values hash alike.
        int hashCode = Boolean.hashCode(this.online) * 31;
        int hashCodeA = HashCodes.addTimes(hashCode, 31, this.deviceName);
        return Long.hashCode(this.lastSeenAt) + hashCodeA;
    }

    @Override
    public final String toString() {
        return "RelayStatus(online=" + this.online + ", deviceName=" + this.deviceName + ", lastSeenAt=" + this.lastSeenAt + ")";
    }
}
