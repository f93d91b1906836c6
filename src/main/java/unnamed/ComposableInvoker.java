/*
 * Holds the arguments for one ComposableCalls.insertContent call in its fields and replays them
 * whenever it is invoked, passing the first argument as the composer and ignoring the second.
 * Before forwarding, the first changed-flags word gets its lowest bit set, and both words pass
 * through ChangedFlags.update. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker implements PairCallback {
    public Callback $scope;
    public ModifierChain $slotTable;
    public ComposeShape $anchor;
    public PairCallback $bounds;
    public PairCallback $header;
    public PairCallback $footer;
    public TextSpec $modifier;
    public long $startOffset;
    public long $endOffset;
    public long $minWidth;
    public long $maxWidth;
    public Padding $cursor;
    public int $x$changed;
    public int $y$changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposableCalls.insertContent($scope, $slotTable, $anchor, $bounds, $header, $footer, $modifier, $startOffset,
                $endOffset, $minWidth, $maxWidth, $cursor, (ComposerScope) p1, ChangedFlags.update($x$changed | 1),
                ChangedFlags.update($y$changed));
        return UnitValue.INSTANCE;
    }
}
