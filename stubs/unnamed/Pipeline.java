// Stand-in (compile-only) for Compose ui-text's TextFieldValue.
package unnamed;

public class Pipeline {
    public long selection;
    public AnnotatedText text;
}
