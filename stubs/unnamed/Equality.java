// Stand-in for kotlin Intrinsics.areEqual under another name.
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }
}
