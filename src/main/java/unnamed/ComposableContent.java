/*
 * Emits one full-width column node whose modifier comes from ov1.selectable, using this.modifier,
 * enabled, indication, clip, Role.of(4) and onClick, with FillModifiers.FILL_WIDTH chained on.
 * When the composer says to run, it builds the measure policy and modifier, then creates a new
 * ViewLayoutNode or reuses the current one. It writes the measure policy, locals, key hash and
 * modifier, and then runs the content block in ColumnScopeImpl.INSTANCE. Otherwise it skips to the
 * group end. invoke reads all six public fields on each call.
 */
package unnamed;

public final class ComposableContent implements Combiner {
    
    public Modifier modifier;
    public boolean enabled;
    public Indication indication;
    public boolean clip;
    public Callback onClick;
    public TriFunction content;


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // p2 goes through Number.intValue, so any Number is accepted. For p2 of 2, shouldExecute
        // gets 0 and false; for 3 it gets 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = this.modifier;
            // The materialized modifier is this chained result, not this.modifier alone.
            Modifier modifier1 = ov1.selectable(modifier, this.enabled, null, indication, clip,
                    Role.of(4), onClick).then(FillModifiers.FILL_WIDTH);
            Key horizontalAlignment = AxisAlign.CENTER_HORIZONTALLY;
            VerticalArrangement verticalArrangement = AxisAlign.CENTER;
            TriFunction block = this.content;
            ColumnPolicy measurePolicy = Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            // hashCode and localMap are both read before startNode is called.
            int hashCode = Compositions.currentKeyHash(composer);
            PersistentCompositionLocalMap localMap = composer.currentLocals();
            Modifier materializeModifier = ModifierMaterializer.materializeModifier(composer, modifier1);
            // Throws NullPointerException if ComposeUiNode.COMPANION is null. The returned class is discarded.
            ComposeUiNode.COMPANION.getClass();
            // The four Setter.set writes and block.invoke all run between startNode() and end(true). Keep new steps for
            // this node inside that pair.
            composer.startNode();
            // createNode with ViewLayoutNode.CONSTRUCTOR happens only while inserting; otherwise
            // useNode is called instead.
            if (composer.inserting) {
                composer.createNode(ViewLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Setter.set(Keys.setMeasurePolicy, composer, measurePolicy);
            Setter.set(Keys.setEnvironment, composer, localMap);
            ComposableIconSlot setter = Keys.setKeyHash;
            // HashUtils.updateKeyHash runs whenever composer.inserting is true. Otherwise it runs only when
            // CoroutineUtils.areEqual(composer.rememberedValue(), hashCode) returns false.
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), hashCode)) {
                HashUtils.updateKeyHash(hashCode, composer, hashCode, setter);
            }
            Setter.set(Keys.setModifier, composer, materializeModifier);
            // The block runs after all four writes, with ColumnScopeImpl.INSTANCE as its receiver.
            block.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
