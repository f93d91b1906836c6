// Stand-in for kotlin.collections.EmptySet: the shared empty set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set INSTANCE = Collections.emptySet();
}
