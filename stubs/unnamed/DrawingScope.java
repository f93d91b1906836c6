// Stand-in (compile-only) for Compose ui's ContentDrawScope.
package unnamed;

public interface DrawingScope {
    void drawContent();
}
