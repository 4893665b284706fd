// Stands in for androidx.compose.ui.layout.LayoutCoordinates (obfuscated cc.s_2).
package cc;
public class s_2 {}
