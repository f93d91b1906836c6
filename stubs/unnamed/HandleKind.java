// Stand-in (compile-only) for Compose foundation's Handle.
package unnamed;

public enum HandleKind {
    Cursor
}
