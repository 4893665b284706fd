// Stands in for androidx.compose.runtime.ComposerImpl (obfuscated ap.u_2): remembered values kept in a list by position.
package ap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class u_2 implements o_2 {
    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private int depth;
    /** Values handed out by j(); keyed by the composition local. */
    public final Map<Object, Object> locals = new HashMap<>();
    /** Compound key hash (currentCompositeKeyHash). */
    public long ar;
    /** True while the current slot position has never been filled (first composition). */
    public boolean aq_3;

    private void start() {
        if (depth++ == 0) cursor = 0;
        aq_3 = cursor >= slots.size();
    }

    private void end() {
        if (depth > 0) depth--;
    }

    private Object next() {
        if (cursor >= slots.size()) slots.add(n_2.a);
        return slots.get(cursor++);
    }

    private boolean changed(Object value) {
        Object old = next();
        if (old != n_2.a && Objects.equals(old, value)) return false;
        slots.set(cursor - 1, value);
        return true;
    }

    /** shouldExecute: run when a parameter changed, the caller asks for it, or nothing is stored yet. */
    public boolean as(int changedBit, boolean shouldRun) {
        return shouldRun || (changedBit & 1) != 0 || cursor >= slots.size();
    }

    /** skipToGroupEnd. */
    public void av() {
    }

    /** startReplaceGroup. */
    public void ba(int key) {
        start();
    }

    /** endReplaceGroup / endNode. */
    public void q(boolean node) {
        end();
    }

    /** startRestartGroup. */
    public u_2 bb(int key) {
        start();
        return this;
    }

    /** endRestartGroup: returns the scope whose d field receives the restart block. */
    public bv_2 u() {
        end();
        return new bv_2();
    }

    /** rememberedValue: the stored value at this position, or n_2.a when empty. */
    public Object ap() {
        return next();
    }

    /** updateRememberedValue: stores value at the position read by the last ap(). */
    public void bj(Object value) {
        if (cursor == 0) next();
        slots.set(cursor - 1, value);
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
        start();
    }

    /** createNode(factory). */
    public void k(Object factory) {
    }

    /** useNode. */
    public void bm() {
    }
}
