// Stand-in for Compose ui's Modifier under its minified name (mr0): c is then; ModifierChain is the one real class.
package unnamed;

public interface mr0 extends Modifier {
    mr0 c(Object other);
}
