package unnamed;

public final class ComposableContent implements Combiner {
    
    public Modifier modifier;
    public boolean enabled;
    public Indication shape;
    public boolean clip;
    public Callback border;
    public TriFunction content;


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = this.modifier;
            Modifier modifier1 = ov1.selectable(modifier, this.enabled, null, shape, clip,
                    Role.of(4), border).then(FillModifiers.FILL_WIDTH);
            Key modifier2 = AxisAlign.CENTER_HORIZONTALLY;
            VerticalArrangement modifier3 = AxisAlign.CENTER;
            TriFunction block = this.content;
            ColumnPolicy materialize = Columns.measurePolicy(modifier3, modifier2, composer, 54);
            int hashCode = Compositions.currentKeyHash(composer);
            PersistentCompositionLocalMap localMap = composer.currentLocals();
            Modifier materializeModifier = ModifierMaterializer.materializeModifier(composer, modifier1);
            // Throws NullPointerException if ComposeUiNode.COMPANION is null. The returned class is discarded.
            ComposeUiNode.COMPANION.getClass();
            // The four Setter.set writes and block.invoke all run between startNode() and end(true). Keep new steps for
            // this node inside that pair.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ViewLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Setter.set(Keys.setMeasurePolicy, composer, materialize);
            Setter.set(Keys.setEnvironment, composer, localMap);
            ComposableIconSlot setter = Keys.setKeyHash;
            // HashUtils.updateKeyHash runs whenever composer.inserting is true. Otherwise it runs only when
            // CoroutineUtils.areEqual(composer.rememberedValue(), hashCode) returns false.
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), hashCode)) {
                HashUtils.updateKeyHash(hashCode, composer, hashCode, setter);
            }
            Setter.set(Keys.setModifier, composer, materializeModifier);
            block.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
