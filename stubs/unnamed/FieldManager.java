// Stand-in (compile-only) for Compose foundation's TextFieldSelectionManager.
package unnamed;

/**
 * Getters return null or 0 and setters do nothing, unlike the Compose manager.
 */
public final class FieldManager {
    public FieldCallback callback;
    public FieldState state;
    public long dragStartRaw;
    public long dragOffset;
    public OffsetMapping offsetMapping;
    public HapticsPerformer haptics;
    public UnaryFunction pipeline;
    public Object selectionOffset;
    public long get(boolean isStartHandle) { return 0L; }
    public void setDragOffset(PackedOffset offset) {}
    public void setHandle(HandleKind handle) {}
    public void setShowCursor(boolean show) {}
    public PackedOffset getCurrentOffset() { return null; }
    public TextFieldValue getValue() { return null; }
    public static TextFieldValue createValue(AnnotatedText text, long selection) { return null; }
}
