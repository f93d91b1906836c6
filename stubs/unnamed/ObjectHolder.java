// Stand-in (compile-only) for Kotlin Ref.ObjectRef.
package unnamed;

public class ObjectHolder {
    public Object value;
}
