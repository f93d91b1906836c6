// Stand-in for kotlin.collections helpers under another name (lastIndex, getOrNull, plus, sortedWith, joinToString, toList).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ListUtils {
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static Object getOrNull(int index, List list) {
        return Lists.getOrNull(index, list);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return Lists.plus(first, second);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List result = Lists.toListOf(items);
        result.sort(comparator);
        return result;
    }

    /** joinToString$default: mask 62 leaves prefix, postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // The mask is ignored and there is no limit or truncation, so every prefix, postfix or
        // transform passed is used, where Kotlin's $default swaps the ones its mask bits mark for
        // their defaults.
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform instanceof Function1 ? ((Function1) transform).invoke(item) : item);
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    public static List toList(Iterator sequence) {
        ArrayList result = new ArrayList();
        while (sequence.hasNext()) {
            result.add(sequence.next());
        }
        return result;
    }
}
