// Stand-in for Compose ui's ViewConfiguration (compile-only).
package unnamed;

public interface ViewConfiguration {
}
