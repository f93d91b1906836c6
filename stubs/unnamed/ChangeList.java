// Stand-in (compile-only) for Compose runtime ChangeList.
package unnamed;

public class ChangeList {
}
