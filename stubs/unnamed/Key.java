// Stand-in for Compose ui's Alignment.Horizontal under another name; AxisAlign is the one real class.
package unnamed;

public interface Key {
}
