// Stand-in for Compose ui's ImageVector.Builder under its minified name (mc0): b is addPath, d is build (the path is recorded, not drawn).
package unnamed;

import java.util.ArrayList;

public final class mc0 {
    public final String name;
    public final ArrayList paths = new ArrayList();

    public mc0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) { this.name = name; }

    public static void b(mc0 builder, ArrayList pathData, ck1 fill) { builder.paths.add(pathData); }

    public nc0 d() { return new nc0(this.name); }
}
