// Stands in for androidx.compose.foundation.text TextStyle/prefs holder.
package ak;
public class be_2 {}
