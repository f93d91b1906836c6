// Stand-in (compile-only) for a material3 colour value.
package unnamed;

public final class ThemeColor {
    public final long value;
    public ThemeColor(long value) { this.value = value; }
}
