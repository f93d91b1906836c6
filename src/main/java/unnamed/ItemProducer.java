/*
 * Reads source's current value and returns it cast to Contact for kind 0 or to Account2 otherwise,
 * giving null when the value is a ClosedMarker.
 */
package unnamed;

public final class ItemProducer implements Callback {

    public final byte kind;

    public Source source;

    public ItemProducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        Object value = source.current();
        return (Contact) (value instanceof ClosedMarker ? null : value);
    }
            default: {
        Object value = source.current();
        return (Account2) (value instanceof ClosedMarker ? null : value);
    }
        }
    }
}
