// Stand-in for an unidentified library value type, implementation of PrimaryValue (compile-only).
package unnamed;

public class PrimaryValueImpl extends PrimaryValue {
}
