// Stand-in (compile-only) for Compose foundation DefaultLazyKey.
package unnamed;

public class DefaultKey {
    public final int index;
    public DefaultKey(int index) { this.index = index; }
}
