// Stand-in for Compose foundation-layout's Arrangement under its minified name; AxisAlign is the one real class.
package unnamed;

public interface xn1 {
}
