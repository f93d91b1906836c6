// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under another name: EMPTY is Slots.EMPTY.
package unnamed;

public final class ComposerState {
    public static final Empty EMPTY = Slots.EMPTY;
}
