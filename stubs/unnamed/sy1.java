// Stand-in for Compose ui's PathBuilder under its minified name (sy1), kind 18: records the path nodes in e (w moveTo, u lineTo, v lineToRel, r hLineTo, s hLineToRel, G vLineTo, H vLineToRel, l curveToRel, y reflectiveCurveTo, z reflectiveCurveToRel, i close).
package unnamed;

import java.util.ArrayList;

public final class sy1 {
    public final byte kind;
    public Object e = new ArrayList();

    public sy1(byte kind) { this.kind = kind; }

    private void add(String op, float... args) { ((ArrayList) this.e).add(op + java.util.Arrays.toString(args)); }
    public void w(float x, float y) { add("M", x, y); }
    public void u(float x, float y) { add("L", x, y); }
    public void v(float dx, float dy) { add("l", dx, dy); }
    public void r(float x) { add("H", x); }
    public void s(float dx) { add("h", dx); }
    public void G(float y) { add("V", y); }
    public void H(float dy) { add("v", dy); }
    public void l(float a, float b, float c, float d, float e, float f) { add("c", a, b, c, d, e, f); }
    public void y(float a, float b, float c, float d) { add("S", a, b, c, d); }
    public void z(float a, float b, float c, float d) { add("s", a, b, c, d); }
    public void i() { add("Z"); }
}
