// Stand-in for Compose ui's Modifier companion under another name (INSTANCE = the empty modifier); ModifierChain is the one real class.
package unnamed;

public interface BaseModifier extends Modifier {
    ModifierChain INSTANCE = ModifierChain.EMPTY;
}
