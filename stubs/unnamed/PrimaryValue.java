// Stand-in for an unidentified library value type, first part of a 3-part data class (compile-only).
package unnamed;

public class PrimaryValue {
}
