// Stand-in for more save lambdas of androidx.compose.ui.text Savers.kt, one kind a saver (compile-only: saves nothing).
package unnamed;

public final class ValueRule implements Combiner {
    public final byte kind;
    public ValueRule(byte kind) { this.kind = kind; }
    public Object invoke(Object scope, Object value) { return null; }
}
