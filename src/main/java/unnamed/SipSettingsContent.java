/*
 * Renders Compose bodies for the SIP settings screens. Kind 0 draws one button wired to an
 * AccountSwitchCallback. Kind 1 draws two icon buttons, then a box holding a menu button and its
 * dropdown. Every other kind draws a scrolling column with the account list, password storage,
 * background and boot switches, battery and full-screen prompts, ringtone and call-history limits.
 * Each body runs only when the composer agrees to execute it, and otherwise skips to its group
 * end. Click handlers are kept with updateRememberedValue and rebuilt only when an input they
 * capture changes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;
import org.mirevel.android.ui.MainActivity;

/**
 * One composable body per kind, chosen in invoke. All kinds share the fields, but each reads them
 * differently. selectedState holds an AccountProfile for kind 0, a Boolean for kind 1 and an
 * EngineState otherwise. settingsState is a Callback, a List or a RefreshState, and activityRef is
 * a MainActivity for kind 1 and a ResultLauncher otherwise. Fill the fields to match the kind
 * before invoke runs.
 */
public final class SipSettingsContent implements TriFunction {
    /**
     * Fixed at construction; values other than 0 and 1 all take the default branch of invoke.
     */
    public final byte kind;
    /**
     * Captured by most remembered callbacks; the changedInstance(app) checks rebuild them when a
     * different app instance is set.
     */
    public MireVelApp app;
    public Object settingsState;
    /**
     * Kinds 0 and 1 hand this state to their callbacks; the default kind reads an AccountSettings
     * from it on every pass.
     */
    public MutableState accountState;
    public MutableState selectedState;
    /**
     * A MutableState for kinds 0 and 1; the default kind casts it to a Function1 and gives it to
     * each account item and to the accounts action.
     */
    public Object contextA;
    /**
     * A MutableState for kinds 0 and 1; the default kind casts it to a Context for system
     * services, ringtone titles and settings actions.
     */
    public Object contextB;
    public Object activityRef;

    /**
     * Every other field starts null and must be assigned before invoke, or the casts inside invoke
     * fail.
     */
    public SipSettingsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = ActiveNode.FACTORY;
        Sizing modifier = Sizing.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot not yet filled, which marks the first
        // composition.
        Empty empty = Slots.EMPTY;

