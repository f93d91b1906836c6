// Stand-in for Compose foundation-layout's Arrangement; AxisAlign is the one real class.
package unnamed;

public interface VerticalArrangement {
}
