// Stand-in (compile-only) for kotlin.random.AbstractPlatformRandom: a kotlin Random over a java.util.Random.
package unnamed;

public abstract class PlatformRandomBase {
    public abstract java.util.Random randomSource();
}
