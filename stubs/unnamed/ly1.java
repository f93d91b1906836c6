// Stand-in for Compose ui's ViewConfiguration under its minified name (ly1) (compile-only).
package unnamed;

public interface ly1 {
}
