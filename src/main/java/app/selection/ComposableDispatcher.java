/*
 * Re-invokes one of five layout containers with the captured content, host and change flags when
 * the composition restarts it. The kind chosen at construction fixes the target: 0, 1 and 3 go to
 * Containers.Box, ScrollColumn and Row, and 2 goes to Cards.Card. Any other value, negatives
 * included, goes to Containers.Column.
 */
package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Modifier;

/// Restart lambda that calls one of several composables again with the captured arguments.
public final class ComposableDispatcher implements Function2 {
    public final int kind;

    public final Modifier content;
    public final ComposableLambdaImpl host;
    public final int changedFlags;

    public ComposableDispatcher(Modifier content, ComposableLambdaImpl host, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scope, Object ignoredFlags) {
        // The lowest bit is forced on before conversion, so captured flags 6 become 7. The flags
        // argument passed to invoke is not consulted.
        int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 0:
                Containers.Box(content, host, (Composer) scope, changed);
                break;
            case 1:
                Containers.ScrollColumn(content, host, (Composer) scope, changed);
                break;
            case 2:
                Cards.Card(content, host, (Composer) scope, changed);
                break;
            case 3:
                Containers.Row(content, host, (Composer) scope, changed);
                break;
            default:
                Containers.Column(content, host, (Composer) scope, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
