/*
 * Theme lookups for a composition. colorFor returns one fixed colour for PRIMARY and another for
 * every other role. styleFor reads the StyleSet provided under LOCAL_PALETTE from the composer and
 * picks a text style by the role's ordinal.
 */
package unnamed;

public abstract class ColorRoles {
    /**
     * Key that styleFor passes to composer.consume; the key is built around a DefaultValueFactory.
     */
    public static final ServiceKey LOCAL_PALETTE;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte)29);
        LOCAL_PALETTE = new ServiceKey(defaultFactory);
    }

    /** The colour of a colour role in the composition's scheme (plain constants in the stand-in). */
    public static final ThemeColor colorFor(ColorRole role, ComposeScope composer) {
        // The 32-bit constant is shifted into the upper half of the long passed to ThemeColor.
        return new ThemeColor(role == ColorRole.PRIMARY ? 0xFF6750A4L << 32 : 0xFF625B71L << 32);
    }

    public static final StyleSpec styleFor(StyleRole role, Composer composer) {
        StyleSet styles = (StyleSet) composer.consume(LOCAL_PALETTE);
        // The mapping depends on StyleRole's declaration order. Ordinals 0 to 14 pick base styles
        // and 15 to 29 pick the emphasized variants in the same order, so reordering or inserting
        // enum constants changes which style comes back.
        switch (role.ordinal()) {
            case 0:
                return styles.bodyLarge;
            case 1:
                return styles.bodyMedium;
            case 2:
                return styles.bodySmall;
            case 3:
                return styles.displayLarge;
            case 4:
                return styles.displayMedium;
            case 5:
                return styles.displaySmall;
            case 6:
                return styles.headlineLarge;
            case 7:
                return styles.headlineMedium;
            case 8:
                return styles.headlineSmall;
            case 9:
                return styles.labelLarge;
            case 10:
                return styles.labelMedium;
            case 11:
                return styles.labelSmall;
            case 12:
                return styles.titleLarge;
            case 13:
                return styles.titleMedium;
            case 14:
                return styles.titleSmall;
            case 15:
                return styles.bodyLargeEmphasized;
            case 16:
                return styles.bodyMediumEmphasized;
            case 17:
                return styles.bodySmallEmphasized;
            case 18:
                return styles.displayLargeEmphasized;
            case 19:
                return styles.displayMediumEmphasized;
            case 20:
                return styles.displaySmallEmphasized;
            case 21:
                return styles.headlineLargeEmphasized;
            case 22:
                return styles.headlineMediumEmphasized;
            case 23:
                return styles.headlineSmallEmphasized;
            case 24:
                return styles.labelLargeEmphasized;
            case 25:
                return styles.labelMediumEmphasized;
            case 26:
                return styles.labelSmallEmphasized;
            case 27:
                return styles.titleLargeEmphasized;
            case 28:
                return styles.titleMediumEmphasized;
            case 29:
                return styles.titleSmallEmphasized;
            // Any ordinal past 29 goes to Failures.unreachable; the return null after it only ends
            // the method.
            default:
                Failures.unreachable();
                return null;
        }
    }
}
