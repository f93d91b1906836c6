// Stand-in for Compose runtime's CompositionLocalMap; CompositionLocals is the one real class.
package unnamed;

public interface Environment {
}
