// Stands in for androidx.compose.runtime.ComposerImpl (obfuscated ap.u_2): remembered values kept per group, views emitted into a container.
package ap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class u_2 implements o_2 {
    /** A group: its slots by position and its child groups by (key, times the key was opened before in this visit). */
    private static final class Group {
        final List<Object> slots = new ArrayList<>();
        final Map<Long, Group> children = new HashMap<>();
        final Map<Integer, Integer> opened = new HashMap<>();
        final Group parent;
        final bv_2 scope = new bv_2();
        int cursor;
        int pass;
        boolean node;

        Group(Group parent) {
            this.parent = parent;
        }

        /** Forgets the child groups this visit did not open (a branch no longer taken). */
        void prune(int pass) {
            for (Iterator<Group> it = children.values().iterator(); it.hasNext(); ) {
                if (it.next().pass != pass) it.remove();
            }
        }
    }

    private final Group root = new Group(null);
    private Group current = root;
    private int pass;
    private final List<android.view.ViewGroup> containers = new ArrayList<>();
    private final List<android.widget.TextView> labels = new ArrayList<>();
    /** Values handed out by j(); keyed by the composition local. */
    public final Map<Object, Object> locals = new HashMap<>();
    /** Compound key hash (currentCompositeKeyHash). */
    public long ar;
    /** True while the group just started is new (first composition of it). */
    public boolean aq_3;
    /** Parent for emitted views; null when not hosted (views are then made by nobody, content still runs). */
    public android.view.ViewGroup container;
    /** The text view that texts land in while a view that holds no children (a button) is open. */
    public android.widget.TextView label;

    /** Starts a pass from the root: forgets groups the last pass left, restarts positions and the view stack. */
    public void reset() {
        root.prune(pass);
        pass++;
        root.pass = pass;
        root.cursor = 0;
        root.opened.clear();
        current = root;
        containers.clear();
        labels.clear();
        label = null;
    }

    /** The host's context (that of the current container or label), or null when not hosted. */
    public android.content.Context context() {
        if (container != null) return container.getContext();
        return label != null ? label.getContext() : null;
    }

    /** Moves view from any previous parent into the current container (if any) and returns it. */
    public <V extends android.view.View> V emit(V view) {
        if (view == null) return null;
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        if (container != null) container.addView(view);
        return view;
    }

    /**
     * Emits view and makes it the place for what follows until close(): a ViewGroup becomes the
     * container; a TextView (a button) takes the texts; null (not hosted) takes nothing.
     */
    public void open(android.view.View view) {
        emit(view);
        containers.add(container);
        labels.add(label);
        container = view instanceof android.view.ViewGroup ? (android.view.ViewGroup) view : null;
        label = view instanceof android.widget.TextView ? (android.widget.TextView) view : null;
    }

    /** Returns to the container that was current before the matching open(). */
    public void close() {
        if (containers.isEmpty()) return;
        container = containers.remove(containers.size() - 1);
        label = labels.remove(labels.size() - 1);
    }

    private void start(int key) {
        int n = current.opened.merge(key, 1, Integer::sum) - 1;
        long id = ((long) key << 32) | (n & 0xFFFFFFFFL);
        Group group = current.children.get(id);
        aq_3 = group == null;
        if (group == null) {
            group = new Group(current);
            current.children.put(id, group);
        }
        group.pass = pass;
        group.cursor = 0;
        group.opened.clear();
        group.node = false;
        current = group;
    }

    private void end() {
        if (current.parent == null) return;
        current.prune(pass);
        current = current.parent;
    }

    private Object next() {
        if (current.cursor >= current.slots.size()) current.slots.add(n_2.a);
        return current.slots.get(current.cursor++);
    }

    private boolean changed(Object value) {
        Object old = next();
        if (old != n_2.a && Objects.equals(old, value)) return false;
        current.slots.set(current.cursor - 1, value);
        return true;
    }

    /** shouldExecute: every pass rebuilds all views, so a body always runs. */
    public boolean as(int changedBit, boolean shouldRun) {
        return true;
    }

    /** skipToGroupEnd. */
    public void av() {
    }

    /** startReplaceGroup. */
    public void ba(int key) {
        start(key);
    }

    /** endReplaceGroup / endNode: a node group also closes the view its k()/bm() opened. */
    public void q(boolean node) {
        if (node && current.node) close();
        end();
    }

    /** startRestartGroup. */
    public u_2 bb(int key) {
        start(key);
        return this;
    }

    /** endRestartGroup: returns the group's scope, whose d field receives the restart block (the host re-runs from the root). */
    public bv_2 u() {
        bv_2 scope = current.scope;
        end();
        return scope;
    }

    /** rememberedValue: the stored value at this position, or n_2.a when empty. */
    public Object ap() {
        return next();
    }

    /** updateRememberedValue: stores value at the position read by the last ap(). */
    public void bj(Object value) {
        if (current.cursor == 0) next();
        current.slots.set(current.cursor - 1, value);
    }

    public boolean h(Object value) { return changed(value); }

    public boolean f(Object value) { return changed(value); }

    public boolean g(boolean value) { return changed(value); }

    public boolean d(int value) { return changed(value); }

    /** consume(CompositionLocal). */
    public Object j(Object local) {
        if (!locals.containsKey(local) && local instanceof cw_2) return ((cw_2) local).defaultValue();
        return locals.get(local);
    }

    /** currentCompositionLocalMap. */
    public bq_2 l() {
        return new bq_2();
    }

    /** startNode. */
    public void bc() {
        start(125);
    }

    /** createNode(factory): the node is a vertical LinearLayout that holds what the node's content emits. */
    public void k(Object factory) {
        bm();
    }

    /** useNode. */
    public void bm() {
        android.content.Context context = context();
        android.widget.LinearLayout layout = context == null ? null : new android.widget.LinearLayout(context);
        if (layout != null) layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        open(layout);
        current.node = true;
    }
}
