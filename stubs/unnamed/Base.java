// Stand-in for a shared save lambda of androidx.compose.ui.text Savers.kt (compile-only).
package unnamed;

public final class Base {
    public static final Combiner COMBINER = new KeyRule((byte) 0);
}
