/*
 * Collector that writes every emitted value into target with setValue and returns Unit. Both kind
 * branches do exactly the same, so kind has no effect on the outcome.
 */
package unnamed;

public final class ValueSetter implements FlowCollector {
    public MutableValue target;
    public final byte kind;

    public ValueSetter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.target.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
