// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the scope of a restart group; block reruns the function (kept, since every pass here runs from the root).
package unnamed;

public final class RecomposeScope {
    public Object block;
    public int token;
    public HashTable trackedInstances;
    public ValueSet dependencies;
}
