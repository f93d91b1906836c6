// Stand-in (compile-only) for Compose ui-text's AnnotatedString.Annotation.
package unnamed;

public interface RangeTag {
}
