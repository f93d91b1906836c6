/*
 * Wraps a LocaleList and delegates equality, hash code and text form to it, so wrappers of equal
 * lists are equal.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleWrapper {
    public LocaleList localeList;

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleWrapper && localeList.equals(((LocaleWrapper)other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
