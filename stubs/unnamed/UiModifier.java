// Stand-in for Compose ui's Modifier under another name; ModifierChain is the one real class.
package unnamed;

public interface UiModifier extends Modifier {
}
