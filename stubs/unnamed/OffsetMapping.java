// Stand-in (compile-only) for Compose ui-text's OffsetMapping.
package unnamed;

public interface OffsetMapping {
    int map(int offset);
}
