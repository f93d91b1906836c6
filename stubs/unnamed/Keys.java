// Stand-in for Compose constants under a short name (policies, alignments, updater setters).
package unnamed;

public class Keys {
    public static Keys UPDATE_POLICY;
    // The node setters (ComposableIconSlot kinds 25-28) under their names.
    public static final ComposableIconSlot setMeasurePolicy = new ComposableIconSlot((byte) 27);
    public static final ComposableIconSlot SET_POLICY = setMeasurePolicy;
    public static final ComposableIconSlot SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposableIconSlot PRIMARY = setMeasurePolicy;
    public static final ComposableIconSlot setEnvironment = new ComposableIconSlot((byte) 26);
    public static final ComposableIconSlot SET_LOCALS = setEnvironment;
    public static final ComposableIconSlot SECONDARY = setEnvironment;
    public static final ComposableIconSlot setKeyHash = new ComposableIconSlot((byte) 28);
    public static final ComposableIconSlot SET_HASH = setKeyHash;
    public static final ComposableIconSlot TERTIARY = setKeyHash;
    /**
     * KeyHashSetter ignores both of its arguments and only returns Unit, unlike Compose's
     * SetCompositeKeyHash, which stores the given hash on the node.
     */
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();
    public static final ComposableIconSlot setModifier = new ComposableIconSlot((byte) 25);
    public static final ComposableIconSlot SET_MODIFIER = setModifier;
    public static final ComposableIconSlot QUATERNARY = setModifier;
    // Alignments.
    public static final AxisAlign boxAlignment = AxisAlign.TOP_START;
    public static final AxisAlign BOX_ALIGNMENT = AxisAlign.TOP_START;
    public static final AxisAlign columnAlignment = AxisAlign.START;
    public static final AxisAlign START = AxisAlign.START;
    public static final AxisAlign QUINARY = AxisAlign.START;
    public static final AxisAlign rowAlignment = AxisAlign.CENTER_VERTICALLY;
    public static final AxisAlign CENTER_VERTICALLY = AxisAlign.CENTER_VERTICALLY;
    public static final AxisAlign VERTICAL_ALIGNMENT = AxisAlign.CENTER_VERTICALLY;
    public static final AxisAlign DEFAULT_ALIGN = AxisAlign.TOP;
}
