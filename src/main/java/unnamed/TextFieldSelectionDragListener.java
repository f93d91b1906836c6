/*
 * Moves a text field's cursor as its handle is dragged, keeping the drag state on the
 * FieldManager. onDragStart maps the adjusted handle position through the text layout to get the
 * start point and hides the cursor. onDrag adds up movement, maps the resulting point back to a
 * text offset and, when that differs from the current selection, sends a collapsed selection
 * through the manager's pipeline, with haptic feedback. onDragEnd and onStop clear the handle and
 * the drag offset, while cancel and resume do nothing.
 */
package unnamed;

@SuppressWarnings("all")

public final class TextFieldSelectionDragListener
implements SelectionDragListener {
    public FieldManager selectionState;


    @Override
    public final void onDragStart(long startX, DragInfo event) {
        FieldManager manager = this.selectionState;
        long offset = HandleUtils.getAdjustedPosition(manager.get(true));
        FieldState state = manager.state;
        // If there is no state or no text layout, the drag does not start and no manager field
        // changes.
        if (state != null) {
            TextLayoutResultProxy layout = state.getLayout();
            if (layout == null) {
                return;
            }
            // dragStartRaw keeps the mapped start point and dragOffset restarts at zero, so each
            // later position is the start point plus the movement accumulated since.
            manager.setDragOffset(PackedOffset.of(manager.dragStartRaw = layout.mapPosition(offset)));
            manager.dragOffset = 0L;
            manager.setHandle(HandleKind.Cursor);
            manager.setShowCursor(false);
        }
    }

    @Override
    public final void onDragEnd() {
        this.selectionState.setHandle(null);
        this.selectionState.setDragOffset(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDrag(long dx) {
        FieldManager selectionState = this.selectionState;

        // The delta is accumulated before the layout check, so movement made while the layout is
        // missing still counts later.
        selectionState.dragOffset = PackedOffset.plus(selectionState.dragOffset, dx);
        FieldState state = selectionState.state;
        if (state != null) {
            TextLayoutResultProxy layout = state.getLayout();

            if (layout == null) {
                return;
            }
            selectionState.setDragOffset(PackedOffset.of(PackedOffset.plus(selectionState.dragStartRaw, selectionState.dragOffset)));
            OffsetMapping offsetMapping = selectionState.offsetMapping;
            PackedOffset offset = selectionState.getCurrentOffset();

            // The layout offset is mapped through offsetMapping and then collapsed to an empty
            // range; for example, offset 5 gives the selection 5..5.
            int transformedOffset = offsetMapping.map(layout.mapOffset(offset.packed, true));
            long offsetSelection = TextRanges.of(transformedOffset, transformedOffset);
            if (!Ranges.isEqual(offsetSelection, selectionState.getValue().selection)) {
                FieldState result = selectionState.state;
                // Haptic feedback fires when the field is focused, or when no state is available.
                if (result == null || (Boolean) result.focused.getValue()) {
                    HapticsPerformer haptics = selectionState.haptics;
                    if (haptics != null) {
                        ((ViewHapticFeedback) haptics).perform(9);
                    }
                }
                selectionState.pipeline.invoke(FieldManager.createValue(selectionState.getValue().text, offsetSelection));
                selectionState.selectionOffset = Ranges.toOffset(offsetSelection);
            }
        }
    }

    @Override
    public final void onStop() {
        this.selectionState.setHandle(null);
        this.selectionState.setDragOffset(null);
    }

    @Override
    public final void onResume() {

    }
}
