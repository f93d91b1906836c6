// Stand-in (compile-only) for material3's Typography (the 30 styles).
package unnamed;

/**
 * Every style starts null here, unlike material3's Typography, whose constructor gives each one a
 * default TextStyle.
 */
public class StyleSet {
    public StyleSpec bodyLarge;
    public StyleSpec bodyMedium;
    public StyleSpec bodySmall;
    public StyleSpec displayLarge;
    public StyleSpec displayMedium;
    public StyleSpec displaySmall;
    public StyleSpec headlineLarge;
    public StyleSpec headlineMedium;
    public StyleSpec headlineSmall;
    public StyleSpec labelLarge;
    public StyleSpec labelMedium;
    public StyleSpec labelSmall;
    public StyleSpec titleLarge;
    public StyleSpec titleMedium;
    public StyleSpec titleSmall;
    public StyleSpec bodyLargeEmphasized;
    public StyleSpec bodyMediumEmphasized;
    public StyleSpec bodySmallEmphasized;
    public StyleSpec displayLargeEmphasized;
    public StyleSpec displayMediumEmphasized;
    public StyleSpec displaySmallEmphasized;
    public StyleSpec headlineLargeEmphasized;
    public StyleSpec headlineMediumEmphasized;
    public StyleSpec headlineSmallEmphasized;
    public StyleSpec labelLargeEmphasized;
    public StyleSpec labelMediumEmphasized;
    public StyleSpec labelSmallEmphasized;
    public StyleSpec titleLargeEmphasized;
    public StyleSpec titleMediumEmphasized;
    public StyleSpec titleSmallEmphasized;
}
