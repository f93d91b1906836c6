// Stand-in for kotlin Intrinsics.areEqual under another name; Compose helpers under this name are added by their owners.
package unnamed;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }
}
