// Stand-in (compile-only) for Compose ui's Owner; also the name of a state with offset/active (OwnerCallback) and of the parent context of WakingWaiter.
package unnamed;

public class Owner {
    public MutableValue offset;
    public boolean active;
}
