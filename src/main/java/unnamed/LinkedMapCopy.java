/*
 * Builds a MapHolder whose entries start as a copy of another holder's entries, in that map's
 * iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends MapHolder {
    public LinkedMapCopy(MapHolder source) {
        LinkedHashMap linkedHashMap = source.entries;
        // This relies on the superclass having already created this.entries.
        this.entries.putAll(linkedHashMap);
    }
}
