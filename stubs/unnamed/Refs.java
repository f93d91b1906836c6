// Stand-in for Compose helpers under a short name (state refs, scaffold, cursor rect); as a type, a Compose ui Outline holder.
package unnamed;

public class Refs {
    /** mutableStateOf(value). */
    public static ObservableValue mutableStateOf(Object value) { return new ObservableValue(value); }
    public static ObservableValue create(Object value) { return new ObservableValue(value); }
    /** material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
    public static void scaffold(Object modifier, Block topBar, Block bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor, long contentColor, Object insets, Block content, Composer composer, int changed, int defaults) { Widgets.scaffold(composer, modifier, topBar, bottomBar, content); }
    /** The cursor rectangle of a text field (compile-only). */
    public static Bounds computeCursorRect(Painter scope, int offset, TextValue text, TextLayoutResult layout, boolean rtl, LayoutDirection direction) { return null; }
}