        switch (kind) {
            case 0:
                {
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // The second argument is false only when flags & 17 equals 16: flags 16 gives
                    // false, while 0 or 17 give true.
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // The non-short-circuit | evaluates all three checks on every pass instead
                        // of stopping at the first change.
                        boolean changed = composer.changed(accountState) | composer.changedInstance(app) | composer.changed(settingsState);
                        Object value = composer.rememberedValue();
                        // The callback captures seven states, so it is rebuilt on the first pass
                        // or when accountState, app or settingsState changes.
                        if (changed || value == empty) {
                            Object switchCallback = new AccountSwitchCallback(app, (Callback) settingsState, selectedState, accountState, (MutableState) contextA, (MutableState) contextB, (MutableState) activityRef);
                            composer.updateRememberedValue(switchCallback);
                            value = switchCallback;
                        }
                        // enabled only when both required account fields are filled in
                        Graph.button(
                            (Callback) value, null,
                            !StringUtils.isBlank(((AccountProfile) selectedState.getValue()).username) && !StringUtils.isBlank(((AccountProfile) selectedState.getValue()).domain),
                            null, null, null, Graph.buttonContent, composer, 805306368, 506
                        );
                    } else {
                        // Leaves the previously emitted button in place without re-reading any
                        // state.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // The navigation callback captures the activity and is rebuilt when a
                        // different activity instance is set.
                        boolean changed2 = composer.changedInstance(activityRef);
                        Object value2 = composer.rememberedValue();
                        if (changed2 || value2 == empty) {
                            Object navigationCallback = new CallbackThunk((byte) 5);
                            ((CallbackThunk) navigationCallback).activity = (MainActivity) activityRef;
                            // Orders the activity store before the callback is stored in the slot
                            // table; the same fence follows every later field setup.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(navigationCallback);
                            value2 = navigationCallback;
                        }
                        Graph.iconButton(
                            (Callback) value2, null, false, null, null, Icons.navigationIcon,
                            composer, 1572864, 62
                        );
                        Object value3 = composer.rememberedValue();
                        // This slot has no input check, so it is built once and keeps the
                        // accountState seen on the first pass, even if the field is later
                        // reassigned.
                        if (value3 == empty) {
                            Object accountAction = new ActionCallback((byte) 26);
                            ((ActionCallback) accountAction).state = accountState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(accountAction);
                            value3 = accountAction;
                        }
                        Graph.iconButton(
                            (Callback) value3, null, false, null, null, Icons.actionIcon,
                            composer, 1572870, 62
                        );
                        // Opens a box node: startNode, then a new node on the first pass
                        // (inserting) or the existing one afterwards, then measure policy,
                        // environment, key hash and modifier. The matching end(true) closes it
                        // after the dropdown, so the menu button and the menu are the box's
                        // children.
                        MeasurePolicy boxPolicy = CacheFactory.create(Keys.boxAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        Environment environment = composer.currentEnvironment();
                        Modifier layoutModifier = Layouts.materialize(composer, modifier);
                        ComposeNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Setter.set(Keys.setMeasurePolicy, composer, boxPolicy);
                        Setter.set(Keys.setEnvironment, composer, environment);
                        Integer keyHashValue = keyHash;
                        Setter.set(Keys.setKeyHash, composer, keyHashValue);
                        Setter.updateKeyHash(composer);
                        Setter.set(Keys.setModifier, composer, layoutModifier);
                        Object value4 = composer.rememberedValue();
                        // The open and dismiss callbacks are each remembered once and both bound
                        // to selectedState.
                        if (value4 == empty) {
                            Object menuOpenCallback = new ActionCallback((byte) 27);
                            ((ActionCallback) menuOpenCallback).state = selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(menuOpenCallback);
                            value4 = menuOpenCallback;
                        }
                        Graph.iconButton(
                            (Callback) value4, null, false, null, null, Icons.menuIcon,
                            composer, 1572870, 62
                        );
                        // Unboxing the state's value throws if it holds null or a non-Boolean.
                        boolean expanded = (Boolean) selectedState.getValue();
                        Object value5 = composer.rememberedValue();
                        if (value5 == empty) {
                            Object menuDismissCallback = new ActionCallback((byte) 28);
                            ((ActionCallback) menuDismissCallback).state = selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(menuDismissCallback);
                            value5 = menuDismissCallback;
                        }
                        Callback dismissCallback = (Callback) value5;
                        // Built anew on every pass, not remembered, so it always captures the
                        // current activity, item list, app and states.
                        Object menuContent = new ContentBlock((byte) 1);
                        ((ContentBlock) menuContent).activity = (MainActivity) activityRef;
                        ((ContentBlock) menuContent).items = (List) settingsState;
                        ((ContentBlock) menuContent).app = app;
                        ((ContentBlock) menuContent).expandedState = selectedState;
                        ((ContentBlock) menuContent).primaryState = (MutableState) contextA;
                        ((ContentBlock) menuContent).secondaryState = (MutableState) contextB;
                        VarHandle.storeStoreFence();
                        // The menu body is wrapped under a fixed key so the composer can match it
                        // across passes.
                        DropdownMenu.show(
                            expanded, dismissCallback, null, 0L, null, null, null, 0L, 0.0f,
                            Graph.composableLambda(-1916838300, menuContent, composer), composer, 48
                        );
                        // Closes the box node opened before the menu button.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Box scope = (Box) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // When bits 1 and 2 of flags are both clear, they are filled from the
                    // composer: 4 if the scope changed, 2 if not. For example, flags 0 with an
                    // unchanged scope becomes 2, and 2 & 19 = 2, so the body runs.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                        // The column fills the Box's width and scrolls with a remembered scroll
                        // state.
                        Modifier layoutParam = ObjectUtils.scrollable(ObjectUtils.fillWidth(modifier, scope), ObjectUtils.rememberScrollState(composer), true);
                        Alignment arrangement = Direction.columnArrangement;
                        Key columnAlignment = Keys.columnAlignment;
                        Bounds columnPolicy = Render.columnPolicy(arrangement, columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        Environment environment = composer.currentEnvironment();
                        Modifier layoutModifier2 = Layouts.materialize(composer, layoutParam);
                        ComposeNode.COMPANION.getClass();
                        // Opens the outer column node; the final end(true) of this branch closes
                        // it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposableIconSlot setPolicy = Keys.setMeasurePolicy;
                        Setter.set(setPolicy, composer, columnPolicy);
                        ComposableIconSlot setEnvironment = Keys.setEnvironment;
                        Setter.set(setEnvironment, composer, environment);
                        Integer keyHashValue = keyHash;
                        ComposableIconSlot setKeyHash = Keys.setKeyHash;
                        Setter.set(setKeyHash, composer, keyHashValue);
                        Setter.updateKeyHash(composer);
                        ComposableIconSlot setModifier = Keys.setModifier;
                        Setter.set(setModifier, composer, layoutModifier2);
                        Alignment rowAlignment = Keys.rowAlignment;
                        Painter rowPolicy = CacheKt.rememberCached(Direction.rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Environment rowEnvironment = composer.currentEnvironment();
                        Modifier layoutModifier3 = Layouts.materialize(composer, modifier);
                        // Opens the header row; the end(true) after the accounts icon button
                        // closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Setter.set(setPolicy, composer, rowPolicy);
                        Setter.set(setEnvironment, composer, rowEnvironment);
                        Setter.set(setKeyHash, composer, rowKeyHash);
                        Setter.updateKeyHash(composer);
                        Setter.set(setModifier, composer, layoutModifier3);
                        Weight weight = new Weight(1.0f, true);
                        Bounds headerPolicy = Render.columnPolicy(arrangement, columnAlignment, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Environment headerEnvironment = composer.currentEnvironment();
                        Modifier layoutModifier4 = Layouts.materialize(composer, weight);
                        // Opens a column that holds only the section title; it closes right after
                        // the header, so the accounts button is the row's second child.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Setter.set(setPolicy, composer, headerPolicy);
                        Setter.set(setEnvironment, composer, headerEnvironment);
                        Setter.set(setKeyHash, composer, headerKeyHash);
                        Setter.updateKeyHash(composer);
                        Setter.set(setModifier, composer, layoutModifier4);
                        String str = ResourceStrings.string(R.string.sip_accounts, composer);
                        ObjectUtils.sectionHeader(str, null, composer, 0, 2);
                        composer.end(true);
                        boolean changed3 = composer.changed(contextA);
                        Object value6 = composer.rememberedValue();
                        // Rebuilt when contextA changes, so the button always calls the current
                        // Function1.
                        if (changed3 || value6 == empty) {
                            Object accountsAction = new ContextCallback((byte) 1);
                            ((ContextCallback) accountsAction).callback = (Function1) contextA;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(accountsAction);
                            value6 = accountsAction;
                        }
                        Graph.iconButton(
                            (Callback) value6, null, false, null, null, Graph.accountsActionIcon,
                            composer, 1572864, 62
                        );
                        composer.end(true);
                        // Each branch opens a replace group with its own key, so switching between
                        // having accounts and having none replaces that part of the tree. With at
                        // least one account the group is empty; with none a placeholder list item
                        // is shown.
                        if (!((AccountSettings) accountState.getValue()).accounts.isEmpty()) {
                            composer.startReplaceGroup(-1863179802);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1863408520);
                            FileIo.listItem(
                                Graph.noAccountsHeadline, null, Graph.noAccountsSupporting, null, null, null,
                                composer, 3078, 502
                            );
                            composer.end(false);
                        }
                        composer.startReplaceGroup(-1861217330);
                        Iterable<AccountProfile> iterable = ((AccountSettings) accountState.getValue()).accounts;
                        for (AccountProfile accountConfig : iterable) {
                            // The default account is looked up again for each item; onToggle is
                            // true only for the item whose id matches it, and with no default,
                            // null is compared against each id.
                            AccountProfile selected = ((AccountSettings) accountState.getValue()).getDefaultAccount();
                            boolean onToggle = ObjectUtils.areEqual(selected != null ? selected.id : null, accountConfig.id);
                            EngineState engineState = (EngineState) selectedState.getValue();
                            int t = MireVelApp.NONE;
                            AccountItem.render(app, accountConfig, onToggle, engineState, (Function1) contextA, composer, 72);
                        }
                        composer.end(false);
                        String str3 = ResourceStrings.string(R.string.passwords, composer);
                        String str4 = ResourceStrings.string(R.string.passwords_description, composer);
                        ObjectUtils.sectionHeader(str3, str4, composer, 0, 0);
                        String str5 = ResourceStrings.string(R.string.password_storage, composer);
                        List<String> p = Graph.listOf(
                            ResourceStrings.string(R.string.backend_keystore, composer),
                            ResourceStrings.string(R.string.backend_file, composer)
                        );
                        // The index comes from PASSWORD_BACKENDS but is shown against p, which
                        // lists keystore then file, so both lists must keep the same order. A
                        // backend missing from PASSWORD_BACKENDS gives -1.
                        int index = AccountConfigJson.PASSWORD_BACKENDS.indexOf(((AccountSettings) accountState.getValue()).passwordBackend);
                        boolean changed4 = composer.changedInstance(app);
                        Object value7 = composer.rememberedValue();
                        if (changed4 || value7 == empty) {
                            Object backendCallback = new SettingCallback((byte) 5);
                            ((SettingCallback) backendCallback).app = app;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(backendCallback);
                            value7 = backendCallback;
                        }
                        ObjectUtils.choiceSetting(
                            str5, p, index, false,
                            (Function1) value7, composer, 0, 8
                        );
                        String backgroundLabel = ResourceStrings.string(R.string.background, composer);
                        ObjectUtils.sectionHeader(backgroundLabel, null, composer, 0, 2);
                        String runInBgLabel = ResourceStrings.string(R.string.run_in_background, composer);
                        boolean runInBgEnabled = ((AccountSettings) accountState.getValue()).runInBackground;
                        String runInBgSubtitle = ResourceStrings.string(R.string.run_in_background_subtitle, composer);
                        boolean changed5 = composer.changedInstance(app);
                        Object value8 = composer.rememberedValue();
                        if (changed5 || value8 == empty) {
                            Object runInBgCallback = new SettingCallback((byte) 6);
                            ((SettingCallback) runInBgCallback).app = app;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(runInBgCallback);
                            value8 = runInBgCallback;
                        }
                        ObjectUtils.switchSetting(
                            runInBgLabel, runInBgEnabled, runInBgSubtitle, false,
                            (Function1) value8, composer, 0, 8
                        );
                        String bootLabel = ResourceStrings.string(R.string.start_on_boot, composer);
                        boolean bootEnabled = ((AccountSettings) accountState.getValue()).autostart;
                        String bootSubtitle = ResourceStrings.string(R.string.start_on_boot_subtitle, composer);
                        // The boot switch gets runInBackground as its fourth argument, where the
                        // background switch passes false, so its display follows the current
                        // background setting.
                        boolean v2 = ((AccountSettings) accountState.getValue()).runInBackground;
                        boolean changed6 = composer.changedInstance(app);
                        Object value9 = composer.rememberedValue();
                        if (changed6 || value9 == empty) {
                            Object bootCallback = new SettingCallback((byte) 7);
                            ((SettingCallback) bootCallback).app = app;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(bootCallback);
                            value9 = bootCallback;
                        }
                        ObjectUtils.switchSetting(
                            bootLabel, bootEnabled, bootSubtitle, v2,
                            (Function1) value9, composer, 0, 0
                        );
                        PowerManager service = ((Context) contextB).getSystemService(PowerManager.class);
                        // The exemption check is cached and re-run only when the RefreshState
                        // version changes, so a change made in system settings shows only after
                        // the version moves.
                        boolean changed7 = composer.changedValue(((RefreshState) settingsState).version());
                        Object value10 = composer.rememberedValue();
                        if (changed7 || value10 == empty) {
                            value10 = service.isIgnoringBatteryOptimizations(((Context) contextB).getPackageName());
                            composer.updateRememberedValue(value10);
                        }
                        // The battery row is emitted only when the app is not exempt; the empty
                        // group in the other branch keeps the group structure matched.
                        if (!(Boolean) value10) {
                            composer.startReplaceGroup(-1861779780);
                            String batteryOptLabel = ResourceStrings.string(R.string.battery_optimization, composer);
                            String batteryOptSubtitle = ResourceStrings.string(R.string.battery_optimization_subtitle, composer);
                            boolean changed8 = composer.changedInstance(contextB);
                            Object value11 = composer.rememberedValue();
                            if (changed8 || value11 == empty) {
                                Object batteryAction = new SettingsAction((byte) 0);
                                ((SettingsAction) batteryAction).context = (Context) contextB;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(batteryAction);
                                value11 = batteryAction;
                            }
                            ObjectUtils.clickSetting(
                                batteryOptLabel, batteryOptSubtitle, null,
                                (Callback) value11, composer, 0, 4
                            );
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1861339642);
                            composer.end(false);
                        }
                        // Cached under the same version key as the battery check, so both refresh
                        // together.
                        boolean changed9 = composer.changedValue(((RefreshState) settingsState).version());
                        Object value12 = composer.rememberedValue();
                        if (changed9 || value12 == empty) {
                            value12 = ((NotificationManager) app.getNotifications().target).canUseFullScreenIntent();
                            composer.updateRememberedValue(value12);
                        }
                        if (!(Boolean) value12) {
                            composer.startReplaceGroup(-1861204699);
                            String fullScreenLabel = ResourceStrings.string(R.string.full_screen_calls, composer);
                            String fullScreenSubtitle = ResourceStrings.string(R.string.full_screen_calls_subtitle, composer);
                            boolean changed10 = composer.changedInstance(contextB);
                            Object value13 = composer.rememberedValue();
                            if (changed10 || value13 == empty) {
                                Object fullScreenAction = new SettingsAction((byte) 1);
                                ((SettingsAction) fullScreenAction).context = (Context) contextB;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(fullScreenAction);
                                value13 = fullScreenAction;
                            }
                            ObjectUtils.clickSetting(
                                fullScreenLabel, fullScreenSubtitle, null,
                                (Callback) value13, composer, 0, 4
                            );
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1860773210);
                            composer.end(false);
                        }
                        String ringingLabel = ResourceStrings.string(R.string.ringing, composer);
                        ObjectUtils.sectionHeader(ringingLabel, null, composer, 0, 2);
                        // The title lookup is cached per ringtone URI string. An empty URI, or one
                        // that RingtoneManager cannot resolve, leaves the name null, and the row
                        // then shows the system ringtone label.
                        boolean changed11 = composer.changed(((AccountSettings) accountState.getValue()).ringtoneUri);
                        Object value14 = composer.rememberedValue();
                        if (changed11 || value14 == empty) {
                            String ringtoneUri = ((AccountSettings) accountState.getValue()).ringtoneUri;
                            String ringtoneName = null;
                            if (ringtoneUri.length() != 0) {
                                Uri uri = Uri.parse(((AccountSettings) accountState.getValue()).ringtoneUri);
                                uri.getClass();
                                Ringtone ringtone = RingtoneManager.getRingtone((Context) contextB, uri);
                                ringtoneName = ringtone != null ? ringtone.getTitle((Context) contextB) : null;
                            }
                            value14 = ringtoneName;
                            composer.updateRememberedValue(value14);
                        }
                        String ringtoneDisplayName = (String) value14;
                        String ringtoneLabel = ResourceStrings.string(R.string.ringtone, composer);
                        String ringtoneSubtitle;
                        // The two branches use different group keys and share the end(false) that
                        // follows.
                        if (ringtoneDisplayName == null) {
                            composer.startReplaceGroup(-1861127036);
                            ringtoneSubtitle = ResourceStrings.string(R.string.system_ringtone, composer);
                        } else {
                            composer.startReplaceGroup(-1861127532);
                            ringtoneSubtitle = ringtoneDisplayName;
                        }
                        composer.end(false);
                        // Trailing content is rebuilt on every pass and captures only app.
                        Object ringtoneTrailing = new BlockContent((byte) 26);
                        ((BlockContent) ringtoneTrailing).app = app;
                        VarHandle.storeStoreFence();
                        Block trailingContent = Graph.composableLambda(-800496611, ringtoneTrailing, composer);
                        // Rebuilt when the launcher instance or accountState changes, so the
                        // picker result goes to the current launcher.
                        boolean changed12 = composer.changedInstance(activityRef) | composer.changed(accountState);
                        Object value15 = composer.rememberedValue();
                        if (changed12 || value15 == empty) {
                            Object ringtoneAction = new RingtoneActions((byte) 1);
                            ((RingtoneActions) ringtoneAction).host = (ResultLauncher) activityRef;
                            ((RingtoneActions) ringtoneAction).ringtoneState = accountState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(ringtoneAction);
                            value15 = ringtoneAction;
                        }
                        Callback ringtoneCallback = (Callback) value15;
                        ObjectUtils.clickSetting(
                            ringtoneLabel, ringtoneSubtitle, trailingContent,
                            ringtoneCallback, composer, 384, 0
                        );
                        String callHistoryLabel = ResourceStrings.string(R.string.call_history, composer);
                        ObjectUtils.sectionHeader(callHistoryLabel, null, composer, 0, 2);
                        String maxEntriesLabel = ResourceStrings.string(R.string.max_entries, composer);
                        int maxEntries = ((AccountSettings) accountState.getValue()).historyMaxEntries;
                        String maxEntriesSubtitle = ResourceStrings.string(R.string.max_entries_hint, composer);
                        boolean changed13 = composer.changedInstance(app);
                        Object value16 = composer.rememberedValue();
                        // The two history-limit callbacks differ only in their SettingCallback
                        // tag, 2 for max entries and 3 for max days.
                        if (changed13 || value16 == empty) {
                            Object maxEntriesCallback = new SettingCallback((byte) 2);
                            ((SettingCallback) maxEntriesCallback).app = app;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(maxEntriesCallback);
                            value16 = maxEntriesCallback;
                        }
                        ObjectUtils.numberSetting(
                            maxEntriesLabel, maxEntries, maxEntriesSubtitle,
                            (Function1) value16, composer, 0
                        );
                        String maxDaysLabel = ResourceStrings.string(R.string.max_days, composer);
                        int maxDays = ((AccountSettings) accountState.getValue()).historyMaxDays;
                        String maxDaysSubtitle = ResourceStrings.string(R.string.max_days_hint, composer);
                        boolean changed14 = composer.changedInstance(app);
                        Object value17 = composer.rememberedValue();
                        if (changed14 || value17 == empty) {
                            Object maxDaysCallback = new SettingCallback((byte) 3);
                            ((SettingCallback) maxDaysCallback).app = app;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(maxDaysCallback);
                            value17 = maxDaysCallback;
                        }
                        ObjectUtils.numberSetting(
                            maxDaysLabel, maxDays, maxDaysSubtitle,
                            (Function1) value17, composer, 0
                        );
                        // Closes the outer scrolling column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
