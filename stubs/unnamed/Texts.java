// Stand-in for Compose text helpers under a short name.
package unnamed;

public final class Texts {
    public static String format(int x, String prefix, String separator, String suffix, int y) { return null; }
}
