// Stand-in for kotlinx.coroutines.internal.FusibleFlow / CancellableFlow markers: no members.
package unnamed;

public interface FusibleFlow {
}
