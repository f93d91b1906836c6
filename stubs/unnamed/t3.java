// Stand-in for a minified holder (t3): r Alignment.CenterHorizontally; y/x/z/w the node setters (measure policy, locals, key hash, modifier); B the ContinuationInterceptor key.
package unnamed;

public final class t3 {
    public static final ke r = AxisAlign.CENTER_HORIZONTALLY;
    public static final ComposableIconSlot y = new ComposableIconSlot((byte) 27);
    public static final ComposableIconSlot x = new ComposableIconSlot((byte) 26);
    public static final ComposableIconSlot z = new ComposableIconSlot((byte) 28);
    public static final ComposableIconSlot w = new ComposableIconSlot((byte) 25);
    public static final t3 B = new t3();
}
