// Stand-in for Compose's BoxScope; ScopeInstance is the one real class.
package unnamed;

public interface BoxScope extends ContentScope {
}
