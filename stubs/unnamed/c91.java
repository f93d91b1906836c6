// Stand-in for Compose ui's Role under its minified name (c91): a(4) is Role.Tab.
package unnamed;

public final class c91 {
    public final int value;

    public c91(int value) { this.value = value; }

    public static c91 a(int value) { return new c91(value); }
}
