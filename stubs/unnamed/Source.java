// Stand-in for a kotlinx.coroutines value source read by ItemProducer: current() gives its value (compile-only); state is the Compose state ScopedValue reads.
package unnamed;

public class Source {
    public Object current() { return null; }
    public MutableValue state;
}
