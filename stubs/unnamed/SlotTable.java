// Stand-in (compile-only) for Compose runtime SlotTable.
package unnamed;

public class SlotTable {
}
