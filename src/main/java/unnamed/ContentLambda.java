/*
 * Composable callback taking a composer and change flags; it either runs Factory.compose with the
 * stored arguments or tells the composer to skip.
 */
package unnamed;

public final class ContentLambda implements Combiner {
    public byte variant;
    public Block first;
    public Block second;
    public Combiner primary;
    public Combiner secondary;
    public Modifier options;
    public Combiner extra;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Number) object2).intValue();

        // Only the low two bits are examined: flags 3 pass (1, true) to shouldRun, and flags 2
        // pass (0, false).
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            Factory.compose(this.variant, this.first, this.second, this.primary, this.secondary, this.options, this.extra, composer, 0);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
