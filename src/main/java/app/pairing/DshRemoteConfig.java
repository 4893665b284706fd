/*
 * Immutable remote settings value: four strings, an enabled flag and an updatedAt long, with value
 * equality, hashing and toString.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class DshRemoteConfig {
    public final String notice;
    public final String noticeUrl;
    public final String purchaseUrl;
    public final String activationUrl;
    public final boolean enabled;
    public final long updatedAt;

    /**
     * Defaults are four empty strings, enabled true and updatedAt 0, so a default-built instance
     * reports enabled rather than disabled.
     */
    public DshRemoteConfig() {
        this("", "", "", "", true, 0L);
    }

    public DshRemoteConfig(String notice, String noticeUrl, String purchaseUrl, String activationUrl, boolean enabled, long updatedAt) {
        this.notice = notice;
        this.noticeUrl = noticeUrl;
        this.purchaseUrl = purchaseUrl;
        this.activationUrl = activationUrl;
        this.enabled = enabled;
        this.updatedAt = updatedAt;
    }

    /**
     * Only activationUrl has a getter; the other fields are read directly.
     */
    public final String getActivationUrl() { return this.activationUrl; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DshRemoteConfig)) return false;
        DshRemoteConfig that = (DshRemoteConfig) other;
        if (!Intrinsics.areEqual(this.notice, that.notice)) return false;
        if (!Intrinsics.areEqual(this.noticeUrl, that.noticeUrl)) return false;
        if (!Intrinsics.areEqual(this.purchaseUrl, that.purchaseUrl)) return false;
        if (!Intrinsics.areEqual(this.activationUrl, that.activationUrl)) return false;
        if (this.enabled != that.enabled) return false;
        if (this.updatedAt != that.updatedAt) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.notice.hashCode();
        result = result * 31 + this.noticeUrl.hashCode();
        result = result * 31 + this.purchaseUrl.hashCode();
        result = result * 31 + this.activationUrl.hashCode();
        // The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // updatedAt adds Long.hashCode, so configs that differ only in updatedAt are unequal and
        // usually hash apart.
        result = (result * 31) + (this.enabled ? 1231 : 1237);
        return result * 31 + java.lang.Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        // Strings are printed unquoted, so an empty notice shows as 'notice=,'.
        StringBuilder sb = new StringBuilder("DshRemoteConfig(notice=");
        sb.append(this.notice);
        sb.append(", noticeUrl=");
        sb.append(this.noticeUrl);
        sb.append(", purchaseUrl=");
        sb.append(this.purchaseUrl);
        sb.append(", activationUrl=");
        sb.append(this.activationUrl);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }
}
