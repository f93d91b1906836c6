/*
 * Joins Collector and Emitter into one type, redeclaring emit to take a value and a Resumption.
 */
package unnamed;

public interface FlowSink extends Collector, Emitter {
    @Override
    Object emit(Object value, Resumption resumption);
}
