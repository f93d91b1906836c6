/*
 * Holds one log record and provides equals, hashCode and toString over its time, level and text.
 */
package unnamed;

/** Jeden řádek logu: čas, úroveň a text */
public final class LogLine {
    public long time;
    public int level;
    public String text;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if ((!(other instanceof LogLine))) {
            return false;
        }
        LogLine line = (LogLine) other;
        if (time != line.time) {
            return false;
        }
        if (level != line.level) {
            return false;
        }
        if (!RuntimeUtils.areEqual(text, line.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; text goes through
        // Objects.hashCode, so a null text adds 0.
        int result = java.lang.Long.hashCode(time) * 31;
        result = HashUtils.mixInt(level, result, 31);
        return java.util.Objects.hashCode(text) + result;
    }

    @Override
    public final java.lang.String toString() {
        return "LogLine(time=" + time + ", level=" + level + ", text=" + text + ")";
    }
}
