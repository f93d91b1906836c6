// Stand-in for kotlin.jvm.functions.Function0 (an onClick) under its minified name (e80) (compile-only).
package unnamed;

public interface e80 {
}
