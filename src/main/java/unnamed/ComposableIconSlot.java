/*
 * Picks its behavior from the kind byte, so one two-argument function type serves many call sites;
 * ComposableContent hands the instance held in Keys.setKeyHash to HashUtils.updateKeyHash.
 * Composer kinds emit one Texts.text label, emit one MaterialIcon.icon with a localized
 * description, or emit nothing, and every string is read through Widgets.string on each run. Kinds
 * 14, 15 and 18 build their vectors on first use and keep them in static fields. Kinds 25 to 28
 * take a node and a value. Kind 26 applies a locals map and notifies the modifier chain. The
 * default branch merges a coroutine context with one element.
 */
package unnamed;

import java.util.ArrayList;

import org.mirevel.android.R;

/**
 * kind is fixed at construction and selects the branch. Kinds 0 to 24 take a composer and an int
 * flags word, and 25 to 28 take a target and a value. Every other kind goes to default. Every
 * branch except default returns Unit.INSTANCE.
 */
public final class ComposableIconSlot implements Combiner {
    public final byte kind;

    /**
     * Accepts any byte with no range check. A kind outside the handled cases is only found out at
     * invoke, where it falls to default and then needs coroutine arguments.
     */
    public ComposableIconSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case except 28 casts p1 and p2 to the types it needs, so arguments of the wrong
        // shape for the kind throw ClassCastException rather than being ignored.
        switch (kind) {
            case 0 -> {
                var composer = (Composer) p1;
                // p2 is unboxed from Integer, so a null p2 throws NullPointerException and a p2 of
                // any other Number type throws ClassCastException; ComposableContent instead
                // accepts any Number.
                int $changed = (Integer) p2;
                // shouldExecute gets bit 0 and whether the low two bits differ from 2. $changed 2
                // gives 0 and false, 3 gives 1 and true, and 0 gives 0 and true.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Every Texts.text case here has this same call shape and only the string
                    // resource changes. Kind 10 emits this identical number_or_sip label.
                    Texts.text(Widgets.string(R.string.number_or_sip, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Shows the app_name string, using the same argument list as the other label
                    // kinds.
                    Texts.text(Widgets.string(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // VolumeUpIcon.get() is called on every run; this class keeps no cache for it,
                    // unlike kinds 14, 15 and 18. Kind 23 shows the same volume string as text.
                    MaterialIcon.icon(VolumeUpIcon.get(), Widgets.string(R.string.volume, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // MenuIcon.get() is fetched on each run, and the main_menu string becomes the
                    // content description.
                    MaterialIcon.icon(MenuIcon.get(), Widgets.string(R.string.main_menu, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(Widgets.string(R.string.call_history, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The vector is looked up by its string name on each run rather than taken
                    // from a static cache.
                    MaterialIcon.icon(ImageVector.named("Filled.Clear"), Widgets.string(R.string.clear, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Kind 16 emits this same settings label.
                    Texts.text(Widgets.string(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Shows the sip_debug string with the standard label arguments.
                    Texts.text(Widgets.string(R.string.sip_debug, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(Widgets.string(R.string.about, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The quit label here differs from quit_title and quit_body, which kinds 11
                    // and 12 emit as separate labels.
                    Texts.text(Widgets.string(R.string.quit, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Identical to kind 0, so both kinds render the number_or_sip string.
                    Texts.text(Widgets.string(R.string.number_or_sip, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Kinds 11 and 12 split the title and body of the quit text into two slots.
                    Texts.text(Widgets.string(R.string.quit_title, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(Widgets.string(R.string.quit_body, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Shows the account_for_calls string with the same argument list as the other
                    // labels.
                    Texts.text(Widgets.string(R.string.account_for_calls, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // build the swap icon once and cache it
                    ImageVector icon =
                            SwapCallsIcon.cached;
                    // A null cache means first use. The built vector is stored before it is drawn,
                    // so every later run of kind 14 skips the building block.
                    if (icon == null) {
                        // The name "Filled.SwapCalls" labels the vector. The other constants are
                        // passed as given, with false where kind 15 passes true.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapCalls", 24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96);
                        int fillType = PathFillType.NON_ZERO;
                        SolidColor fill = new SolidColor(ColorCompanion.BLACK);
                        // A fresh PathBuilder is made per build. Every command below appends to it
                        // in order, and the single close() ends the one outline.
                        PathBuilder path = new PathBuilder((byte) 18);
                        path.moveTo(18.0f, 4.0f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(7.0f);
                        path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                        path.verticalLineTo(8.0f);
                        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.reflectiveCurveTo(5.0f, 5.79f, 5.0f, 8.0f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineTo(2.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineTo(8.0f);
                        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        path.verticalLineToRelative(7.0f);
                        path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        path.verticalLineTo(8.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.close();
                        // path.nodes must be an ArrayList at run time, or this cast throws. It is
                        // read only after the final close() call.
                        ImageVectorBuilder.addPath(builder, (ArrayList)path.nodes,
                                fill);
                        // build() follows addPath so that the path is part of the result. The
                        // returned vector is the object that gets cached and drawn.
                        icon = builder.build();
                        SwapCallsIcon.cached = icon;
                    }
                    MaterialIcon.icon(icon,
                            Widgets.string(R.string.transfer, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // build the split icon once and cache it
                    ImageVector icon =
                            CallSplitIcon.cached;
                    if (icon == null) {
                        // Same scheme as case 14, cached in CallSplitIcon.cached. This builder passes true where
                        // the other two pass false.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.CallSplit", 24.0f,
                                24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = PathFillType.NON_ZERO;
                        SolidColor fill = new SolidColor(ColorCompanion.BLACK);
                        PathBuilder path = new PathBuilder((byte) 18);
                        // Two outlines, each opened by moveTo and ended by close(), go into the
                        // same node list. One addPath call adds both, so they share the black
                        // fill.
                        path.moveTo(14.0f, 4.0f);
                        path.lineToRelative(2.29f, 2.29f);
                        path.lineToRelative(-2.88f, 2.88f);
                        path.lineToRelative(1.42f, 1.42f);
                        path.lineToRelative(2.88f, -2.88f);
                        path.lineTo(20.0f, 10.0f);
                        path.lineTo(20.0f, 4.0f);
                        path.close();
                        path.moveTo(10.0f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.verticalLineToRelative(6.0f);
                        path.lineToRelative(2.29f, -2.29f);
                        path.lineToRelative(4.71f, 4.7f);
                        path.lineTo(11.0f, 20.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-8.41f);
                        path.lineToRelative(-5.29f, -5.3f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList)path.nodes,
                                fill);
                        icon = builder.build();
                        // Stored in its own static field, separate from the swap and add caches,
                        // so each icon is built at most once per cache reset.
                        CallSplitIcon.cached = icon;
                    }
                    MaterialIcon.icon(icon,
                            Widgets.string(R.string.leave_conference, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
              }
            case 16 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(Widgets.string(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // ov1.arrowBack() is called on every run, and no cache is kept for it in this
                    // class.
                    MaterialIcon.icon(ov1.arrowBack(),
                            Widgets.string(R.string.back, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // build the add icon once and cache it
                    ImageVector icon = AddIcon.cached;
                    // First use of kind 18 builds the vector; after AddIcon.cached is set, only
                    // the MaterialIcon.icon call runs.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        int fillType = PathFillType.NON_ZERO;
                        SolidColor fill = new SolidColor(ColorCompanion.BLACK);
                        PathBuilder path = new PathBuilder(
                                (byte) 18);
                        // A single closed outline made of the moveTo, twelve line commands and
                        // close().
                        path.moveTo(19.0f, 13.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList)path.nodes,
                                fill);
                        icon = builder.build();
                        // The cache is filled only after build() returns, so a failure inside the
                        // builder leaves it null and the next run tries again.
                        AddIcon.cached = icon;
                    }
                    MaterialIcon.icon(icon,
                            Widgets.string(R.string.add_account, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Kinds 19 and 20 show the no_accounts text and its hint as two separate
                    // labels.
                    Texts.text(Widgets.string(R.string.no_accounts, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Texts.text(Widgets.string(R.string.no_accounts_hint, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // TestRingtoneIcon.get() is fetched each run, and the test_ringtone string is
                    // its description.
                    MaterialIcon.icon(TestRingtoneIcon.get(), Widgets.string(R.string.test_ringtone, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22 -> {
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                // Only the skip branch has a body. When shouldExecute is true, nothing is emitted
                // and Unit.INSTANCE is returned.
                if (!composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Uses the same volume string that kind 2 uses as an icon description, shown
                    // here as text.
                    Texts.text(Widgets.string(R.string.volume, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24 ->{
                var composer = (Composer) p1;
                int $changed = (Integer) p2;
                // Same shape as kind 22: no content, only the skip call.
                if (!composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25 -> {
                // Cases 25 to 28 take a target and a value instead of a composer. target must be
                // a ViewLayoutNode at run time, or the cast throws.
                ComposeUiNode target = (ComposeUiNode) p1;
                Modifier value = (Modifier) p2;
                ((ViewLayoutNode) target).setModifier(value);
                return Unit.INSTANCE;
            }
            // Steps run in this order: store the map, set density, handle layout direction with
            // its invalidations, set view configuration, and last walk the modifier chain for bit
            // 0x8000.
            case 26 -> {
                ComposeUiNode target = (ComposeUiNode) p1;
                Environment locals = (Environment) p2;
                ViewLayoutNode node = (ViewLayoutNode) target;
                // locals is stored before any entry is read. It must be a PersistentCompositionLocalMap for the cast below,
                // or ClassCastException is thrown.
                node.compositionLocalMap = locals;
                NodeChain chain = node.nodes;
                ProvidableCompositionLocal firstKey = PlatformCompositionLocals.LOCAL_DENSITY;
                PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) locals;
                // Density is set on every call with no equality check here, unlike layout
                // direction.
                node.setDensity((Density) ov1.readLocal(localMap, firstKey));
                ProvidableCompositionLocal directionKey = PlatformCompositionLocals.LOCAL_LAYOUT_DIRECTION;
                UiLayoutDirection direction = (UiLayoutDirection) ov1.readLocal(localMap, directionKey);
                // The block runs only when the value read for PlatformCompositionLocals.LOCAL_LAYOUT_DIRECTION differs by reference from
                // node.layoutDirection, since != is an identity test. Storing the same instance again skips the
                // invalidateMeasurements, invalidateLayer or invalidate, invalidateLayers and
                // onLayoutDirectionChange calls.
                if (node.layoutDirection != direction) {
                    // The field is updated before any of the invalidation calls run.
                    node.layoutDirection = direction;
                    node.invalidateMeasurements();
                    ViewLayoutNode parent = node.getParent();
                    // The parent gets invalidateLayer() in preference. owner.invalidate() runs only for a node
                    // with no parent, and neither runs when both are null.
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        ComposeUiOwner owner = node.owner;
                        if (owner != null) {
                            ((AndroidComposeView) owner).invalidate();
                        }
                    }
                    // invalidateLayers runs after the parent or owner step in every case where the
                    // direction changed, including when both parent and owner are null.
                    node.invalidateLayers();
                    // Every node reachable from chain.head through child gets onLayoutDirectionChange, whatever its masks.
                    for (ModifierNodeBase child = chain.head; child != null; child = child.child) {
                        child.onLayoutDirectionChange();
                    }
                }
                // View configuration is read and set whether or not the direction changed.
                node.setViewConfiguration((ViewConfiguration) ov1.readLocal(localMap, PlatformCompositionLocals.LOCAL_VIEW_CONFIGURATION));
                // visit every node in the chain whose kind mask includes 0x8000
                ModifierNodeBase current = chain.head;
                // chain.head must be non-null here, because its aggregateChildKindSet is read without a check. If it
                // lacks bit 0x8000 nothing is visited. The loop below also returns at the first
                // node whose aggregateChildKindSet lacks the bit, so later nodes are never reached even when their kindSet
                // has it.
                if ((current.aggregateChildKindSet & 0x8000) != 0) {
                    for (; current != null; current = current.child) {
                        // A node without the bit in kindSet is passed over, but the outer loop
                        // keeps going while aggregateChildKindSet still has it.
                        if ((current.kindSet & 0x8000) != 0) {
                            ModifierNodeBase pending = current;
                            // stack stays null unless a DelegatingModifierNode has two or more
                            // matching delegates, so the one-match path allocates nothing.
                            MutableVector stack = null;
                            // An explicit stack replaces recursion. A DelegatingModifierNode with exactly one delegate
                            // carrying 0x8000 in kindSet continues straight into that delegate. With two
                            // or more matches, the held node and every match are pushed instead:
                            // matches A, B, C push A, B, C in that order and leave pending null.
                            while (pending != null) {
                                if (pending instanceof CompositionLocalConsumerModifierNode) {
                                    // A CompositionLocalConsumerModifierNode is handled through its node and is never searched
                                    // for delegates.
                                    ModifierNodeBase self = pending.node;
                                    // An attached node is invalidated at once. A detached one only
                                    // has its updatedNodeAwaitingAttachForInvalidation flag set
                                    // here.
                                    if (self.isAttached) {
                                        NodeInvalidation.autoInvalidateUpdatedNode(self);
                                    } else {
                                        self.updatedNodeAwaitingAttachForInvalidation = true;
                                    }
                                } else if ((pending.kindSet & 0x8000) != 0 && pending instanceof DelegatingModifierNode) {
                                    ModifierNodeBase delegate = ((DelegatingModifierNode) pending).delegate;
                                    // count follows the delegate.child links from the first
                                    // delegate, and the first match replaces pending in place.
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            if (++count == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // Created on the second match only, backed by an
                                                    // array of 16 slots.
                                                    stack = new MutableVector(new ModifierNodeBase[16]);
                                                }
                                                if (pending != null) {
                                                    stack.add(pending);
                                                    pending = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop runs again with that
                                    // delegate as pending and skips the pop. With zero matches,
                                    // pending is still the delegating node itself, and the pop
                                    // below replaces it.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // With no match, after a CompositionLocalConsumerModifierNode or after any other node, the
                                // next node comes from NodeStacks.pop(stack). This call also happens while
                                // stack is still null.
                                pending = NodeStacks.pop(stack);
                            }
                        }
                        if ((current.aggregateChildKindSet & 0x8000) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the head lacks the bit, or when current runs past the last node
                // without an early return.
                return Unit.INSTANCE;
            }
            case 27 -> {
                ComposeUiNode target = (ComposeUiNode) p1;
                MeasurePolicy value = (MeasurePolicy) p2;
                ((ViewLayoutNode) target).setMeasurePolicy(value);
                return Unit.INSTANCE;
            }
            case 28 -> {
                // nothing to apply for this property
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negatives included, lands here and needs a KotlinCoroutineContext and a CoroutineContextElement.
            // When remaining is EmptyCoroutineContext.INSTANCE by identity, element alone is returned. Otherwise a ContinuationInterceptorKey.INSTANCE
            // entry, if present, ends up outermost.
            default -> {
                KotlinCoroutineContext context = (KotlinCoroutineContext) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                KotlinCoroutineContext result = element;
                // element is combined with what minusKey leaves, never with the full context, so a
                // prior entry under element's key is not kept alongside it.
                KotlinCoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        // Without a ContinuationInterceptorKey.INSTANCE entry the result is CombinedCoroutineContext(element, remaining), element
                        // first.
                        result = new CombinedCoroutineContext(element, remaining);
                    } else {
                        KotlinCoroutineContext left = remaining.minusKey(key);
                        // No empty node is nested: with left identical to EmptyCoroutineContext.INSTANCE, the result is
                        // just CombinedCoroutineContext(interceptor, element).
                        if (left == empty) {
                            result = new CombinedCoroutineContext(interceptor, result);
                        } else {
                            result = new CombinedCoroutineContext(interceptor, new CombinedCoroutineContext(element, left));
                        }
                    }
                }
                // The result is either element itself or a newly built CombinedCoroutineContext;
                // p1 is never returned as is.
                return result;
            }
        }
    }


}
