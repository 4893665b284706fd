// Stand-in for androidx.compose.material3.SnackbarData (dismiss hides the snackbar).
package ui;

public interface Dismissible {
    void dismiss();
}
