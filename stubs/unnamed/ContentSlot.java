// Stand-in (compile-only) for a slot renderer of a library composable.
package unnamed;

public interface ContentSlot {
    void render(Callback callback, Composer composer, int changed);
}
