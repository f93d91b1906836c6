// Stand-in for Compose ui's PathBuilder, kind 18: records the path nodes.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final byte kind;
    public Object nodes = new ArrayList();

    public PathBuilder(byte kind) { this.kind = kind; }

    /**
     * Nodes are stored as text such as M[1.0, 2.0] here, not as the PathNode objects that
     * Compose's PathBuilder records.
     */
    private void add(String op, float... args) { ((ArrayList) this.nodes).add(op + java.util.Arrays.toString(args)); }
    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }
    public void horizontalLineTo(float x) { add("H", x); }
    public void horizontalLineToRelative(float dx) { add("h", dx); }
    public void verticalLineTo(float y) { add("V", y); }
    public void verticalLineToRelative(float dy) { add("v", dy); }
    public void curveToRelative(float a, float b, float c, float d, float e, float f) { add("c", a, b, c, d, e, f); }
    public void reflectiveCurveTo(float a, float b, float c, float d) { add("S", a, b, c, d); }
    public void reflectiveCurveToRelative(float a, float b, float c, float d) { add("s", a, b, c, d); }
    public void close() { add("Z"); }
}
