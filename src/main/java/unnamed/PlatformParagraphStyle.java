/*
 * Value object pairing a font-padding switch with an emoji-support match mode; equality and
 * hashing use both fields. DEFAULT holds mode 0 with padding off. The no-argument constructor
 * leaves those same zero values but produces a distinct instance.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformParagraphStyle)) {
            return false;
        }
        boolean includeFontPadding = this.includeFontPadding;
        PlatformParagraphStyle other = (PlatformParagraphStyle) o;
        if (includeFontPadding != other.includeFontPadding) {
            return false;
        }
        return emojiSupportMatch == other.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(includeFontPadding) + emojiSupportMatch. For example, padding true
        // (Boolean hash 1231) with mode 1 gives 1231 * 31 + 1 = 38162.
        int result = Boolean.hashCode(includeFontPadding) * 31;
        return Integer.hashCode(emojiSupportMatch) + result;
    }

    @Override
    public final String toString() {
        // The mode is printed through EmojiMatchModes.describe instead of as the raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch="
                + EmojiMatchModes.describe(emojiSupportMatch) + ")";
    }

    public PlatformParagraphStyle() {}
}
