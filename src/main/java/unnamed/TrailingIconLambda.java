package unnamed;

/**
 * Kind 3: the account picker's trailing icon (composer, flags): an arrow that points up while the
 * list is open; shown only while the picker is enabled.
 */
public final class TrailingIconLambda implements Combiner {
    public boolean enabled;
    public MutableState expanded;
    public final byte kind;

    public TrailingIconLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        if (this.enabled) {
            composer.startReplaceGroup(-1346021446);
            boolean open = (Boolean) this.expanded.getValue();
            Widgets.icon(composer, ImageVector.named(open ? "Filled.ArrowDropUp" : "Filled.ArrowDropDown"), open ? "\u25b2" : "\u25bc", null);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1345869003);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
