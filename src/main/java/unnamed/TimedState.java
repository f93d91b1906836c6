/*
 * A BaseState that also carries a mutable long timestamp.
 */
package unnamed;

public final class TimedState extends BaseState {
    public long timestamp;
}
