// Stand-in for kotlin.text's MatchGroupCollection.get(name): the named group's value and range, or null when it did not take part.
package unnamed;

public class Helpers {
    /** Saver(save, restore) (compile-only). */
    public static Host createHost(ValueRule save, SecondaryMarker restore) { return new Host(); }
    public static MatchGroup getGroup(MatchGroups groups, String name) {
        int start = groups.result.start(name);
        if (start < 0) {
            return null;
        }
        MatchGroup group = new MatchGroup();
        group.value = groups.result.group(name);
        group.range = new IntRange(start, groups.result.end(name) - 1);
        return group;
    }
}
