// Stand-in for a Compose ui node set (the items of a Slot queue) (compile-only).
package unnamed;

public class Dirty extends java.util.LinkedHashSet {
}
