// Stand-in for material3's DropdownMenu: show(expanded, onDismissRequest, ...).
package unnamed;

public final class DropdownMenu {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content). */
    public static void show(boolean expanded, Callback onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape, long color, float elevation, Block content, Composer composer, int changed) { Widgets.dropdownMenu(composer, expanded, onDismiss, content, null); }
}
