// Stand-in (compile-only) for material3's ColorSchemeKeyTokens.
package unnamed;

public enum ColorRole {
    PRIMARY, SECONDARY;
}
