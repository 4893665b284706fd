// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (keyed, tracked wrapper that forwards to its block).
package content;

import functions.Function2;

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
    public Object renderContent(Object composer, Object changed) {
        return block.renderContent(composer, changed);
    }
}
