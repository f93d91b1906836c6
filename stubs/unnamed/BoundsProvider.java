// Stand-in (compile-only) for the bounds lambda of a bring-into-view request.
package unnamed;

public interface BoundsProvider {
}
