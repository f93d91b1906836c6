// Stand-in for Compose runtime's CompositionLocalMap under another name; CompositionLocals is the one real class.
package unnamed;

public interface LocalMap {
}
