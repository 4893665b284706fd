// Stands in for androidx.compose.material3.ButtonKt (obfuscated am.bm_2): TextButton.
package am;
public final class bm_2 {
    public static void d(A0.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
                         Object content, ap.o_2 composer, int changed, int defaults) {
        android.view.ViewGroup host = Host.find(composer);
        if (host == null) return;
        android.widget.Button b = new android.widget.Button(host.getContext());
        b.setEnabled(enabled);
        b.setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
        host.addView(b);
    }
}
