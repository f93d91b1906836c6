// Stand-in for Compose ui's Modifier (BlockFunction's name); ModifierChain is the one real class.
package unnamed;

public interface Modifier {
    Modifier then(Object other);
}
