// Stand-in for an unidentified Compose animation host whose params ResourceHolder reads and sets (compile-only).
package unnamed;

public class Host2 {
    public Params params = new Params();

    public static class Params {
        public Interpolator interpolator;
        public long duration;
        public FontFace typeface;
        public Decoration decoration;
    }
}
