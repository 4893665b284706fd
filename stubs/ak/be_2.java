// Stands in for androidx.compose.foundation.text TextStyle/prefs holder (obfuscated ak.be_2).
package ak;
public class be_2 {}
