// Stand-in for Compose ui's Modifier (CombinedModifier and the layout/scroll/click elements): an immutable list of elements that the node reads (size, fill, weight, padding, scroll, click); Sizing, BaseModifier, UiModifier and Modifier are its names.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ModifierChain implements Sizing, BaseModifier, UiModifier {
    public static final int FILL_WIDTH = 1;
    public static final int FILL_HEIGHT = 2;
    public static final int PADDING = 3;
    public static final int WEIGHT = 4;
    public static final int SCROLL_VERTICAL = 5;
    public static final int SCROLL_HORIZONTAL = 6;
    public static final int CLICK = 7;
    public static final int SIZE = 8;
    public static final int MIN_SIZE = 9;
    public static final int OTHER = 10;

    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    /** One modifier element: a kind, up to four numbers and an object. */
    public static final class Element {
        public final int kind;
        public final float a;
        public final float b;
        public final float c;
        public final float d;
        public final Object value;

        public Element(int kind, float a, float b, float c, float d, Object value) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.value = value;
        }

        public boolean equals(Object o) {
            if (!(o instanceof Element)) {
                return false;
            }
            Element e = (Element) o;
            return e.kind == kind && e.a == a && e.b == b && e.c == c && e.d == d && Objects.equals(e.value, value);
        }

        public int hashCode() {
            return Objects.hash(kind, a, b, c, d, value);
        }
    }

    public final List<Element> elements;

    public ModifierChain(List<Element> elements) {
        this.elements = elements;
    }

    /** The chain an argument stands for: a ModifierChain as it is, anything else as an opaque element. */
    public static ModifierChain of(Object modifier) {
        if (modifier == null) {
            return EMPTY;
        }
        if (modifier instanceof ModifierChain) {
            return (ModifierChain) modifier;
        }
        return new ModifierChain(Collections.singletonList(new Element(OTHER, 0f, 0f, 0f, 0f, modifier)));
    }

    public ModifierChain with(Element element) {
        ArrayList<Element> list = new ArrayList<>(this.elements);
        list.add(element);
        return new ModifierChain(list);
    }

    public ModifierChain with(int kind, float a, float b, float c, float d, Object value) {
        return with(new Element(kind, a, b, c, d, value));
    }

    @Override
    public ModifierChain then(Object other) {
        ModifierChain next = of(other);
        if (next.elements.isEmpty()) {
            return this;
        }
        if (this.elements.isEmpty()) {
            return next;
        }
        // Chains are flattened, so (a then b) then c equals a then (b then c), unlike Compose's
        // CombinedModifier, which compares outer and inner.
        ArrayList<Element> list = new ArrayList<>(this.elements);
        list.addAll(next.elements);
        return new ModifierChain(list);
    }

    public Element find(int kind) {
        Element found = null;
        for (Element e : this.elements) {
            if (e.kind == kind) {
                found = e;
            }
        }
        return found;
    }

    public boolean has(int kind) {
        return find(kind) != null;
    }

    /** Sum of the padding elements: left, top, right, bottom in dp. */
    public float[] padding() {
        float[] p = new float[4];
        for (Element e : this.elements) {
            if (e.kind == PADDING) {
                p[0] += e.a;
                p[1] += e.b;
                p[2] += e.c;
                p[3] += e.d;
            }
        }
        return p;
    }

    public boolean equals(Object o) {
        return o instanceof ModifierChain && ((ModifierChain) o).elements.equals(this.elements);
    }

    public int hashCode() {
        return this.elements.hashCode();
    }

    public String toString() {
        return "Modifier" + Arrays.toString(this.elements.toArray());
    }
}
