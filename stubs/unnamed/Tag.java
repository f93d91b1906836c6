// Stand-in for a restore lambda of androidx.compose.ui.text Savers.kt (compile-only: restores nothing).
package unnamed;

public final class Tag implements Function1 {
    public final byte kind;
    public Tag(byte kind) { this.kind = kind; }
    public Object invoke(Object value) { return null; }
}
