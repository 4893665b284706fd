// Stands in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (obfuscated cc.v_2): onGloballyPositioned.
package cc;
public final class v_2 {
    public static <T> T k(T modifier, A0.c_2 onPositioned) { return modifier; }
}
