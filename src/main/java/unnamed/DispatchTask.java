/*
 * Runs one of fourteen numbered actions, or a fallback for any other kind, chosen by the kind
 * byte. Each action reads up to three operands from the untyped first, second and third fields and
 * casts them to the types it expects. Callers construct the task with a kind and must fill the
 * operands before invoke runs; an operand of the wrong type fails at its cast. The actions cover
 * an atomic counter, bring-into-view and scroll bookkeeping, SIP endpoint start-up, call lookup,
 * lazy-list key maps, layer shape updates, paging and UI callbacks. Any throwable leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.ui.MainActivity;
import org.pjsip.pjsua2.CodecInfo;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.TransportConfig;

public final class DispatchTask implements Callback {
    /**
     * Selects the branch in invoke; it is fixed at construction, while the operands stay mutable.
     */
    public final byte kind;
    /**
     * The operand fields hold whatever types the selected branch casts them to, so their meaning
     * changes with kind.
     */
    public Object first;
    public Object second;
    public Object third;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            // Shared Unit result returned by every branch that has no value of its own.
            Unit unit = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Dispatcher monDispatcher = (Dispatcher) this.first;
                    Slot slot = (Slot) this.second;
                    Spec spec = (Spec) this.third;
                    monDispatcher.run();
                    AtomicInteger atomicInteger = (SlotCounter) slot.counter;
                    int tag = spec.tag;
                    // Retries only when compareAndSet loses a race with another writer; when the
                    // tag bits differ the same value is written back, so the loop still ends. For
                    // example, with tag 2 and a counter of (2 << 27) + 5, one pass stores (2 <<
                    // 27) + 4.
                    while (true) {
                        int current = atomicInteger.get();
                        int bits = (current >>> 27) & 15;
                        // decrement only while bits 27-30 still match the tag
                        if (atomicInteger.compareAndSet(current, bits == tag ? current - 1 : current)) {
                            return unit;
                        }
                    }
                }
                case 1: {
                    Requester requester = (Requester) this.first;
                    LayoutCoordinator coordinator = (LayoutCoordinator) this.second;
                    BoundsProvider provider = (BoundsProvider) this.third;
                    // A null bounds result skips the translation, and the branch then returns
                    // null.
                    FloatRect bounds = Requester.computeBounds(requester, coordinator, provider);
                    Object result = null;
                    if (bounds != null) {
                        ViewportNode viewport = requester.node;
                        // A placed size of -1 means the viewport has not been placed yet, so the
                        // offset cannot be computed.
                        if (Sizes.equal(viewport.placedSize, -1L)) {
                            Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        result = bounds.translate(viewport.offsetFor(bounds, viewport.layoutSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 2: {
                    ViewportNode viewportNode = (ViewportNode) this.first;
                    OffsetHolder offsetHolder = (OffsetHolder) this.second;
                    ScrollSpec scrollSpec = (ScrollSpec) this.third;
                    RequestQueue queue = viewportNode.requests;
                    // Drains requests from the tail of the queue and resumes each one whose bounds
                    // are null or already in view; it stops at the first request that is still out
                    // of view, which leaves that request and all older ones queued.
                    while (true) {
                        ItemVector vector = queue.items;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        FloatRect rect = (FloatRect) ((Request) vector.content[size]).bounds.invoke();
                        if (rect == null ? false : !ViewportNode.isInView(viewportNode, rect, 0L, 0L, 3)) {
                            break;
                        }
                        ItemVector vector2 = queue.items;
                        ((Request) vector2.removeAt(vector2.size - 1)).continuation.resume(unit);
                    }
                    // Focus tracking is switched off once the focused bounds are visible; null
                    // focused bounds keep it on.
                    if (viewportNode.trackFocus) {
                        FloatRect focused = (FloatRect) viewportNode.focusedBounds.invoke();
                        if (focused != null && ViewportNode.isInView(viewportNode, focused, 0L, 0L, 3)) {
                            viewportNode.trackFocus = false;
                        }
                    }
                    // Runs after the queue is drained, so the stored offset reflects only the
                    // requests still pending.
                    offsetHolder.value = viewportNode.computeOffset(scrollSpec, 0L);
                    return unit;
                }
                case 3: {
                    ItemHolder holder = (ItemHolder) this.first;
                    MutableValue value = (MutableValue) this.second;
                    MutableValue value2 = (MutableValue) this.third;
                    // Publishes the holder's item and clears the second value in that order.
                    value.setValue(holder.item);
                    value2.setValue(null);
                    return unit;
                }
                case 4: {
                    View view = (View) this.first;
                    Function1 callback = (Function1) this.second;
                    String text = (String) this.third;
                    // Haptic feedback comes first; the callback then receives the text.
                    view.performHapticFeedback(3);
                    callback.invoke(text);
                    return unit;
                }
                case 5: {
                    SipEngine isipEngine = (SipEngine) this.first;
                    PreferenceStore mediaStore = (PreferenceStore) this.second;
                    AccountSettings accountSettings = (AccountSettings) this.third;
                    Endpoint pjsipEndpoint = isipEngine.endpoint;
                    SipTraceBuffer sipTraceBuffer = isipEngine.logger;
                    // Initialisation happens only while no endpoint exists, so later calls with an
                    // endpoint already set return Unit without doing anything.
                    if (pjsipEndpoint == null) {
                        // The store is saved before native set-up, so it is already set by the
                        // time the endpoint is published.
                        isipEngine.mediaStore = mediaStore;
                        Endpoint endpoint = new Endpoint();
                        // pjsua2 requires libCreate, then libInit with the config, then transport
                        // creation, then libStart, which is the order kept here.
                        endpoint.libCreate();
                        EpConfig epConfig = new EpConfig();
                        epConfig.getUaConfig().setMaxCalls(16L);
                        epConfig.getUaConfig().setUserAgent("mireVel Android");
                        // The log writer is kept on the engine as well as handed to the config.
                        EndpointLogWriter logWriter = isipEngine.engineListener = new EndpointLogWriter(isipEngine);
                        epConfig.getLogConfig().setWriter(logWriter);
                        epConfig.getLogConfig().setLevel(5L);
                        epConfig.getLogConfig().setConsoleLevel(5L);
                        epConfig.getLogConfig().setMsgLogging(1L);
                        epConfig.getLogConfig().setDecor(0L);
                        epConfig.getMedConfig().setHasIoqueue(true);
                        endpoint.libInit(epConfig);
                        // A failure to create a transport is logged and the loop goes on, so
                        // transportIds receives only the transports that were created; an empty
                        // map is possible.
                        for (Object item : SipConstants.transportTypes.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            String label = (String) entry.getKey();
                            int type = ((Number) entry.getValue()).intValue();
                            try {
                                Map map = isipEngine.transportIds;
                                TransportConfig transportConfig = new TransportConfig();
                                // Port 0 leaves the choice of local port to the system.
                                transportConfig.setPort(0L);
                                map.put(label, endpoint.transportCreate(type, transportConfig));
                            } catch (Exception e) {
                                sipTraceBuffer.append(1, "cannot create " + label + " transport: " + SipConstants.errorReason(e));
                            }
                        }
                        endpoint.libStart();
                        // The endpoint is published only after libStart, so other code that checks
                        // it never sees a half-started library.
                        isipEngine.endpoint = endpoint;
                        // When no audio device is found, a null device is installed so media can
                        // still run.
                        if (endpoint.audDevManager().getDevCount() == 0L) {
                            endpoint.audDevManager().setNullDev();
                        }
                        // Collects the id of every codec the endpoint reports, using a list
                        // pre-sized to the codec count.
                        Iterable codecs = endpoint.codecEnum2();
                        int count = CollectionUtils.sizeOf(codecs);
                        ArrayList list = new ArrayList(count);
                        for (CodecInfo info : (Iterable<CodecInfo>) codecs) {
                            list.add(info.getCodecId());
                        }
                        sipTraceBuffer.getClass();
                        CallTonePlayer isipCallTonePlayer = new CallTonePlayer();
                        isipCallTonePlayer.endpoint = endpoint;
                        isipCallTonePlayer.logger = sipTraceBuffer;
                        // The fence orders the tone player's field writes before its publication
                        // through uiState.
                        VarHandle.storeStoreFence();
                        isipEngine.uiState = isipCallTonePlayer;
                        StateStore stateFlow = isipEngine.stateFlow;
                        Object value;
                        // retry until the state update is applied
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), EngineState.copy$default((EngineState) value, null, null, list, null, false, 54))) {
                        }
                        // Accounts are applied last, after the endpoint, transports and state are
                        // in place.
                        isipEngine.updateAccounts(accountSettings);
                    }
                    return unit;
                }
                case 6: {
                    SipEngine isipEngine2 = (SipEngine) this.first;
                    Function1 onFound = (Function1) this.second;
                    String callId = (String) this.third;
                    ArrayList calls = isipEngine2.calls;
                    int size = calls.size();
                    Object next = null;
                    int i = 0;
                    // Linear search that stops at the first session whose call id matches; the
                    // callback runs only if one is found.
                    while (true) {
                        if (i >= size) {
                            break;
                        }
                        Object candidate = calls.get(i);
                        i++;
                        if (Equality.areEqual(((CallSession) candidate).callId, callId)) {
                            next = candidate;
                            break;
                        }
                    }
                    CallSession isipCallSession = (CallSession) next;
                    if (isipCallSession != null) {
                        onFound.invoke(isipCallSession);
                    }
                    return unit;
                }
                case 7: {
                    Composer composer = (Composer) this.first;
                    ChangeList changeList = (ChangeList) this.second;
                    SlotTable table = (SlotTable) this.third;
                    ChangeRecorder recorder = composer.recorder;
                    ChangeList previousList = recorder.changeList;
                    // Each nested finally restores one saved field, the change list, the table
                    // with its counts and values, and the recorder flag, even when the body
                    // throws, in the reverse of the order they were replaced.
                    try {
                        recorder.changeList = changeList;
                        SlotTable previousTable = composer.table;
                        int[] counts = composer.counts;
                        ValueMap values = composer.values;
                        // Counts and values are cleared while the other table is active and put
                        // back afterwards.
                        composer.counts = null;
                        composer.values = null;
                        try {
                            composer.table = table;
                            boolean enabled = recorder.enabled;
                            try {
                                recorder.enabled = false;
                                throw null;
                            } finally {
                                recorder.enabled = enabled;
                            }
                        } finally {
                            composer.table = previousTable;
                            composer.counts = counts;
                            composer.values = values;
                        }
                    } finally {
                        recorder.changeList = previousList;
                    }
                }
                case 8: {
                    ContentSource contentSource = (ContentSource) this.first;
                    ItemState itemState = (ItemState) this.second;
                    LayoutScope layoutScope = (LayoutScope) this.third;
                    ItemProvider provider = (ItemProvider) contentSource.getValue();
                    IndexProgression nearestRange = (IndexRange) itemState.nearestRangeState.state.getValue();
                    ValueBlock keys = new ValueBlock();
                    ValueBlock intervals = provider.intervals;
                    int firstIndex = nearestRange.first;
                    if (firstIndex < 0) {
                        Errors.illegalState("negative nearestRange.first");
                    }
                    // The range is clipped to the last existing item. For example, a nearest range
                    // of 5..20 over 12 items gives lastIndex 11, so keys are built for positions 5
                    // through 11.
                    int lastIndex = Math.min(nearestRange.last, intervals.count - 1);
                    // An empty or inverted range yields an empty key block backed by the shared
                    // empty map.
                    if (lastIndex < firstIndex) {
                        IntObjectMap empty = EmptyMaps.EMPTY;
                        empty.getClass();
                        keys.data = empty;
                        keys.array = new Object[0];
                        keys.count = 0;
                    } else {
                        int length = lastIndex - firstIndex + 1;
                        keys.array = new Object[length];
                        // count holds firstIndex as the base, so position p is stored at array
                        // slot p - firstIndex; with firstIndex 5, position 7 goes to slot 2.
                        keys.count = firstIndex;
                        IntObjectMap map = new IntObjectMap(length);
                        ItemVector vector = (ItemVector) intervals.data;
                        if (firstIndex < 0 || firstIndex >= intervals.count) {
                            Errors.indexOutOfBounds("Index " + firstIndex + ", size " + intervals.count);
                        }
                        if (lastIndex < 0 || lastIndex >= intervals.count) {
                            Errors.indexOutOfBounds("Index " + lastIndex + ", size " + intervals.count);
                        }
                        if (lastIndex < firstIndex) {
                            Errors.illegalArgument("toIndex (" + lastIndex + ") should be not smaller than fromIndex (" + firstIndex + ")");
                        }
                        // The walk starts at the interval that contains firstIndex and moves
                        // forward interval by interval until its running start passes lastIndex.
                        int index = UiUtil.findIntervalIndex(firstIndex, vector);
                        int start = ((Interval) vector.content[index]).start;
                        while (start <= lastIndex) {
                            Interval interval = (Interval) vector.content[index];
                            IntervalContent content = interval.value;
                            int size = interval.size;
                            Function1 keyFactory = (Function1) content.key;
                            int intervalStart = interval.start;
                            // Each interval covers start..start+size-1, clipped to the requested
                            // range; for an interval starting at 3 with size 4 and the range
                            // 5..11, positions 5 and 6 are visited.
                            int position = Math.max(firstIndex, intervalStart);
                            int end = Math.min(lastIndex, intervalStart + size - 1);
                            if (position <= end) {
                                while (true) {
                                    Object key;
                                    // The factory receives the index local to the interval; a null
                                    // factory, or a null key from it, falls back to a default key
                                    // built from the global position.
                                    if (keyFactory == null || (key = keyFactory.invoke(position - intervalStart)) == null) {
                                        key = new DefaultKey(position);
                                    }
                                    map.set(position, key);
                                    ((Object[]) keys.array)[position - keys.count] = key;
                                    if (position == end) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                            start += size;
                            index++;
                        }
                        keys.data = map;
                    }
                    // The fences order the writes to the key block and then to the map before the
                    // map is returned and used elsewhere.
                    VarHandle.storeStoreFence();
                    KeyIndexMap keyIndexMap = new KeyIndexMap();
                    keyIndexMap.state = itemState;
                    keyIndexMap.provider = provider;
                    keyIndexMap.scope = layoutScope;
                    keyIndexMap.keys = keys;
                    VarHandle.storeStoreFence();
                    return keyIndexMap;
                }
                case 9: {
                    Combiner block = (Combiner) this.first;
                    ObjectHolder holder = (ObjectHolder) this.second;
                    ScopeKey key = (ScopeKey) this.third;
                    LayoutOwner owner = (LayoutOwner) holder.value;
                    ScopeMap scopes = owner.scopes;
                    // The scope map is created lazily on first use and stored on the owner so
                    // later calls reuse it.
                    if (scopes == null) {
                        long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                        scopes = new ScopeMap();
                        owner.scopes = scopes;
                    }
                    Object scope = scopes.get(key);
                    // Each key gets one MeasureScope, created on first request; its dirty flag is
                    // cleared before every run of the block.
                    if (scope == null) {
                        scope = new MeasureScope(owner);
                        scopes.put(key, scope);
                    }
                    MeasureScope measureScope = (MeasureScope) scope;
                    measureScope.dirty = false;
                    block.invoke(measureScope, key);
                    return unit;
                }
                case 10: {
                    Function1 configure = (Function1) this.first;
                    LayoutCoordinator coordinator = (LayoutCoordinator) this.second;
                    BoolHolder changed = (BoolHolder) this.third;
                    LayerScope layerScope = LayoutCoordinator.LAYER_SCOPE;
                    // configure writes into the shared LAYER_SCOPE, and its shape, clip and size
                    // are then compared with the coordinator's stored values.
                    configure.invoke(layerScope);
                    boolean sameShape = Equality.areEqual(coordinator.shape, layerScope.shape);
                    int clipChanged = 0;
                    if (coordinator.clip != layerScope.clip) {
                        clipChanged = 1;
                    }
                    ShapeOutline outline = layerScope.outline = layerScope.shape.createOutline(layerScope.size, layerScope.direction, layerScope.density);
                    boolean sameBounds = Equality.areEqual(coordinator.outlineBounds, outline.bounds());
                    // Reports a change only when the outline bounds differ; a new shape or clip
                    // with the same bounds leaves it false.
                    changed.value = !sameBounds;
                    if (!sameShape || clipChanged != 0 || !sameBounds) {
                        coordinator.shape = layerScope.shape;
                        coordinator.clip = layerScope.clip;
                        ShapeOutline current = layerScope.outline;
                        FloatRect rect = FloatRect.ZERO;
                        FloatRect bounds;
                        // A missing outline or missing bounds falls back to FloatRect.ZERO, both
                        // for the outline bounds and for the rounded bounds below.
                        if (current == null || (bounds = current.bounds()) == null) {
                            bounds = rect;
                        }
                        coordinator.outlineBounds = bounds;
                        ShapeOutline latest = layerScope.outline;
                        if (latest != null) {
                            FloatRect latestBounds = latest.bounds();
                            if (latestBounds != null) {
                                // The rounded bounds keep whole-pixel edges, stored back as
                                // floats.
                                IntRect rounded = RectUtils.roundToIntRect(latestBounds);
                                float left = rounded.left;
                                float top = rounded.top;
                                float right = rounded.right;
                                float bottom = rounded.bottom;
                                rect = new FloatRect(left, top, right, bottom);
                            }
                        }
                        coordinator.roundedBounds = rect;
                        // Invalidation is skipped on the first call, because parametersSet is
                        // still false; after that it happens when the clip toggles, or when the
                        // clip is on and the shape changed.
                        if (coordinator.parametersSet && (clipChanged != 0 || (coordinator.clip && !sameShape))) {
                            coordinator.node.invalidate();
                        }
                    }
                    coordinator.parametersSet = true;
                    return unit;
                }
                case 11: {
                    ColumnItem columnItem = (ColumnItem) this.first;
                    ColumnsState columnsState = (ColumnsState) this.second;
                    Pager pager = (Pager) this.third;
                    if (columnItem != null) {
                        // The scroll target is the item's index measured from the current offset.
                        columnsState.scrollTo(columnsState.indexOf(columnItem) - columnsState.offset);
                    }
                    List entries = ColumnItems.build(columnsState, null, columnsState.offset, null);
                    SourceEntry lastEntry = (SourceEntry) Lists.lastOrNull(entries);
                    Integer key;
                    if (lastEntry != null) {
                        key = lastEntry.key;
                    } else {
                        key = null;
                    }
                    // The next page is loaded after the key of the last built entry; with no
                    // entries the key is null.
                    List loaded = pager.load(key);
                    // When both a key and a loaded page exist, the page's first entry is replaced
                    // by one that keeps its position but carries the anchor key.
                    if (key != null && !loaded.isEmpty()) {
                        SourceEntry head = (SourceEntry) Lists.first(loaded);
                        List rest = Lists.tail(loaded);
                        int position = head.position;
                        loaded = Lists.concat(ListFactory.listOf(new SourceEntry(position, null, key)), rest);
                    }
                    ArrayList combined = Lists.concat(entries, loaded);
                    boolean hasMore = pager.hasMore();
                    return new SourceResult(combined, hasMore);
                }
                case 12: {
                    MireVelApp app = (MireVelApp) this.first;
                    Activity activity = (MainActivity) this.second;
                    ((MutableValue) this.third).setValue(Boolean.FALSE);
                    app.hangupAll();
                    activity.finishAndRemoveTask();
                    return unit;
                }
                case 13: {
                    Function1 callback = (Function1) this.first;
                    AudioDevice audioDevice = (AudioDevice) this.second;
                    ((MutableValue) this.third).setValue(Boolean.FALSE);
                    callback.invoke(audioDevice);
                    return unit;
                }
                default: {
                    // Any kind outside 0 to 13 lands here: the listener is detached from the view
                    // and the detach callback is dropped from the view's listener set.
                    View view = (HostView) this.first;
                    AttachListener listener = (AttachListener) this.second;
                    DetachCallback detachCallback = (DetachCallback) this.third;
                    view.removeOnAttachStateChangeListener(listener);
                    UiUtil.listenersOf(view).callbacks.remove(detachCallback);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch passes through unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions from the pjsua2 calls through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
