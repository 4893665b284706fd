// Stands in for androidx.compose.ui.layout.MeasurePolicy (obfuscated cc.ac_2).
package cc;
public class ac_2 {}
