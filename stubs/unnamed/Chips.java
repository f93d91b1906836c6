// Stand-in for material3's FilterChip under a short name.
package unnamed;

public final class Chips {
    /** FilterChip(selected, onClick, label, modifier, enabled (defaulted), leadingIcon, trailingIcon, shape, colors, elevation, border). */
    public static void filterChip(boolean selected, Callback onClick, Block label, Object modifier, boolean enabled, Block leading, Block trailing, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed, int defaults) { Widgets.filterChip(composer, selected, onClick, label, true, leading, trailing); }
}
