/*
 * An immutable holder of five update fields, with equality, hashing and a text form that each
 * cover all five. Two instances are equal only when every field matches.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class UpdateInfo {
    public final String apkUrl;
    public final String notes;
    public final String sha256;
    public final int versionCode;
    public final String versionName;

    public UpdateInfo(int versionCode, String versionName, String apkUrl, String notes, String sha256) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.notes = notes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The cheap versionCode test runs first, and the four strings are compared through
            // Intrinsics.areEqual. An identical reference skips all of this and returns true.
            return (obj instanceof UpdateInfo) && this.versionCode == ((UpdateInfo) obj).versionCode && Intrinsics.areEqual(this.versionName, ((UpdateInfo) obj).versionName) && Intrinsics.areEqual(this.apkUrl, ((UpdateInfo) obj).apkUrl) && Intrinsics.areEqual(this.notes, ((UpdateInfo) obj).notes) && Intrinsics.areEqual(this.sha256, ((UpdateInfo) obj).sha256);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sha256 must not be null here because its hashCode() is called directly. The other three
        // strings are folded in through HashCodes.addTimes with 31, starting from versionCode's hash times 31.
        return this.sha256.hashCode() + HashCodes.addTimes(HashCodes.addTimes(HashCodes.addTimes(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.apkUrl), 31, this.notes);
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apkUrl=" + this.apkUrl + ", notes=" + this.notes + ", sha256=" + this.sha256 + ")";
    }
}
