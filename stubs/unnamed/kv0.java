// Stand-in for Compose ui's NodeChain under its minified name (kv0): f is the head node (an empty one, so a walk over it stops at once).
package unnamed;

public final class kv0 {
    public lr0 f = new lr0();
}
