/*
 * A single Function1 whose byte kind picks one of four callbacks, with the public fields index,
 * target and source carrying each one's captured values. Kind 0 replaces one list entry in a state
 * holder, kind 1 prunes stale observation records of a recompose scope, and kind 2 and the default
 * branch place a layout at an offset taken from scroll or cursor state. The fields must be set
 * before invoke runs, and every branch returns the same unit result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchAction implements Function1 {

    /**
     * Used as a list position in kind 0, a token in kind 1, a clamp limit in kind 2 and a
     * constraint passed to the offset update in the default branch.
     */
    public int index;
    public Object target;
    public Object source;
    /**
     * Final and set only by the constructor; any value other than 0, 1 or 2 falls through to the
     * default branch.
     */
    public final byte kind;

    public DispatchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        byte tableID = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        switch (tableID) {
            case 0: {
                MutableState state = (MutableState) this.target;
                int index = this.index;
                CodecSetting item = (CodecSetting) this.source;
                boolean selected = (Boolean) arg1;
                // Works on a mutable copy and stores the new list, so the state receives a
                // different list object; an index outside the list makes set throw.
                ArrayList list = Lists.toMutableList((List) state.getValue());
                String name = item.id;
                list.set(index, new CodecSetting(name, selected));
                state.setValue(list);
                break;
            }
            case 1: {
                RecomposeScope recomposeScope = (RecomposeScope) this.target;
                int instance = this.index;
                HashTable observations = (HashTable) this.source;
                Composition callback = (Composition) arg1;

                // Pruning runs only while the scope still holds the same token and the same
                // observation table, and only for the CompositionImpl dispatcher.
                if (recomposeScope.token == instance && CoroutineUtils.areEqual(observations, recomposeScope.trackedInstances) && callback instanceof CompositionImpl) {
                    long[] metadata = observations.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // Skip groups of eight slots that hold no occupied entry
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for every group except the last, where it yields 7:
                                // with group equal to lastGroup, ~0 >>> 31 is 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int bit = 0; bit < slotCount; bit++) {
                                    // A control byte below 0x80 marks an occupied slot
                                    if ((0xffL & slot) < 128L) {
                                        int slotIndex = (group << 3) + bit;
                                        Object value = observations.keys[slotIndex];
                                        int stale;
                                        // An entry recorded under a different token than the
                                        // scope's current one is stale.
                                        if (observations.values[slotIndex] != instance) {
                                            stale = 1;
                                        } else {
                                            stale = 0;
                                        }
                                        if (stale != 0) {
                                            CompositionImpl dispatcher = (CompositionImpl) callback;
                                            ValueSet observed = dispatcher.observed;
                                            // Detaches the scope from the value; a derived state
                                            // that nothing still observes also loses its
                                            // derived-observation record.
                                            EngineStateKt.removeScope(observed, value, recomposeScope);
                                            if (value instanceof DerivedState) {
                                                DerivedState lazyValue = (DerivedState) value;
                                                if (!observed.contains(lazyValue)) {
                                                    EngineStateKt.removeDerived(dispatcher.derivedObservations, lazyValue);
                                                }
                                                ValueSet dependencies = recomposeScope.dependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(value);
                                                }
                                            }
                                        }
                                        if (stale != 0) {
                                            // Removes the stale entry only after its scope links
                                            // are cleared.
                                            observations.removeAt(slotIndex);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                // A group shorter than eight slots is the last one, so the scan
                                // ends there.
                                if (slotCount != 8) {
                                    return done;
                                }
                            }
                            if (group == lastGroup) {
                                return done;
                            }
                            group++;
                        }
                    }
                }
                break;
            }
            case 2: {
                OffsetNode measurable = (OffsetNode) this.target;
                int index = this.index;
                Placeable layout = (Placeable) this.source;
                Painter constraints = (Painter) arg1;

                int value = measurable.state.position.getIntValue();
                if (value < 0) {
                    value = 0;
                }
                // Clamps the position to the range 0 to index and negates it; for example, a
                // position of 30 with index 20 gives an offset of -20.
                int offset = -(value <= index ? value : index);
                boolean vertical = measurable.isVertical;
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;

                // Relative placement is switched on only for this one call and restored right
                // after.
                constraints.relativePlacement = true;
                Painter.place(constraints, layout, x, y);
                constraints.relativePlacement = false;
                break;
            }
            default: {
                PaintState placeable = (PaintState) this.target;
                Placeable layout = (Placeable) this.source;
                int constraints = this.index;
                Painter requestedAxisOffset = (Painter) arg1;

                int cursorOffset = placeable.cursorOffset;
                OffsetState offsetState = placeable.offsetState;
                TextValue text = placeable.text;
                TextLayout textLayout = (TextLayout) placeable.layoutProvider.get();
                // Passes a null layout result when no text layout is available yet.
                Bounds cursorBounds = Refs.computeCursorRect(requestedAxisOffset, cursorOffset, text, textLayout != null ? textLayout.result : null, false, layout.direction);
                offsetState.update(Orientation.Vertical, cursorBounds, constraints, layout.size);
                // Moves the content up by the rounded scroll offset; for example, an offset of
                // 12.6 places it at y = -13.
                Painter.placeRelative(requestedAxisOffset, layout, 0, Math.round(-offsetState.offset.getFloatValue()));
                break;
            }
        }

        return done;
    }
}
