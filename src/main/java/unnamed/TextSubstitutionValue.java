/*
 * Holds an original text, its substitution, whether the substitution is shown and an optional
 * layout cache, with equals, hashCode and toString over all four.
 */
package unnamed;

/**
 * Hodnota náhrady textu s příznakem zobrazení a mezipamětí rozvržení
 */
public final class TextSubstitutionValue {
    public AnnotatedText original;
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if ((!(other instanceof TextSubstitutionValue))) {
            return false;
        }
        TextSubstitutionValue substitutionValue = (TextSubstitutionValue) other;
        if (!RuntimeUtils.areEqual(original, substitutionValue.original)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(substitution, substitutionValue.substitution)) {
            return false;
        }
        if (isShowingSubstitution != substitutionValue.isShowingSubstitution) {
            return false;
        }
        if (!RuntimeUtils.areEqual(layoutCache, substitutionValue.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // original and substitution are dereferenced, so they must be non-null, while a null
        // layoutCache adds 0; the cache's hash is added without a final multiply by 31.
        int result = original.hashCode() * 31;
        result = HashUtils.mixBoolean((substitution.hashCode() + result) * 31, 31, isShowingSubstitution);
        LayoutCache cache = layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + isShowingSubstitution + ", layoutCache=" + layoutCache + ")";
    }
}
