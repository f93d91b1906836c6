// Stand-in (compile-only) for Compose runtime's snapshot owner argument of MutableSnapshot.apply (unclear).
package unnamed;

public interface NodeOwner {
}
