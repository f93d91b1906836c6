// Stand-in (compile-only) for Compose ui-text's TextFieldValue.
package unnamed;

public class TextFieldValue {
    public long selection;
    public AnnotatedText text;
}
