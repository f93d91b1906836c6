// Stand-in for Compose runtime's CompositionLocalMap under its minified name; CompositionLocals is the one real class.
package unnamed;

public interface cp {
}
