// Stand-in for kotlin.collections list builders (listOf, asList); Compose helpers under this name are added by their owners.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Graph {
    /** rememberComposableLambda(key, fn): the Block kept in this slot. */
    public static Block composableLambda(int key, Object fn, Composer composer) { return Block.remember(key, fn, composer); }
    public static Block composableLambda(int key, Object fn, ComposeScope composer) { return Block.remember(key, fn, (Composer) composer); }
    public static Block rememberLambda(int key, Object fn, Composer composer) { return Block.remember(key, fn, composer); }
    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void button(Callback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Block content, Composer composer, int changed, int defaults) { Widgets.button(composer, onClick, enabled, content, modifier); }
    /** material3 IconButton(onClick, modifier, enabled (a defaulted false here), colors, interactionSource, content). */
    public static void iconButton(Callback onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Block icon, Composer composer, int changed, int defaults) { Widgets.iconButton(composer, onClick, true, icon, modifier); }
    public static void actionButton(Action onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Block icon, Composer composer, int changed, int defaults) { Widgets.iconButton(composer, onClick instanceof Callback ? (Callback) onClick : () -> onClick.invoke(Unit.INSTANCE), true, icon, modifier); }
    /** A library layout reached only from LayoutInvoker (compile-only). */
    public static void layout(TextFieldValue value, Function1 onValueChange, Modifier modifier, TransformedText transformed, Shape shape, Function1 onLayout, InteractionSource interactionSource, Border border, boolean clip, int count, int flag, Colors colors, Padding padding, boolean stretch, boolean haptics, Block content, Composer composer, int changed, int changed1) {}
    // The app's ComposableSingletons read under this name.
    public static final Block accountsActionIcon = new Block(-1129331010, false, new ComposableIconSlot((byte) 18));
    public static final Block noAccountsHeadline = new Block(-474419268, false, new ComposableIconSlot((byte) 19));
    public static final Block noAccountsSupporting = new Block(1476612731, false, new ComposableIconSlot((byte) 20));
    public static final Block buttonContent = new Block(-1658463551, false, new AppSlots((byte) 0));
    public static final Block dialogTitle = new Block(1249117045, false, new AppSlots((byte) 1));
    public static TransientMap_src_linearProbingPageEntry emptyThreadMap = new TransientMap_src_linearProbingPageEntry(new long[0], new Object[0]);
    public static Density densityOf(float density, float fontScale) { return null; }
    public static Descriptor currentDescriptor;

    public static List listOf(Object... items) {
        return items.length == 1 ? Collections.singletonList(items[0]) : Collections.unmodifiableList(new ArrayList(Arrays.asList(items)));
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Compose currentValueOf(environment, key), read by DispatchCallback kind 3 (compile-only). */
    public static Object lookup(Environment environment, Object key) {
        return null;
    }
}
