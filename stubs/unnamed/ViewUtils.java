// Stand-in (compile-only) for Compose ui's requireView.
package unnamed;

public final class ViewUtils {
    public static android.view.View requireView(ModifierNode node) { return null; }
}
