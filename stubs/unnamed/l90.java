// Stand-in for androidx.compose.runtime.Composer under its minified name (l90): N shouldExecute, Q skipToGroupEnd, K rememberedValue, Y startNode, k createNode, h0 useNode, p end, l currentLocals, field S inserting; Composer is the one real class.
package unnamed;

public abstract class l90 {
    public boolean S;

    public abstract boolean N(int changed, boolean dirty);
    public abstract void Q();
    public abstract Object K();
    public abstract void Y();
    public abstract void k(Object factory);
    public abstract void h0();
    public abstract void p(boolean isNode);
    public abstract CompositionLocals l();
}
