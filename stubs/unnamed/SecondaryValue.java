// Stand-in for an unidentified library value type, second part of a 3-part data class (compile-only).
package unnamed;

public class SecondaryValue {
}
