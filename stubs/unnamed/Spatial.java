// Stand-in (compile-only) for material3's MotionSchemeKeyTokens.
package unnamed;

public enum Spatial {
    DefaultSpatial;
}
