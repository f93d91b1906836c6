// Stand-in for Compose ui's semantics Role: of(4) is Role.Tab.
package unnamed;

public final class Role {
    public final int value;

    public Role(int value) { this.value = value; }

    public static Role of(int value) { return new Role(value); }
}
