// Stand-in for material3's ExposedDropdownMenuBoxScope: the anchor's parts (alignment, state, enabled, onExpandedChange as onDrag) and ExposedDropdownMenu as toggleChip.
package unnamed;

public class ExposedDropdownMenuBoxScope {
    public Anchor alignment;
    public MutableState focusState;
    public boolean isEnabled = true;
    public Function1 onDrag;
    public MutableState offsetState;
    public Fling flingBehavior;
    /** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, content): the menu panel while expanded. */
    public void toggleChip(boolean expanded, Callback onDismiss, Object modifier, Object scrollState, boolean matchWidth, Object shape, long color, float elevation, Block content, Composer composer, int changed, int changed1) { Widgets.dropdownMenu(composer, expanded, onDismiss, content, ScopeInstance.COLUMN); }
}
