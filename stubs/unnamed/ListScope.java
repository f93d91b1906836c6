// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): item and items register the rows; LazyColumn composes the visible ones.
package unnamed;

import java.util.ArrayList;

public final class ListScope {
    /** The content of one row: invoke(itemScope, index, composer, flags). */
    public interface ItemContent {
        Object invoke(Object scope, int index, Composer composer, int flags);
    }

    /** key(index) of a run of rows, or null for positional keys. */
    public interface KeyOf {
        Object key(int index);
    }

    static final class Interval {
        int start;
        int count;
        KeyOf key;
        ItemContent content;
    }

    private final ArrayList<Interval> intervals = new ArrayList<>();
    private int size;

    public void items(int count, KeyOf key, ItemContent content) {
        Interval interval = new Interval();
        interval.start = this.size;
        interval.count = count;
        interval.key = key;
        interval.content = content;
        this.intervals.add(interval);
        this.size += count;
    }

    /** One row whose content is a Combiner (composer, flags) or a TriFunction (itemScope, composer, flags). */
    public void item(Object key, Object content) {
        items(1, key == null ? null : i -> key, (scope, index, composer, flags) -> {
            Widgets.run(content, scope, composer);
            return Unit.INSTANCE;
        });
    }

    public int count() {
        return this.size;
    }

    Interval find(int index) {
        for (Interval interval : this.intervals) {
            if (index < interval.start + interval.count) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("index " + index + " of " + this.size);
    }

    public Object keyOf(int index) {
        Interval interval = find(index);
        return interval.key == null ? null : interval.key.key(index - interval.start);
    }

    public void compose(int index, Composer composer) {
        Interval interval = find(index);
        interval.content.invoke(ScopeInstance.COLUMN, index - interval.start, composer, 0);
    }
}
