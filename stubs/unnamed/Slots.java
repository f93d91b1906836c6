// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under a short name.
package unnamed;

public final class Slots {
    public static final Empty EMPTY = new Empty();
}
