// Stand-in for Compose ui-graphics Color constants under a short name (also a type).
package unnamed;

public class Colors {
    public static long defaultColor;
}
