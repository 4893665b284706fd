/*
 * Fixed set of seven screen kinds, from Pairing through Help.
 */
package app.pairing;

public enum RelayScreen {
    Pairing,
    Home,
    Web,
    Settings,
    Feedback,
    Offline,
    Help
}
