// Stand-in (compile-only) for a minified library type named only as a field or parameter type.
package unnamed;

public interface nv1 {
}
