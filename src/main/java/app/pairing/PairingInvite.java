/*
 * Immutable pair of a relay URL and a code, with equality through Intrinsics.areEqual on both fields and a
 * toString that prints both.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class PairingInvite {
    public final String relayUrl;
    public final String code;

    public PairingInvite(String relayUrl, String code) {
        this.relayUrl = relayUrl;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingInvite)) return false;
        PairingInvite that = (PairingInvite) other;
        if (!Intrinsics.areEqual(this.relayUrl, that.relayUrl)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // relayUrl's hash times 31 plus code's hash; hashCode is called on both directly, so both
        // must be non-null here.
        return this.relayUrl.hashCode() * 31 + this.code.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PairingInvite(relayUrl=");
        sb.append(this.relayUrl);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(')');
        return sb.toString();
    }
}
