// Stand-in (compile-only) for androidx.collection MutableScatterMap.
package unnamed;

public class ScopeMap extends java.util.HashMap {
}
