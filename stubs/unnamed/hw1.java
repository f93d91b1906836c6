// Stand-in for kotlin.Unit under its minified name: field a is Unit.INSTANCE.
package unnamed;

public final class hw1 {
    public static final Unit a = Unit.INSTANCE;
}
