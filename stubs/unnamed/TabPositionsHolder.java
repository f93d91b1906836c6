// Stand-in (compile-only) for a TabRow placement holder.
package unnamed;

public interface TabPositionsHolder {
}
