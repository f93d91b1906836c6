// Stand-in for an unidentified library type held by HandlerConfigHolder (compile-only).
package unnamed;

public class HandlerConfig {
}
