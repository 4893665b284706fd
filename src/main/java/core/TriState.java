/*
 * Three-valued switch state: on, off, or indeterminate, with no extra data.
 */
package core;

public enum TriState {
    On,
    Off,
    Indeterminate;

    private TriState() {
    }
}
