// Stand-in for kotlin.collections list extensions (plus, first, getOrNull, toList, toSet...).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class Lists {
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return plus(first, second);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List tail(List list) {
        return new ArrayList(list.subList(1, list.size()));
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    public static List toListOf(Iterable items) {
        // Always a new ArrayList, unlike Kotlin's toList, which gives read-only empty or singleton
        // lists for zero or one element.
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static Set toSetOf(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static Collection addAllTo(Iterable source, Collection target) {
        Iterator it = source.iterator();
        while (it.hasNext()) {
            target.add(it.next());
        }
        return target;
    }
}
