/*
 * Layout placement contract: arrange writes into outPositions; default spacing is zero.
 */
package unnamed;

public interface Arranger {
    default float defaultSpacing() {
        return 0.0f;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
