// Stand-in for Compose ui's ImageVector.Builder (the path is recorded, not drawn).
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final ArrayList paths = new ArrayList();

    /**
     * Only name is kept, while Compose also keeps the sizes, viewport, tint and mirroring.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) { this.name = name; }

    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidColor fill) { builder.paths.add(pathData); }

    public ImageVector build() { return new ImageVector(this.name); }
}
