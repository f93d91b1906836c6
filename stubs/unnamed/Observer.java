// Stand-in for an unidentified Compose snapshot observer with a current value (compile-only).
package unnamed;

public class Observer {
    public Object current;
}
