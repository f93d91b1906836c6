// Stand-in for Compose runtime's PersistentCompositionLocalMap under its minified name; CompositionLocals is the one real class.
package unnamed;

public interface s11 {
}
