package unnamed;

/**
 * The main top bar's icon contents (ComposableSingletons): the back arrow, the volume icon and the
 * menu icon (ComposableIconSlot kinds 17, 2 and 3).
 */
public final class Icons {
    public static final Block navigationIcon = new Block(1398262465, false, new ComposableIconSlot((byte) 17));
    public static final Block actionIcon = new Block(-1925367424, false, new ComposableIconSlot((byte) 2));
    public static final Block menuIcon = new Block(1060470145, false, new ComposableIconSlot((byte) 3));
}
