// Stand-in for kotlin.collections.asList(array): a list view of an array.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    public static List toList(Object[] items) {
        return Arrays.asList(items);
    }
}
