// Stand-in for kotlin.collections.EmptyMap (INSTANCE) and androidx.collection's empty IntObjectMap (EMPTY).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final IntObjectMap EMPTY = new IntObjectMap(0);
}
