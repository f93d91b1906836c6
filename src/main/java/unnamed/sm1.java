package unnamed;

public final class sm1 extends sq {
    
    public ma collector;

    public ha flowCollector;

    public p80 coroutineScope;

    public g71 stateHolder;

    public Object result;

    public int label;

    public sm1(rq rqVar) {
        super(rqVar);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ey.i(null, null, 0L, null, this);
    }
}
