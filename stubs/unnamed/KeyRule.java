// Stand-in for the save lambdas of androidx.compose.ui.text Savers.kt, one kind a saver (compile-only: saves nothing).
package unnamed;

public final class KeyRule implements Combiner {
    public final byte kind;
    public KeyRule(byte kind) { this.kind = kind; }
    public Object invoke(Object scope, Object value) { return null; }
}
