// Stand-in (compile-only) for Kotlin Ref.BooleanRef.
package unnamed;

public class BoolHolder {
    public boolean value;
}
