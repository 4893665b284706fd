// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (keyed, tracked wrapper that forwards to its block).
package content;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int key;
    public final boolean tracked;
    private final Function2 block;

    public ContentLambda(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
