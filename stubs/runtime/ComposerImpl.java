// Stands in for androidx.compose.runtime.ComposerImpl: remembered values kept per group, views emitted into a container;
// state reads are attributed to the innermost restart group, and a write re-runs only the groups that read it (their restart lambdas).
package runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposerImpl implements Composer {
    /** A group: its slots by position and its child groups by (key, times the key was opened before in this visit). */
    private static final class Group {
        final List<Object> slots = new ArrayList<>();
        final Map<Long, Group> children = new HashMap<>();
        final Map<Integer, Integer> opened = new HashMap<>();
        final Group parent;
        final ScopeUpdateScope scope = new ScopeUpdateScope();
        int cursor;
        int pass;
        boolean node;
        /** Restart group (startRestartGroup/endRestartGroup): its key and occurrence under the parent, the states it read. */
        boolean restart;
        int key, occurrence;
        final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        /** Its views: count children of box after the view before (null: from the first child); box null = no range. */
        android.view.ViewGroup box;
        android.view.View before;
        int start, count;
        /** Where the composer stood when the group opened: the view stacks and the composition locals. */
        List<android.view.ViewGroup> savedContainers;
        List<android.widget.TextView> savedLabels;
        android.widget.TextView savedLabel;
        Map<Object, Object> savedLocals;
        /** DisposableEffect results registered in this group, called when the group is forgotten. */
        List<DisposableEffectResult> disposables;

        Group(Group parent) {
            this.parent = parent;
        }

        /** Forgets the child groups not opened since the pass stamped visit began (a branch no longer taken). */
        void prune(int visit) {
            for (Iterator<Group> it = children.values().iterator(); it.hasNext(); ) {
                Group child = it.next();
                if (child.pass < visit) {
                    it.remove();
                    child.dispose();
                }
            }
        }

        void dispose() {
            for (Group child : children.values()) child.dispose();
            if (disposables != null) for (DisposableEffectResult result : disposables) result.dispose();
            disposables = null;
        }

        boolean within(Group other) {
            for (Group g = this; g != null; g = g.parent) if (g == other) return true;
            return false;
        }
    }

    private final Group root = new Group(null);
    private Group current = root;
    private int pass;
    private final List<android.view.ViewGroup> containers = new ArrayList<>();
    private final List<android.widget.TextView> labels = new ArrayList<>();
    /** Values handed out by consume(); keyed by the composition local. */
    public final Map<Object, Object> locals = new HashMap<>();
    /** States read during a pass outside any restart group. */
    private final Set<Object> looseReads = Collections.newSetFromMap(new IdentityHashMap<>());
    /** During a re-run of one group: its box and the index its next view goes to. */
    private android.view.ViewGroup insertInto;
    private int insertIndex;
    private final Function1<Object, kotlin.Unit> readObserver = state -> {
        Group g = current;
        while (g != null && !g.restart) g = g.parent;
        (g == null ? looseReads : g.reads).add(state);
        return kotlin.Unit.INSTANCE;
    };
    /** Compound key hash (currentCompositeKeyHash). */
    public long compoundKeyHash;
    /** True while the group just started is new (first composition of it). */
    public boolean inserting;
    /** Parent for emitted views; null when not hosted (views are then made by nobody, content still runs). */
    public android.view.ViewGroup container;
    /** The text view that texts land in while a view that holds no children (a button) is open. */
    public android.widget.TextView label;

    /** Starts a pass from the root: forgets groups the last pass left, restarts positions and the view stack. */
    public void reset() {
        root.prune(root.pass);
        looseReads.clear();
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
        if (container != null && container == insertInto) container.addView(view, insertIndex++);
        else if (container != null) container.addView(view);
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
        inserting = group == null;
        if (group == null) {
            group = new Group(current);
            current.children.put(id, group);
        }
        group.pass = pass;
        group.cursor = 0;
        group.opened.clear();
        group.node = false;
        group.restart = false;
        group.key = key;
        group.occurrence = n;
        current = group;
    }

    private void end() {
        if (current.parent == null) return;
        current.prune(current.pass);
        current = current.parent;
    }

    /** Index in container that the next emitted view takes. */
    private int position() {
        return container == insertInto ? insertIndex : container.getChildCount();
    }

    /** Runs one pass (from the root or of one group) observing the states it reads. */
    public void observe(Runnable block) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.observe(readObserver, null, () -> {
            block.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * After writes to the given states: re-runs alone, outermost first, each restart group that read
     * one of them, in place of its old views. False (nothing re-run) when that can't be done, i.e.
     * a state was read outside any restart group, or a group lacks a restart lambda or a valid view
     * range: the host then runs a full pass from the root.
     */
    public boolean recompose(Set<Object> written) {
        for (Object state : written) if (looseReads.contains(state)) return false;
        List<Group> hit = new ArrayList<>();
        collect(root, written, hit);
        for (Group g : hit) if (!(g.scope.block instanceof Function2) || index(g) < 0) return false;
        for (Group g : hit) {
            if (index(g) < 0) return false;
            rerun(g);
        }
        return true;
    }

    private void collect(Group group, Set<Object> written, List<Group> hit) {
        for (Group child : group.children.values()) {
            boolean read = false;
            if (child.restart) for (Object state : written) read |= child.reads.contains(state);
            if (read) hit.add(child); else collect(child, written, hit);
        }
    }

    /** Where g's views start in its box now, or -1 when its range is no longer valid. */
    private static int index(Group g) {
        if (g.box == null) return -1;
        int at = g.before == null ? 0 : g.box.indexOfChild(g.before) + 1;
        if (at == 0 && g.before != null) return -1;
        return at + g.count <= g.box.getChildCount() ? at : -1;
    }

    private void rerun(Group g) {
        android.view.ViewGroup box = g.box;
        int at = index(g), oldCount = g.count;
        android.view.View oldBefore = g.before, oldLast = oldCount > 0 ? box.getChildAt(at + oldCount - 1) : null;
        for (int i = 0; i < oldCount; i++) box.removeViewAt(at);
        Map<Object, Object> outer = new HashMap<>(locals);
        locals.clear();
        locals.putAll(g.savedLocals);
        pass++;
        current = g.parent;
        current.opened.put(g.key, g.occurrence);
        containers.clear();
        containers.addAll(g.savedContainers);
        labels.clear();
        labels.addAll(g.savedLabels);
        container = box;
        label = g.savedLabel;
        insertInto = box;
        insertIndex = at;
        try {
            observe(() -> ((Function2) g.scope.block).invoke(this, 1));
        } finally {
            insertInto = null;
            locals.clear();
            locals.putAll(outer);
        }
        // Keep the other ranges in this box valid: enclosing groups grow or shrink, the group after
        // takes the new last view as the one before it.
        int delta = g.count - oldCount;
        android.view.View newLast = g.count > 0 ? box.getChildAt(at + g.count - 1) : oldBefore;
        fix(root, g, box, delta, oldCount, oldBefore, oldLast, newLast);
    }

    private static void fix(Group group, Group g, android.view.ViewGroup box, int delta, int oldCount, android.view.View oldBefore, android.view.View oldLast, android.view.View newLast) {
        for (Group r : group.children.values()) {
            if (r == g) continue;
            if (r.restart && r.box == box) {
                if (g.within(r)) r.count += delta;
                else if (oldCount > 0 && r.before == oldLast) r.before = newLast;
                else if (oldCount == 0 && g.count > 0 && r.before == oldBefore) r.box = null;
            }
            fix(r, g, box, delta, oldCount, oldBefore, oldLast, newLast);
        }
    }

    private Object next() {
        if (current.cursor >= current.slots.size()) current.slots.add(Composer.Companion.getEmpty());
        return current.slots.get(current.cursor++);
    }

    public boolean changed(Object value) {
        Object old = next();
        if (old != Composer.Companion.getEmpty() && Objects.equals(old, value)) return false;
        current.slots.set(current.cursor - 1, value);
        return true;
    }

    /** A group's views are rebuilt whenever it runs, so a body always runs. */
    public boolean shouldExecute(int changedBit, boolean shouldRun) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    /** endReplaceGroup / endNode: a node group also closes the view its createNode()/useNode() opened. */
    public void endGroup(boolean node) {
        if (node && current.node) close();
        end();
    }

    public ComposerImpl startRestartGroup(int key) {
        start(key);
        Group g = current;
        g.restart = true;
        g.reads.clear();
        g.box = container;
        g.start = container == null ? 0 : position();
        g.before = g.start > 0 ? container.getChildAt(g.start - 1) : null;
        g.savedContainers = new ArrayList<>(containers);
        g.savedLabels = new ArrayList<>(labels);
        g.savedLabel = label;
        g.savedLocals = new HashMap<>(locals);
        return this;
    }

    /** endRestartGroup: records the group's views and returns its scope, which takes the restart block. */
    public ScopeUpdateScope endRestartGroup() {
        Group g = current;
        if (g.box != null && container == g.box) g.count = position() - g.start; else g.box = null;
        ScopeUpdateScope scope = g.scope;
        end();
        return scope;
    }

    /** The stored value at this position, or Composer.Companion.getEmpty() when empty. */
    public Object rememberedValue() {
        return next();
    }

    /** Stores value at the position read by the last rememberedValue(). */
    public void updateRememberedValue(Object value) {
        if (current.cursor == 0) next();
        current.slots.set(current.cursor - 1, value);
    }

    /** remember: the value stored at this position, or the one init makes the first time. */
    @SuppressWarnings("unchecked")
    public <T> T remember(java.util.function.Supplier<T> init) {
        Object stored = rememberedValue();
        if (stored != Composer.Companion.getEmpty()) return (T) stored;
        T created = init.get();
        updateRememberedValue(created);
        return created;
    }

    /**
     * DisposableEffect(key) { effect }: runs effect when key is new or changed, first disposing the
     * result it gave before; a result still held when its group is forgotten is disposed then.
     */
    public void disposable(Object key, Function1 effect) {
        boolean changed = changed(key);
        Object held = next();
        if (!changed && held instanceof DisposableEffectResult) return;
        if (held instanceof DisposableEffectResult) {
            if (current.disposables != null) current.disposables.remove(held);
            ((DisposableEffectResult) held).dispose();
        }
        DisposableEffectResult result = (DisposableEffectResult) effect.invoke(this);
        current.slots.set(current.cursor - 1, result);
        if (current.disposables == null) current.disposables = new ArrayList<>();
        current.disposables.add(result);
    }

        public Object consume(Object local) {
        if (!locals.containsKey(local) && local instanceof ProvidableCompositionLocal) return ((ProvidableCompositionLocal) local).defaultValue();
        return locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(locals);
    }

    public void startNode() {
        start(125);
    }

    /** createNode(factory): the node is a vertical LinearLayout that holds what the node's content emits. */
    public void createNode(Object factory) {
        useNode();
    }

    public void useNode() {
        android.content.Context context = context();
        android.widget.LinearLayout layout = context == null ? null : new android.widget.LinearLayout(context);
        if (layout != null) layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        open(layout);
        current.node = true;
    }
}
