// Stand-in for Compose ui's MeasurePolicy under another name; StackPolicy is the one real class.
package unnamed;

public interface Cache extends MeasurePolicy {
}
