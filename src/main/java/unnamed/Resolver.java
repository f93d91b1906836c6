/*
 * Single-method contract that maps a ResolveRequest to a Resolution.
 */
package unnamed;

public interface Resolver {
    Resolution resolve(ResolveRequest request);
}
