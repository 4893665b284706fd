/*
 * Immutable value holding a relay URL, token, device name and device id. equals compares all four
 * through Intrinsics.areEqual, and toString prints all four, token included.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String relayUrl;
    public final String token;
    public final String deviceName;
    public final String deviceId;

    /**
     * PairingWebViewClient reads relayUrl from this object to decide which links stay in the
     * WebView.
     */
    public Credentials(String relayUrl, String token, String deviceName, String deviceId) {
        this.relayUrl = relayUrl;
        this.token = token;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Credentials)) return false;
        Credentials that = (Credentials) other;
        if (!Intrinsics.areEqual(this.relayUrl, that.relayUrl)) return false;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in field order with multiplier 31, as ((relayUrl * 31 + token) *
        // 31 + deviceName) * 31 + deviceId; int overflow wraps silently.
        int h = this.relayUrl.hashCode();
        int result = ((h * 31) + this.token.hashCode()) * 31;
        result = (result + this.deviceName.hashCode()) * 31;
        return result + this.deviceId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Credentials(relayUrl=");
        sb.append(this.relayUrl);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(')');
        return sb.toString();
    }
}
