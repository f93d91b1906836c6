// Stand-in (compile-only) for the ThreadLocal that holds FallbackThreadLocalRandom's java.util.Random.
package unnamed;

public class RandomHolder extends ThreadLocal {
}
