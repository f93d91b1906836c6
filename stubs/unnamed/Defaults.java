// Stand-in for shared library defaults named Defaults by several callers (SETTINGS: ConfigHolder's shared SettingsHandler; ENGINE: kotlin.collections.EmptyList as instance/INSTANCE/DEFAULT).
package unnamed;

public final class Defaults extends java.util.AbstractList implements java.util.RandomAccess {
    /** kotlin.collections.EmptyList under the names its readers use. */
    public static final Defaults instance = new Defaults();
    public static final Defaults INSTANCE = instance;
    public static final Defaults DEFAULT = instance;

    public static final SettingsHandler SETTINGS = new SettingsHandler();

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    public int size() {
        return 0;
    }
}
