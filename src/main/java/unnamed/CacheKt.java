/*
 * Supplies a row measure policy for an arranger and an alignment, reusing one instance across
 * passes.
 */
package unnamed;

public abstract class CacheKt {
    /**
     * The default arranger and default alignment get the shared DEFAULT instance without touching
     * remembered slots. Any other pair gets a remembered policy that is recreated when either
     * argument changed.
     */
    public static final RowMeasurePolicy rememberCached(Arranger arranger, Alignment alignment, Composer composer, int i) {
        if (arranger.equals(Direction.DEFAULT) && CoroutineUtils.areEqual(alignment, Keys.DEFAULT_ALIGN)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return DEFAULT;
        }
        composer.startReplaceableGroup(-1073779616);
        int i2 = i;
        int i3 = 0;
        // Each argument sets i3 when its bits in i leave the decision to composer.changed and that
        // call reports a change, or when its bits already hold the changed pattern.
        if (((((i2 & 14) ^ 6) <= 4 || !composer.changed(arranger)) && (i2 & 6) != 4) ? false : true) {
            i3 = 1;
        }
        if ((((i2 & 112) ^ 48) > 32 && composer.changed(alignment)) || (i2 & 48) == 32) {
            i3 = 1;
        }
        Object rememberedValue = composer.rememberedValue();
        if (i3 != 0 || rememberedValue == Slots.EMPTY) {
            rememberedValue = new RowMeasurePolicy(arranger, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        RowMeasurePolicy cacheEntry = (RowMeasurePolicy) rememberedValue;
        composer.endReplaceableGroup(false);
        return cacheEntry;
    }

    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(Direction.DEFAULT, Keys.DEFAULT_ALIGN);
}
