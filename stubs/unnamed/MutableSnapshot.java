// Stand-in (compile-only) for Compose runtime's MutableSnapshot.
package unnamed;

public abstract class MutableSnapshot {
    public Function1 startCallback;
    public Function1 endCallback;
    public boolean disposed;
    /**
     * Ignores id and invalid, and getId gives 0, where Compose's snapshot keeps the id it is
     * given.
     */
    public MutableSnapshot(long id, IdSet invalid, Function1 start, Function1 end) { this.startCallback = start; this.endCallback = end; }
    public void attach(NodeOwner owner) {}
    public MutableSnapshot createChild(Function1 start, Function1 end) { return null; }
    public void dispose() {}
    public IdSet getIds() { return null; }
    public Function1 getBaseStartStyle() { return null; }
    public boolean isReadOnly() { return false; }
    public long getId() { return 0L; }
    public int getCounter() { return 0; }
    public Function1 getEndStyle() { return null; }
    public void enter() {}
    public void leave() {}
    public void release() {}
    public void record(StateObject record) {}
    public void setIds(IdSet ids) {}
    public void setId(long id) {}
    public void setCounter(int counter) {}
    public ReadonlySnapshot createReadOnlyChild(Function1 start) { return null; }
    public Setter getSetter() { return null; }
    public NodeOwner getOwner() { return null; }
    public Function1 getStartStyle() { return null; }
}
