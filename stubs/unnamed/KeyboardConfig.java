// Stand-in (compile-only) for foundation's KeyboardOptions.
package unnamed;

public interface KeyboardConfig {
}
