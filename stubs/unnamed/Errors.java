// Stand-in for the kotlin/kotlinx throw helpers (error, require, index checks, NoWhenBranchMatchedException).
package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A plain RuntimeException, unlike Kotlin, which throws NoWhenBranchMatchedException.
     */
    public static void noWhenBranch() {
        throw new RuntimeException("kotlin.NoWhenBranchMatchedException");
    }
}
