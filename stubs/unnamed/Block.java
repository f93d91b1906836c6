// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: wraps a composable function object (a Combiner taking composer and flags, or a TriFunction taking scope, composer and flags) and runs it inside a group of its own key.
package unnamed;

public class Block implements Combiner, ComposeLambda, PairCallback {
    public final int key;
    public final boolean tracked;
    public Object fn;

    public Block(int key, boolean tracked, Object fn) {
        this.key = key;
        this.tracked = tracked;
        this.fn = fn;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = this.fn instanceof Combiner ? ((Combiner) this.fn).invoke(composer, flags) : ((TriFunction) this.fn).invoke(ScopeInstance.BOX, composer, flags);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        // A content without a receiver (a Combiner) ignores the scope.
        Object result = this.fn instanceof TriFunction ? ((TriFunction) this.fn).invoke(scope, composer, flags) : ((Combiner) this.fn).invoke(composer, flags);
        c.endRestartGroup();
        return result;
    }

    public Object run(Object scope, Object composer, Object flags) {
        return invoke(scope, composer, flags);
    }

    /** rememberComposableLambda: the Block kept in this slot, its function replaced by fn. */
    public static Block remember(int key, Object fn, Composer composer) {
        Object value = composer.rememberedValue();
        if (value instanceof Block) {
            ((Block) value).fn = fn;
            return (Block) value;
        }
        Block block = new Block(key, true, fn);
        composer.updateRememberedValue(block);
        return block;
    }
}
