// Stands in for androidx.compose.foundation.text TextStyle/prefs holder.
package foundation;
public class SelectionPrefs {}
