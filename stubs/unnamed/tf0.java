// Stand-in for kotlin Intrinsics under its minified name: m is areEqual.
package unnamed;

public final class tf0 {
    public static boolean m(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }
}
