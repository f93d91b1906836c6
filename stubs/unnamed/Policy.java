// Stand-in (compile-only) for Compose ui's IntrinsicSize.
package unnamed;

public enum Policy {
    Min;
}
