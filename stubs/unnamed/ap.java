// Stand-in for Compose ui's BackwardsCompatNode under its minified name (ap) (compile-only).
package unnamed;

public class ap extends lr0 {
}
