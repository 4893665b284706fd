// Helper for the am stand-ins: adds android widgets to a host ViewGroup if the composer exposes one.
package am;
final class Host {
    static android.view.ViewGroup find(Object composer) {
        if (composer == null) return null;
        for (Class<?> k = composer.getClass(); k != null; k = k.getSuperclass()) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                if (android.view.ViewGroup.class.isAssignableFrom(f.getType())) {
                    try { f.setAccessible(true); return (android.view.ViewGroup) f.get(composer); } catch (Exception e) { return null; }
                }
            }
        }
        return null;
    }
    static void addText(Object composer, String text) {
        android.view.ViewGroup host = find(composer);
        if (host == null) return;
        android.widget.TextView v = new android.widget.TextView(host.getContext());
        v.setText(text);
        host.addView(v);
    }
}
