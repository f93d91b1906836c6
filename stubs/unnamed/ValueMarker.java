// Stand-in for the restore lambdas of androidx.compose.ui.text Savers.kt, one kind a saver (compile-only: restores nothing).
package unnamed;

public final class ValueMarker implements Function1 {
    public final byte kind;
    public ValueMarker(byte kind) { this.kind = kind; }
    public Object invoke(Object value) { return null; }
}
