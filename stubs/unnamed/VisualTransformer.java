// Stand-in (compile-only) for Compose ui-text's VisualTransformation.
package unnamed;

public interface VisualTransformer {
}
