// Stand-in (compile-only) for a material3 dialog wrapper reached only from ActionDispatcher.
package unnamed;

public final class Banners {
    public static void dialog(Block content, Composer composer, int changed) { Widgets.run(content, composer); }
}
