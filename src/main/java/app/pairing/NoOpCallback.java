/*
 * Implements ap.aj_2 with an a() that does nothing.
 */
package app.pairing;

public final class NoOpCallback implements ap.aj_2 {
    @Override
    public final void a() {
    }
}
