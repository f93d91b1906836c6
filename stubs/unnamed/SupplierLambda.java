// Stand-in for Compose ui's ComposeUiNode.Constructor (a Function0 giving a node) under another name; NodeConstructor is the one real class.
package unnamed;

public interface SupplierLambda extends Callback {
}
