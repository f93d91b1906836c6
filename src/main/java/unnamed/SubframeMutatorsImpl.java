package unnamed;

/**
 * The SIP debug screen's small contents (ComposableSingletons): the search field's placeholder and
 * icon, the filter chip's leading icon and its clear icon (ComposableIconSlot kind 5).
 */
public final class SubframeMutatorsImpl {
    public static final Block FIELD_LABEL = new Block(-1519436862, false, new AppSlots((byte) 2));
    public static final Block FIELD_ICON = new Block(-1150315741, false, new AppSlots((byte) 3));
    public static final Block CHIP_LABEL = new Block(1384580548, false, new AppSlots((byte) 4));
    public static final Block CHIP_ICON = new Block(-1575404443, false, new ComposableIconSlot((byte) 5));
}
