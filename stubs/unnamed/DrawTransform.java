// Stand-in (compile-only) for Compose ui-graphics' DrawTransform.
package unnamed;

public interface DrawTransform {
    void scale(float scaleX, float scaleY, long pivot);
}
