// Stand-in for Compose foundation-layout's LayoutWeightElement (Modifier.weight): a ModifierChain of one weight element.
package unnamed;

import java.util.Collections;

public class Weight extends ModifierChain {
    public Weight(float weight, boolean fill) {
        super(Collections.singletonList(new Element(WEIGHT, weight, fill ? 1f : 0f, 0f, 0f, null)));
    }
}
