/*
 * One paired computer: its id and name as the relay reported them at pairing, the relay address
 * and the pairing token that the relay's page checks.
 */
package app.pairing;

public final class PairedDevice {
    public final String deviceId;
    public final String name;
    public final String relay;
    public final String token;

    public PairedDevice(String deviceId, String name, String relay, String token) {
        this.deviceId = deviceId;
        this.name = name;
        this.relay = relay;
        this.token = token;
    }
}
