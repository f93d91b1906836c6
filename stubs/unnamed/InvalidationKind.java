// Stand-in for Compose ui's layout invalidation kinds (MeasureAndLayoutDelegate), by ordinal (compile-only).
package unnamed;

public enum InvalidationKind { MEASURE, LOOKAHEAD_MEASURE, LAYOUT, LOOKAHEAD_LAYOUT }
