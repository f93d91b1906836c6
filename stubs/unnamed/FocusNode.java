// Stand-in (compile-only) for Compose foundation's CoreTextFieldSemanticsModifierNode.
package unnamed;

public final class FocusNode extends ModifierNode {
    public Constraint transformedText;
    public Pipeline value;
    public FieldState state;
    public boolean readOnly;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public FieldManager manager;
    public ImeSettings imeOptions;
    public FocusRequestHandle focusRequester;
}
