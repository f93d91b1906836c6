/*
 * Callbacks for dragging the text cursor handle, covering start, movement, end, cancel, stop and
 * resume.
 */
package unnamed;

/** Posluchač tažení kurzoru výběru */
public interface SelectionDragListener {

    public void onDragStart(long startX, DragInfo event);

    public void onDrag(long dx);

    public void onDragEnd();

    public void onCancel();

    public void onStop();

    public void onResume();
}
