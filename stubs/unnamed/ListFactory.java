// Stand-in for kotlin.collections.listOf(element) under another name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}
