// Stand-in for Compose ui's Modifier under another name (AccountSummaryContent); ModifierChain is the one real class.
package unnamed;

public interface ActionCallback3 extends Modifier {
    ActionCallback3 then(Object other);
}
