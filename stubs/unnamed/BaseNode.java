// Stand-in (compile-only) for Compose runtime's MutableSnapshot.
package unnamed;

public abstract class BaseNode {
    public Callback2 startCallback;
    public Callback2 endCallback;
    public boolean disposed;
    public BaseNode(long id, IdSet invalid, Callback2 start, Callback2 end) { this.startCallback = start; this.endCallback = end; }
    public void attach(NodeOwner owner) {}
    public BaseNode createChild(Callback2 start, Callback2 end) { return null; }
    public void dispose() {}
    public IdSet getIds() { return null; }
    public Callback2 getBaseStartStyle() { return null; }
    public boolean isReadOnly() { return false; }
    public long getId() { return 0L; }
    public int getCounter() { return 0; }
    public Callback2 getEndStyle() { return null; }
    public void enter() {}
    public void leave() {}
    public void release() {}
    public void record(ChangeRecord record) {}
    public void setIds(IdSet ids) {}
    public void setId(long id) {}
    public void setCounter(int counter) {}
    public ChildNode createReadOnlyChild(Callback2 start) { return null; }
    public Setter getSetter() { return null; }
    public NodeOwner getOwner() { return null; }
    public Callback2 getStartStyle() { return null; }
}
