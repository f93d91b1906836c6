// Stand-in for kotlin's check failures: fail throws IllegalStateException, unsupported UnsupportedOperationException.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
