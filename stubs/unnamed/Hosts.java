// Stand-in for androidx.compose.runtime.saveable.SaverKt: Saver(save, restore) (compile-only).
package unnamed;

public final class Hosts {
    public static Host of(Combiner save, Function1 restore) { return new Host(); }
}
