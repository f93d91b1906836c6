// Stand-in for Compose ui's Modifier under another name (SipSettingsContent); also holds the defaultMinSize helper; ModifierChain is the one real class.
package unnamed;

public interface Sizing extends Modifier {
    ModifierChain EMPTY = ModifierChain.EMPTY;

    /** Modifier.defaultMinSize(minWidth, minHeight). */
    static ModifierChain apply(Object modifier, float minWidth, float minHeight) {
        return ModifierChain.of(modifier).with(new ModifierChain.Element(ModifierChain.MIN_SIZE, minWidth, minHeight, 0f, 0f, null));
    }
}
