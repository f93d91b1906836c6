/*
 * Composable content that lays out a full-size column holding a tab row and, below it, one of two
 * panels chosen by the tab index in accountSource. Tab 0 shows a query field, a scrollable row of
 * account and method dropdowns with an optional filter chip, and a lazy list of accountOptions.
 * Any other index shows accountList inside a scroll container. Every field is copied into a local
 * at the start of invoke, so callers fill them all before the composer calls it. Click handlers
 * are kept in composer slots and rebuilt only when the state they capture changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import org.mirevel.android.R;

/**
 * The composer calls invoke with a content scope, the Composer and an int of change flags; it
 * always returns UnitValue.INSTANCE.
 */
public final class AccountMethodPicker implements TriFunction {

    public MutableState accountInput;
    public List accountOptions;
    public MutableState selectedAccount;
    public List accountList;
    public IntState accountSource;
    public List methodItems;
    public IntState methodSource;
    public List methodOptions;
    public MutableState selectedMethod;
    public MutableState filterText;
    public MutableState filterState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableState flow = this.accountInput;
        List list = this.accountOptions;
        MutableState flow2 = this.selectedAccount;
        List list2 = this.accountList;
        IntState tabState = this.accountSource;
        Iterable iterable = this.methodItems;
        IntState methodState = this.methodSource;
        List list3 = this.methodOptions;
        MutableState flow3 = this.selectedMethod;
        MutableState flow4 = this.filterText;
        MutableState flow5 = this.filterState;
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // When neither of the two low scope bits (mask 6) is set yet, the scope is checked now: 4
        // if it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // Skips the body when nothing it depends on has changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = Utils.scoped(base, scope).then(FillModifiers.FILL_SIZE);
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.TOP, Keys.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = Layouts.materialize(composer, columnModifier);
            // The column node is reused when recomposing and created only while inserting. After
            // that its policy, locals, key hash and modifier are written, in the same order the
            // row uses below.
            composer.startNode();
            NodeFactory nodeFactory = ActiveNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableIconSlot policySlot = Keys.SET_POLICY;
            Setter.set(policySlot, composer, columnPolicy);
            ComposableIconSlot localsSlot = Keys.SET_LOCALS;
            Setter.set(localsSlot, composer, columnLocals);
            ComposableIconSlot hashSlot = Keys.SET_HASH;
            Setter.set(hashSlot, composer, Integer.valueOf(columnHash));
            Setter.finish(composer);
            ComposableIconSlot modifierSlot = Keys.SET_MODIFIER;
            Setter.set(modifierSlot, composer, columnMaterialized);
            // The header lambda reads tabState; the fence keeps the field store ordered before the
            // object is handed to the composer.
            TabHeaderContent headerContent = new TabHeaderContent((byte)0);
            headerContent.state = tabState;
            VarHandle.storeStoreFence();
            Tabs.row(tabState.getIntValue(), null, 0L, 0L, null, null, Graph.composableLambda(1934050183, headerContent, composer), composer, 1572864);
            // Each branch opens its own group key, so the composer keeps the slots of the two
            // panels apart when the tab changes.
            if (tabState.getIntValue() == 0) {
                composer.startGroup(506850703);
                String query = (String) flow.getValue();
                Modifier fieldModifier = Utils.padding(FillModifiers.FILL_WIDTH, 8.0F, 4.0F);
                // This is the remember pattern used for every handler below. The stored slot is
                // reused unless the captured state changed or the slot is still EMPTY on first
                // composition.
                boolean queryChanged = composer.changed(flow);
                Object queryHandler = composer.nextSlot();
                if (queryChanged || queryHandler == Slots.EMPTY) {
                    QueryChangeHandler changeHandler = new QueryChangeHandler((byte)18);
                    changeHandler.state = flow;
                    VarHandle.storeStoreFence();
                    composer.updateSlot(changeHandler);
                    queryHandler = changeHandler;
                }
                FileIo.textField(query, (Function1) queryHandler, fieldModifier, false, false, null, null, SubframeMutatorsImpl.FIELD_LABEL, SubframeMutatorsImpl.FIELD_ICON, null, null, null, null, null, true, 0, 0, null, null, composer, 113246592, 12582912, 8257144);
                Modifier rowModifier = Utils.paddingWithDefaults(Utils.scrollable(base, Utils.rememberScrollState(composer), false), 8.0F, 0.0F, 2);
                RowPolicy rowPolicy = Rows.policy(Arrangements.spacedBy(8.0F), Keys.CENTER_VERTICALLY, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = Layouts.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Setter.set(policySlot, composer, rowPolicy);
                Setter.set(localsSlot, composer, rowLocals);
                Setter.set(hashSlot, composer, rowHash);
                Setter.finish(composer);
                Setter.set(modifierSlot, composer, rowMaterialized);
                String accountLabel = UiKit.stringResource(R.string.account, composer);
                List allAccounts = Graph.listOf(UiKit.stringResource(R.string.all, composer));
                // The account list is the "All" label followed by each AccountProfile's display
                // name. For profiles A and B the choices are [All, A, B], so index 0 means all
                // accounts and index i means profile i-1.
                ArrayList arrayList = new ArrayList(Iterables.collectionSize(iterable));
                for (Object item : iterable) {
                    arrayList.add(((AccountProfile) item).displayName());
                }
                List accountChoices = Lists.plus(allAccounts, arrayList);
                boolean accountChanged = composer.changed(methodState);
                Object accountHandler = composer.nextSlot();
                if (accountChanged || accountHandler == Slots.EMPTY) {
                    TabSelectHandler selectHandler = new TabSelectHandler((byte)14);
                    selectHandler.state = methodState;
                    VarHandle.storeStoreFence();
                    composer.updateSlot(selectHandler);
                    accountHandler = selectHandler;
                }
                // The selected index comes from methodSource, and the remembered TabSelectHandler
                // writes changes back to it.
                Pickers.dropdown(accountLabel, accountChoices, methodState.getIntValue(), (Function1) accountHandler, composer, 0);
                String methodLabel = UiKit.stringResource(R.string.method, composer);
                List allMethods = Graph.listOf(UiKit.stringResource(R.string.all, composer));
                List list6 = list3;
                List methodChoices = Lists.plus(allMethods, list6);
                String method = (String) flow3.getValue();
                // A null selection maps to 0, the "All" entry. Otherwise the index is shifted by
                // one for that entry: with methodOptions [x, y] and y selected it is 2. A value
                // missing from the list gives indexOf -1, so it also lands on 0.
                int methodIndex = method != null ? list6.indexOf(method) + 1 : 0;
                // The non-short-circuit | makes both change checks run on every pass.
                boolean methodChanged = composer.changed(flow3) | composer.changedInstance(list6);
                Object methodHandler = composer.nextSlot();
                if (methodChanged || methodHandler == Slots.EMPTY) {
                    ItemSelectHandler selectHandler = new ItemSelectHandler((byte)0);
                    selectHandler.items = list6;
                    selectHandler.state = flow3;
                    VarHandle.storeStoreFence();
                    composer.updateSlot(selectHandler);
                    methodHandler = selectHandler;
                }
                Pickers.dropdown(methodLabel, methodChoices, methodIndex, (Function1) methodHandler, composer, 0);
                // filterText must hold a non-null String. The chip appears only when it is
                // non-empty, and the empty case still opens and closes its own group so the group
                // structure matches in both cases.
                if (((String) flow4.getValue()).length() > 0) {
                    composer.startGroup(269450666);
                    boolean filterChanged = composer.changed(flow4);
                    Object clearHandler = composer.nextSlot();
                    if (filterChanged || clearHandler == Slots.EMPTY) {
                        ActionCallback actionCallback = new ActionCallback((byte)8);
                        actionCallback.state = flow4;
                        VarHandle.storeStoreFence();
                        composer.updateSlot(actionCallback);
                        clearHandler = actionCallback;
                    }
                    StatusIconContent statusIconContent = new StatusIconContent((byte)4);
                    statusIconContent.state = flow4;
                    VarHandle.storeStoreFence();
                    Chips.filterChip(true, (Callback) clearHandler, Graph.composableLambda(666225054, statusIconContent, composer), null, false, SubframeMutatorsImpl.CHIP_LABEL, SubframeMutatorsImpl.CHIP_ICON, null, null, null, null, composer, 1769862, 3992);
                    composer.end(false);
                } else {
                    composer.startGroup(269888882);
                    composer.end(false);
                }
                // Closes the row node started before the dropdowns.
                composer.end(true);
                LazyListState listState = ListStates.remember(composer);
                int size = list.size();
                Boolean scrollKey = Pickers.scrollKey(flow2);
                // The scroll effect is rebuilt when selectedAccount, the options list or the list
                // state changes. It is launched keyed on the option count and Pickers.scrollKey of
                // selectedAccount, and variant byte 0 marks this panel.
                boolean effectChanged = composer.changed(flow2) | composer.changedInstance(list) | composer.changed(listState);
                Object effect = composer.nextSlot();
                if (effectChanged || effect == Slots.EMPTY) {
                    ScrollToSelectionEffect scrollEffect = new ScrollToSelectionEffect(list, listState, flow2, null, (byte)0);
                    composer.updateSlot(scrollEffect);
                    effect = scrollEffect;
                }
                Layouts.launchedEffect(Integer.valueOf(size), scrollKey, (Combiner) effect, composer);
                Modifier options = FillModifiers.FILL_SIZE;
                boolean itemsChanged = composer.changedInstance(list);
                Object itemsContent = composer.nextSlot();
                // The lazy list content captures accountOptions and filterState, and it is rebuilt
                // only when the list instance changes.
                if (itemsChanged || itemsContent == Slots.EMPTY) {
                    ItemSelectHandler itemHandler = new ItemSelectHandler((byte)1);
                    itemHandler.items = list;
                    itemHandler.state = flow5;
                    VarHandle.storeStoreFence();
                    composer.updateSlot(itemHandler);
                    itemsContent = itemHandler;
                }
                EngineStateKt.lazyList(6, 508, null, null, null, null, (Function1) itemsContent, composer, listState, options, null, false);
                // Closes the tab-0 group.
                composer.end(false);
            } else {
                composer.startGroup(509987407);
                LazyListState listState = ListStates.remember(composer);
                int size = list2.size();
                Boolean scrollKey = Pickers.scrollKey(flow2);
                // This is the same scroll effect as the other panel, built over accountList with
                // variant byte 1.
                boolean effectChanged = composer.changed(flow2) | composer.changedInstance(list2) | composer.changed(listState);
                Object effect = composer.nextSlot();
                if (effectChanged || effect == Slots.EMPTY) {
                    ScrollToSelectionEffect scrollEffect = new ScrollToSelectionEffect(list2, listState, flow2, null, (byte)1);
                    composer.updateSlot(scrollEffect);
                    effect = scrollEffect;
                }
                Layouts.launchedEffect(Integer.valueOf(size), scrollKey, (Combiner) effect, composer);
                // Unlike the handlers, this content object is built fresh on every pass rather
                // than kept in a slot.
                AccountListContent listContent = new AccountListContent((byte)0);
                listContent.listState = listState;
                listContent.items = list2;
                VarHandle.storeStoreFence();
                UiKit.scrollContainer(null, Graph.composableLambda(173307608, listContent, composer), composer, 48, 1);
                composer.end(false);
            }
            // Closes the column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
