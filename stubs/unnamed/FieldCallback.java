// Stand-in (compile-only) for Compose foundation's text-field manager lambdas (kind class).
package unnamed;

public final class FieldCallback {
    public FocusNode node;
    public FieldCallback(byte kind) {}
}
