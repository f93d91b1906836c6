// Stand-in for Compose ui's AndroidComposeView under its minified name (b5) (compile-only).
package unnamed;

public class b5 implements mz0 {
    public void invalidate() {}
}
