// Stand-in (compile-only) for Kotlin Ref.LongRef as DispatchTask kind 2 uses it.
package unnamed;

public class OffsetHolder {
    public long value;
}
