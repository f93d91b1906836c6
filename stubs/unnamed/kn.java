// Stand-in for kotlin.jvm.functions.Function3 under its minified name (kn): g is invoke.
package unnamed;

public interface kn {
    Object g(Object arg1, Object arg2, Object arg3);
}
