// Stand-in (compile-only) for kotlin.coroutines.Continuation under another name.
package unnamed;

public interface Resumption extends Continuation {
}
