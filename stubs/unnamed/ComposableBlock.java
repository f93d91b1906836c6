// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another name (MainActivity's setContent block): a Block.
package unnamed;

public class ComposableBlock extends Block {
    public ComposableBlock(int key, boolean tracked, Object fn) {
        super(key, tracked, fn);
    }
}
