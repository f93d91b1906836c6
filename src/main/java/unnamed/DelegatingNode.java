/*
 * A snapshot that forwards ids, counter, owner, setter, change records and release to a parent
 * snapshot, or to Hooks.GLOBAL when it has none, while keeping its own merged start and end
 * callbacks. The constructor merges the given callbacks with the parent's, falling back to the
 * global ones. Children created through it get these callbacks merged in again. passThrough
 * decides whether a child is made directly on the parent or wrapped in a new DelegatingNode. Calls
 * that would change this node's own identity or enter it throw through Checks.unsupported.
 */
package unnamed;

public final class DelegatingNode extends MutableSnapshot {
    public final MutableSnapshot delegate;
    public final boolean passThrough;
    public final boolean propagateCancel;
    public final long startTime;
    public Function1 startStyle;
    public Function1 endStyle;

    public DelegatingNode(MutableSnapshot parent, Function1 start, Function1 end, boolean passThrough, boolean propagateCancel) {
        SyncLock lock = Hooks.LOCK;
        Function1 parentStart;
        // The global start callback is used when there is no parent or the parent has no start
        // style; the end callback below follows the same rule.
        if (parent == null || (parentStart = parent.getStartStyle()) == null) {
            parentStart = Hooks.GLOBAL.startCallback;
        }
        Function1 mergedStart = Hooks.mergeStart(start, parentStart, passThrough);
        Function1 parentEnd;
        if (parent == null || (parentEnd = parent.getEndStyle()) == null) {
            parentEnd = Hooks.GLOBAL.endCallback;
        }
        Function1 mergedEnd = Hooks.mergeEnd(end, parentEnd);
        // The id 0 and empty id set given to the superclass are not what callers see, because
        // getId and getIds return the delegate's values.
        super(0L, IdSet.EMPTY, mergedStart, mergedEnd);
        this.startTime = UiKit.nextId();
        this.delegate = parent;
        this.passThrough = passThrough;
        this.propagateCancel = propagateCancel;
        // Reads the callbacks the superclass stored from mergedStart and mergedEnd.
        this.startStyle = startCallback;
        this.endStyle = endCallback;
    }

    @Override
    public final void attach(NodeOwner owner) {
        Checks.unsupported();
        throw null;
    }

    @Override
    public final MutableSnapshot createChild(Function1 start, Function1 end) {
        Function1 mergedStart = Hooks.mergeStart(start, this.startStyle, true);
        Function1 mergedEnd = Hooks.mergeEnd(end, this.endStyle);
        if (!this.passThrough) {
            // Without passThrough, the parent's child gets only the end callback. The wrapper
            // carries the merged start callback and propagateCancel true, so disposing the wrapper
            // also disposes that inner child.
            return new DelegatingNode(delegateOrGlobal().createChild(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return delegateOrGlobal().createChild(mergedStart, mergedEnd);
    }

    public final MutableSnapshot delegateOrGlobal() {
        MutableSnapshot node = this.delegate;
        return node == null ? Hooks.GLOBAL : node;
    }

    @Override
    public final void dispose() {
        // The parent is disposed only when propagateCancel was set at construction.
        this.disposed = true;
        if (this.propagateCancel) {
            MutableSnapshot node = this.delegate;
            if (node != null) {
                node.dispose();
            }
        }
    }

    @Override
    public final IdSet getIds() {
        return delegateOrGlobal().getIds();
    }

    @Override
    public final Function1 getBaseStartStyle() {
        return this.startStyle;
    }

    @Override
    public final boolean isReadOnly() {
        return delegateOrGlobal().isReadOnly();
    }

    @Override
    public final long getId() {
        return delegateOrGlobal().getId();
    }

    @Override
    public final int getCounter() {
        return delegateOrGlobal().getCounter();
    }

    @Override
    public final Function1 getEndStyle() {
        return this.endStyle;
    }

    @Override
    public final void enter() {
        Checks.unsupported();
        throw null;
    }

    @Override
    public final void leave() {
        Checks.unsupported();
        throw null;
    }

    @Override
    public final void release() {
        delegateOrGlobal().release();
    }

    @Override
    public final void record(StateObject changeRecord) {
        delegateOrGlobal().record(changeRecord);
    }

    @Override
    public final void setIds(IdSet ids) {
        Checks.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Checks.unsupported();
        throw null;
    }

    @Override
    public final void setCounter(int counter) {
        delegateOrGlobal().setCounter(counter);
    }

    @Override
    public final ReadonlySnapshot createReadOnlyChild(Function1 start) {
        Function1 mergedStart = Hooks.mergeStart(start, this.startStyle, true);
        if (!this.passThrough) {
            // This mirrors createChild: the parent's read-only child gets no start callback, and
            // the merged one is applied by Hooks.readOnlyView instead.
            return Hooks.readOnlyView(delegateOrGlobal().createReadOnlyChild(null), mergedStart, true);
        }
        return delegateOrGlobal().createReadOnlyChild(mergedStart);
    }

    @Override
    public final Setter getSetter() {
        return delegateOrGlobal().getSetter();
    }

    @Override
    public final NodeOwner getOwner() {
        return delegateOrGlobal().getOwner();
    }

    @Override
    public final Function1 getStartStyle() {
        return this.startStyle;
    }
}
