// Stand-in for androidx.compose.material3.SnackbarData (dismiss hides the snackbar).
package material;

public interface SnackbarData {
    void dismiss();
}
