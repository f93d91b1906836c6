// Stand-in for Compose foundation-layout's Arrangement.Horizontal; AxisAlign is the one real class.
package unnamed;

public interface HorizontalArrangement {
}
