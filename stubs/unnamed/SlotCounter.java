// Stand-in (compile-only) for the atomic counter DispatchTask kind 0 reads from a Slot.
package unnamed;

public class SlotCounter extends java.util.concurrent.atomic.AtomicInteger {
}
