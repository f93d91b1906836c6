// Stand-in (compile-only) for the constant Transformer reads at its initialisation.
package unnamed;

public final class Config {
    public static final int INIT = 0;
}
