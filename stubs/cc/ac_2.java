// Stands in for androidx.compose.ui.layout.MeasurePolicy.
package cc;
public class ac_2 {}
