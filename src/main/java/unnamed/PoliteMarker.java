/*
 * Stateless marker: any two instances are equal, hash to 0, and print as "Polite".
 */
package unnamed;

public final class PoliteMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PoliteMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
