// Stand-in (compile-only) for Compose ui's ModifierNodeElement.
package unnamed;

public abstract class Binding {
    public abstract Handle create();
    public void update(Handle node) {}
    public void bind(Handle node) {}
}
