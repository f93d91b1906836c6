// Stand-in (compile-only) for the reader DispatchCallback kind 18 calls.
package unnamed;

public interface Reader {
    Object read();
}
