// Stand-in (compile-only) for Compose foundation's LegacyTextFieldState.
package unnamed;

public final class FieldState {
    public LazyState focused;
    public TextLayoutResultProxy getLayout() { return null; }
}
