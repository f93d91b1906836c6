// Stand-in (compile-only) for a provided value holder (its content).
package unnamed;

public class Wrapper {
    public Object content;
}
