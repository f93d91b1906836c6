// Stand-in for Compose ui's Owner under its minified name (mz0) (compile-only).
package unnamed;

public interface mz0 {
}
