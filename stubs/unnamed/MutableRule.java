// Stand-in for androidx.compose.runtime.saveable.Saver as called by Savers.kt save(value, saver, scope) (compile-only).
package unnamed;

public interface MutableRule {
    Object resolve(Scope scope, Object value);
}
