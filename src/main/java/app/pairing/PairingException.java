/*
 * Checked exception that carries only a message; the second constructor discards its int argument.
 */
package app.pairing;

public final class PairingException extends Exception {
    public PairingException(String message) {
        super(message);
    }

    public PairingException(String message, int ignored) {
        super(message);
    }
}
