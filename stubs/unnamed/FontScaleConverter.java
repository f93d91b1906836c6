// Stand-in (compile-only) for Compose ui-unit's FontScaleConverter.
package unnamed;

public interface FontScaleConverter {
    float convertDpToSp(float dp);
    float convertSpToDp(float sp);
}
