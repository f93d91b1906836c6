// Stand-in (compile-only) for the owner of DispatchTask kind 9 measure scopes.
package unnamed;

public class LayoutOwner {
    public ScopeMap scopes;
}
