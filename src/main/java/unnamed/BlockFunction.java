/*
 * Composable content lambda whose kind picks one of two layout bodies, each run with a Composer
 * and a changed-flags integer. Kind 0 remembers a Cell, a Placement and a TabRowMeasurePolicy in
 * consecutive composer slots. It builds a three-part content list from kernel, input and a
 * remembered lambda, then emits one layout node measured by that policy. Any other kind pads
 * input, combines it with config and emits a column node that runs kernel in column scope. Both
 * bodies skip to the group end when the composer reports nothing to execute.
 */
package unnamed;

import java.util.List;

public final class BlockFunction implements Combiner {

    public final byte kind;

    /**
     * These fields hold different types per kind: kind 0 treats input as a Combiner and config as
     * a ComposeLambda.
     */
    public Block kernel;
    public Object input;
    public Object config;

    public BlockFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        NodeFactory factory = ActiveNode.DIRTY;
        switch (kind) {
            case 0: {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();
        // The second argument is false only when the low two bits of changed are exactly 2; for
        // example changed=2 gives (0, false) and changed=0 gives (0, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MotionSpec spec = FileIo.resolve(Spatial.DefaultSpatial, composer);
            Object cellSlot = composer.nextSlot();
            SlotMarker empty = Slots.EMPTY;
            // The EMPTY marker means first composition, so the Cell is created and stored with
            // updateValue, and later passes read the same Cell back; the three slots must be read
            // in this same order every time.
            if (cellSlot == empty) {
                Cell created = new Cell();
                cellSlot = created;
                created.modifier = spec;
                created.reference = Refs.create(Defaults.DEFAULT);
                composer.updateValue(cellSlot);
            }
            Cell cell = (Cell) cellSlot;
            Modifier baseModifier = Modifiers.EMPTY;
            Combiner[] parts = new Combiner[3];
            parts[0] = this.kernel;
            parts[1] = (Combiner) input;
            ComposeLambda lambda = (ComposeLambda) config;
            LambdaAction action = new LambdaAction((byte) 6);
            action.second = lambda;
            action.first = cell;
            // The action holds the Cell, so the third content part works on the same remembered
            // Cell as the Placement.
            parts[2] = Graph.rememberLambda(-1333331860, action, composer);
            List items = Graph.listOf(parts);
            Object placementSlot = composer.nextSlot();
            if (placementSlot == empty) {
                Placement placement = new Placement();
                placementSlot = placement;
                placement.cell = cell;
                composer.updateValue(placementSlot);
            }
            TabPositionsHolder snapshot = (TabPositionsHolder) placementSlot;
            Builder builder = new Builder((byte) 0);
            builder.items = items;
            Block content = new Block(1271844412, true, builder);
            Object memoSlot = composer.nextSlot();
            if (memoSlot == empty) {
                TabRowMeasurePolicy memo = new TabRowMeasurePolicy();
                memoSlot = memo;
                memo.snapshot = snapshot;
                composer.updateValue(memoSlot);
            }
            MeasurePolicy cache = (MeasurePolicy) memoSlot;
            int key = Compositions.currentKeyHash(composer);
            Environment locals = composer.locals();
            Modifier modifier = Layouts.resolve(composer, baseModifier);
            composer.startNode();
            // While inserting, a new node is created with the factory; otherwise the existing node
            // is updated in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.updateNode();
            }
            // Measure policy, locals, key hash and modifier are written to the node in this order.
            Setter.set(Keys.PRIMARY, composer, cache);
            Setter.set(Keys.SECONDARY, composer, locals);
            ComposableIconSlot keySetter = Keys.TERTIARY;
            // The key hash is rewritten only when inserting or when the stored slot differs from
            // the current key.
            if (composer.inserting || !CoroutineUtils.same(composer.nextSlot(), key)) {
                HashUtils.updateKey(key, composer, key, keySetter);
            }
            Setter.set(Keys.QUATERNARY, composer, modifier);
            content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            default: {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Here input must be a Modifier and config a Modifier.
            Modifier padded = CoroutineUtils.padding((Modifier) input, 0.0F, 8.0F, 1);
            IntrinsicSize policy = IntrinsicSize.Min;
            Modifier scrolled = CoroutineUtils.withSpec(Values.toSpec(padded), (Modifier) config, true);
            Block block = this.kernel;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.DEFAULT, Keys.QUINARY, composer, 0);
            int key = Compositions.currentKeyHash(composer);
            Environment locals = composer.locals();
            Modifier modifier = Layouts.resolve(composer, scrolled);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.updateNode();
            }
            // Same node-writing sequence as kind 0, with the column measure policy in place of the
            // tab-row policy.
            Setter.set(Keys.PRIMARY, composer, columnPolicy);
            Setter.set(Keys.SECONDARY, composer, locals);
            ComposableIconSlot keySetter = Keys.TERTIARY;
            if (composer.inserting || !CoroutineUtils.same(composer.nextSlot(), key)) {
                HashUtils.updateKey(key, composer, key, keySetter);
            }
            Setter.set(Keys.QUATERNARY, composer, modifier);
            block.run(ColumnScopeImpl.INSTANCE, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
        }
    }
}
