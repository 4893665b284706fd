/*
 * Stand-in for the licence authority, which can't be had here: it refuses every licence, so
 * activation is tried up to that refusal and no licence ever counts as valid.
 */
package app.pairing

object LicenseVerifier {
    fun verifyLicense(license: String, deviceId: String): ValidationResult =
        ValidationResult(false, "授权验证失败")
}
