// Stand-in for an unidentified library type held by ConfigHolder (compile-only).
package unnamed;

public class ConfigState {
}
