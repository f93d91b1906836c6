// Stand-in for a shared restore lambda of androidx.compose.ui.text Savers.kt (compile-only).
package unnamed;

public final class Scale {
    public static final Function1 CALLBACK = new ValueMarker((byte) 0);
}
