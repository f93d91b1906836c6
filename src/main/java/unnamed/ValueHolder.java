/*
 * Mutable holder with one public Cell field, value.
 */
package unnamed;

public final class ValueHolder {
    public Cell value;
}
