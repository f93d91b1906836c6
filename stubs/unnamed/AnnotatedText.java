// Stand-in (compile-only) for Compose ui-text's AnnotatedString.
package unnamed;

public class AnnotatedText {
    public java.util.List ranges;
    public String text;
    public AnnotatedText(String text) { this.text = text; }
}
