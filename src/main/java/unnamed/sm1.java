/*
 * Holds a suspended call's saved fields and a label. invokeSuspend stores the resumed result, sets
 * the label's sign bit, and calls ey.i again with itself as the last argument.
 */
package unnamed;

public final class sm1 extends ContinuationImpl {
    
    public ma collector;

    public ha flowCollector;

    public p80 coroutineScope;

    public g71 stateHolder;

    public Object result;

    public int label;

    public sm1(KotlinContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ey.i(null, null, 0L, null, this);
    }
}
