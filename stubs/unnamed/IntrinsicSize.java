// Stand-in (compile-only) for Compose ui's IntrinsicSize.
package unnamed;

public enum IntrinsicSize {
    Min;
}
