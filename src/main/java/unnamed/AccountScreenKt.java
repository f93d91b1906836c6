/*
 * Builds the account editor screen. It looks up the account by id and keeps six values in
 * remembered mutable state: an editable profile, the SIP and TURN passwords, a default-account
 * flag, a dialog flag and a merged codec list. These are handed to a scaffold and, while the
 * dialog flag is true, to an alert dialog. Each value is created on the first pass, when the slot
 * reads Slots.EMPTY, and reused afterwards. The codec list is the exception: it is rebuilt
 * whenever the engine's codec list changes. A failed lookup puts the editor in new-account mode,
 * with a fresh profile and empty passwords.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.mirevel.android.MireVelApp;

public abstract class AccountScreenKt {
    public static final List<String> TRANSPORTS = Graph.listOf(new String[]{"UDP", "TCP", "TLS"});

    /**
     * The int i carries the caller's flags. A bit is added for each of app, accountId and
     * callback, depending on whether that argument changed since the last pass. The combined value
     * decides whether the body runs.
     */
    public static final void AccountEditor(MireVelApp app, String accountId, Callback callback, Composer composer, int i) {
        composer.startRestartGroup(-2138044263);
        int i2 = i | (composer.changedInstance(app) ? 4 : 2) | (composer.changed(accountId) ? 32 : 16)
                | (composer.changedInstance(callback) ? 256 : 128);
        // When shouldExecute refuses, skipToGroupEnd keeps the previous output and none of the
        // state below is touched.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            State s2 = EngineStateKt.observe(app.getEngine().stateFlow, composer);
            // A null lookup means no saved account has this id. From here on, z marks a new
            // account and chooses defaults over stored values in every branch below.
            AccountProfile observe = app.getSettings().findAccount(accountId);
            boolean z = observe == null;
            Object it = composer.rememberedValue();
            if (it == Slots.EMPTY) {
                AccountProfile v;
                // A new profile gets its id from a random UUID string run through
                // StringUtils.replace. Every codec in AccountConfigJson.CODECS is enabled, dial
                // rules start with an empty prefix and plus replacement, and the transport fields
                // are set to "udp".
                if (observe == null) {
                    String value = UUID.randomUUID().toString();
                    String replace = StringUtils.replace(value, "-", "");
                    Iterable codecNames = AccountConfigJson.CODECS;
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(codecNames));
                    Iterator it2 = codecNames.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(new CodecSetting((String) it2.next(), true));
                    }
                    DialRules dialRules = new DialRules();
                    dialRules.prefix = "";
                    dialRules.plusReplacement = "";
                    AccountOptions options = new AccountOptions(false, "", false, false, "", "udp", "");
                    v = new AccountProfile(replace, "", true, "", "", "", "", "", "udp", "disabled", true, arrayList, dialRules, options);
                } else {
                    v = observe;
                }
                // The lookup result is read only on this first pass. Later changes to the stored
                // account do not replace the profile already held by an open editor.
                it = Refs.mutableStateOf(v);
                composer.updateRememberedValue(it);
            }
            MutableState flow = (MutableState) it;
            Object it3 = composer.rememberedValue();
            if (it3 == Slots.EMPTY) {
                // Stored passwords are read under the profile id with the keys "sip" and "turn". A
                // new account starts with empty strings instead and never reads the store.
                it3 = Refs.mutableStateOf(z ? "" : app.getPasswords().getString(((AccountProfile) flow.getValue()).id, "sip"));
                composer.updateRememberedValue(it3);
            }
            MutableState flow2 = (MutableState) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == Slots.EMPTY) {
                it4 = Refs.mutableStateOf(z ? "" : app.getPasswords().getString(((AccountProfile) flow.getValue()).id, "turn"));
                composer.updateRememberedValue(it4);
            }
            MutableState flow3 = (MutableState) it4;
            Object it5 = composer.rememberedValue();
            if (it5 == Slots.EMPTY) {
                // True only when the settings' defaultAccount equals this profile's id; a new
                // profile's fresh id normally differs.
                it5 = Refs.mutableStateOf(Boolean.valueOf(CoroutineUtils.areEqual(app.getSettings().defaultAccount, ((AccountProfile) flow.getValue()).id)));
                composer.updateRememberedValue(it5);
            }
            MutableState flow4 = (MutableState) it5;
            Object it6 = composer.rememberedValue();
            if (it6 == Slots.EMPTY) {
                // Starts false. It is handed to the content lambda as showDialog, and the dialog
                // below is composed only while it is true.
                it6 = Refs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it6);
            }
            MutableState flow5 = (MutableState) it6;
            // composer.changed must be called on every pass, before rememberedValue is read. A
            // different engine codec list then forces the merged list to be rebuilt instead of
            // reused.
            boolean codecsChanged = composer.changed(((EngineState) s2.getValue()).codecs);
            Object it7 = composer.rememberedValue();
            // The profile's codec settings that the engine still reports are kept, in the
            // profile's order, and each engine codec not yet present is appended as disabled. For
            // example, profile [opus on, pcmu off, g729 on] with engine [pcmu, opus, g722] gives
            // [opus on, pcmu off, g722 off].
            if (codecsChanged || it7 == Slots.EMPTY) {
                List codecs = ((EngineState) s2.getValue()).codecs;
                Iterable list3 = ((AccountProfile) flow.getValue()).codecs;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : list3) {
                    if (codecs.contains(((CodecSetting) obj).id)) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : codecs) {
                    String str = (String) obj2;
                    boolean z2 = false;
                    // With no kept settings, the scan is skipped and every engine codec counts as
                    // missing.
                    if (!arrayList2.isEmpty()) {
                        Iterator it8 = arrayList2.iterator();
                        while (it8.hasNext()) {
                            if (CoroutineUtils.areEqual(((CodecSetting) it8.next()).id, str)) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    if (!z2) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOf(arrayList3));
                Iterator it9 = arrayList3.iterator();
                while (it9.hasNext()) {
                    arrayList4.add(new CodecSetting((String) it9.next(), false));
                }
                it7 = Refs.mutableStateOf(Lists.plus(arrayList2, arrayList4));
                composer.updateRememberedValue(it7);
            }
            MutableState flow6 = (MutableState) it7;
            // Editor state and content below share the same MutableState objects, so an edit made
            // through one is seen by the other and by the dialog. The storeStoreFence orders the
            // field writes before the object is handed to composableLambda.
            AccountEditorState editorState = new AccountEditorState();
            editorState.isNew = z;
            editorState.existing = observe;
            editorState.onDone = callback;
            editorState.codecs = flow6;
            editorState.app = app;
            editorState.account = flow;
            editorState.sipPassword = flow2;
            editorState.turnPassword = flow3;
            editorState.isDefault = flow4;
            VarHandle.storeStoreFence();
            Block editorLambda = Graph.composableLambda(-1357362083, editorState, composer);
            AccountEditorContent content = new AccountEditorContent();
            content.isNew = z;
            content.account = flow;
            content.sipPassword = flow2;
            content.isDefault = flow4;
            content.codecs = flow6;
            content.turnPassword = flow3;
            content.showDialog = flow5;
            VarHandle.storeStoreFence();
            Refs.scaffold(null, editorLambda, null, null, null, 0, 0L, 0L, null, Graph.composableLambda(-1439592344, content, composer), composer, 805306416, 509);
            // While the dialog flag is true, the alert dialog lives in its own replaceable group.
            // The else branch opens and closes an empty group with a different key.
            if ((Boolean) flow5.getValue()) {
                composer.startReplaceableGroup(-103591410);
                Object it10 = composer.rememberedValue();
                // The dismiss callback captures only the dialog flag, so one instance is
                // remembered and reused.
                if (it10 == Slots.EMPTY) {
                    ActionCallback dismiss = new ActionCallback((byte) 1);
                    it10 = dismiss;
                    dismiss.state = flow5;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(it10);
                }
                Callback callback2 = (Callback) it10;
                // The first dialog lambda receives app, callback, the dialog flag and the profile.
                // The two StatusIconContent lambdas receive only the dialog flag and only the
                // profile, respectively.
                EngineStatusContent statusContent = new EngineStatusContent((byte) 0);
                statusContent.app = app;
                statusContent.onDone = callback;
                statusContent.showDialog = flow5;
                statusContent.account = flow;
                VarHandle.storeStoreFence();
                Block composableLambda = Graph.composableLambda(-1520237972, statusContent, composer);
                StatusIconContent dismissContent = new StatusIconContent((byte) 0);
                dismissContent.state = flow5;
                VarHandle.storeStoreFence();
                Block composableLambda2 = Graph.composableLambda(-2105009622, dismissContent, composer);
                StatusIconContent accountContent = new StatusIconContent((byte) 1);
                accountContent.state = flow;
                VarHandle.storeStoreFence();
                Values.showAlertDialog(callback2, composableLambda, null, composableLambda2, Graph.composableLambda(1605186024, accountContent, composer), Graph.dialogTitle, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-102642903);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-runs the editor with the same app, accountId and
        // callback.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            PhoneUiLambda restart = new PhoneUiLambda((byte) 1);
            restart.app = app;
            restart.accountId = accountId;
            restart.onDone = callback;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }
}
