// Stand-in (compile-only) for the holder of ShaderBrush's created Shader (kind class).
package unnamed;

public final class ShaderHolder {
    public Object value;
    public ShaderHolder(byte kind) {}
}
