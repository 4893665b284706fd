/*
 * Immutable outcome of a validation: a valid flag, an error text, a device code and two long
 * timestamps, with value equality and a toString that starts with 'Result('.
 */
package app.pairing;

public final class ValidationResult {
    public final boolean valid;
    public final String error;
    public final String deviceCode;
    public final long issuedAt;
    public final long expiresAt;

    /** A result with only a flag and an error text; the other fields take their defaults. */
    public ValidationResult(boolean valid, String error) {
        this(valid, error, "", 0L, 0L, 28);
    }

    /**
     * Bits of mask replace arguments with defaults: 2 clears error to "", 4 clears deviceCode to
     * "", 8 zeroes issuedAt and 16 zeroes expiresAt; valid is always taken as given. With mask 6,
     * for example, valid, issuedAt and expiresAt are kept, and both strings are stored as ""
     * whatever was passed.
     */
    public ValidationResult(boolean valid, String error, String deviceCode, long issuedAt, long expiresAt, int mask) {
        String errorVal = (mask & 2) != 0 ? "" : error;
        String deviceCodeVal = (mask & 4) != 0 ? "" : deviceCode;
        long issuedAtVal = (mask & 8) != 0 ? 0L : issuedAt;
        long expiresAtVal = (mask & 16) != 0 ? 0L : expiresAt;
        this.valid = valid;
        this.error = errorVal;
        this.deviceCode = deviceCodeVal;
        this.issuedAt = issuedAtVal;
        this.expiresAt = expiresAtVal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValidationResult)) return false;
        ValidationResult that = (ValidationResult) other;
        if (this.valid != that.valid) return false;
        // Strings are compared with String.equals directly here, while the other value classes in
        // this package use Intrinsics.areEqual.
        if (!this.error.equals(that.error)) return false;
        if (!this.deviceCode.equals(that.deviceCode)) return false;
        if (this.issuedAt != that.issuedAt) return false;
        return this.expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        int result = (this.valid ? 1231 : 1237);
        result = result * 31 + this.error.hashCode();
        result = result * 31 + this.deviceCode.hashCode();
        result = result * 31 + Long.hashCode(this.issuedAt);
        return result * 31 + Long.hashCode(this.expiresAt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Result(valid=");
        sb.append(this.valid);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", deviceCode=");
        sb.append(this.deviceCode);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(')');
        return sb.toString();
    }
}
