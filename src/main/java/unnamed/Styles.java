package unnamed;

/**
 * The account picker's label content (ComposableIconSlot kind 13, "Account for calls").
 */
public final class Styles {
    public static final Block LABEL = new Block(-446624305, false, new ComposableIconSlot((byte) 13));
}
