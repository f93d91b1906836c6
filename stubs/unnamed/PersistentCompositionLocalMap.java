// Stand-in for Compose runtime's PersistentCompositionLocalMap; CompositionLocals is the one real class.
package unnamed;

public interface PersistentCompositionLocalMap {
}
