// Stand-in (compile-only) for Compose runtime Updater setters and Compose ui node invalidation helpers.
package unnamed;

public class Setter {
    /** Updater.set: applies value to the current node through setter when it differs from the value of the previous pass. */
    public static void set(Combiner setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            ViewLayoutNode node = composer.currentNode();
            if (node != null) {
                setter.invoke(node, value);
            }
        }
    }

    /** The "apply to a deactivated node" check of the key-hash step; nothing to do here. */
    public static void updateKeyHash(Composer composer) {}

    public static void finish(Composer composer) {}

    public static void requestRedraw(Handle node) {}
    public static void invalidate(ModifierNode node) {}
}
