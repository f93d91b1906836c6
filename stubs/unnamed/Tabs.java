// Stand-in for material3's TabRow under a short name.
package unnamed;

public final class Tabs {
    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    public static void row(int selectedIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider, Block tabs, Composer composer, int changed) { Widgets.tabRow(composer, selectedIndex, tabs); }
}
