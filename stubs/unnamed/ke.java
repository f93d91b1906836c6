// Stand-in for Compose ui's Alignment.Horizontal under its minified name; AxisAlign is the one real class.
package unnamed;

public interface ke {
}
