/*
 * Holds one shared zero-length long array, created in the static initializer.
 */
package unnamed;

public abstract class EmptyLongs {

    public static final long[] emptyLongs;
    static {
        new MutableLongList(0);
        emptyLongs = new long[0];
    }
}
