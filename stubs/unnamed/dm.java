// Stand-in for Compose ui's MeasurePolicy under its minified name; StackPolicy is the one real class.
package unnamed;

public interface dm extends pq0 {
}
