// Stand-in for Compose's LazyItemScope; ScopeInstance is the one real class.
package unnamed;

public interface ItemScope extends ContentScope {
}
