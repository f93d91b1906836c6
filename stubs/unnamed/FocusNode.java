// Stand-in (compile-only) for Compose foundation's CoreTextFieldSemanticsModifierNode.
package unnamed;

/**
 * Fields only; the Compose node applies semantics.
 */
public final class FocusNode extends ModifierNode {
    public TransformedText transformedText;
    public TextFieldValue value;
    public FieldState state;
    public boolean readOnly;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public FieldManager manager;
    public ImeSettings imeOptions;
    public FocusRequestHandle focusRequester;
}
