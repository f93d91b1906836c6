// Stand-in for Compose ui's Alignment.Vertical; AxisAlign is the one real class.
package unnamed;

public interface VerticalAlignment {
}
