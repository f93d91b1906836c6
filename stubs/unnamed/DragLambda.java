// Stand-in for the click of material3's ExposedDropdownMenu anchor (kind 1): invoke() calls onDrag (onExpandedChange) with the opposite of the expanded state.
package unnamed;

public final class DragLambda implements Callback {
    public final byte kind;
    public MutableState state;
    public Function1 onDrag;
    public boolean enabled;
    public DragLambda(byte kind) { this.kind = kind; }
    public Object invoke() { if (this.onDrag != null) { Object expanded = this.state == null ? null : this.state.getValue(); this.onDrag.invoke(!(expanded instanceof Boolean && (Boolean) expanded)); } return Unit.INSTANCE; }
}
