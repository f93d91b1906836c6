// Stand-in for Compose foundation's Indication (compile-only).
package unnamed;

public interface Indication {
}
