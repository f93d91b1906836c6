/*
 * Mutable holder for one HandlerConfig reference, with no logic of its own.
 */
package unnamed;

public final class HandlerConfigHolder {
    public HandlerConfig config;
}
