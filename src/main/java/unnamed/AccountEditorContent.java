/*
 * Renders the account editor as a full-width, vertically scrolling column of settings rows. invoke
 * builds the column and hands control to form, which reads the account state and draws one row per
 * field. Each row's change handler rebuilds the account with AccountProfile.copy$default, keeping
 * every field but the edited one, and writes it back through set. The SIP and TURN passwords, the
 * default flag and the codec list are kept in their own states instead. Handlers read current()
 * rather than a snapshot, so an edit keeps the changes made by earlier edits.
 */
package unnamed;

import java.util.List;

import org.mirevel.android.R;

/**
 * The account editor's form (scope, composer, flags), in a scrolling column: the account's fields
 * (each edit replaces account with a copy), the SIP password, the default switch, the codecs
 * (DispatchAction kind 0 per switch), the dial rules, the NAT options with the TURN password, and
 * for a stored account the delete button (shows the delete dialog).
 */
public final class AccountEditorContent implements TriFunction {
    /**
     * True for an account that is not stored yet; form then leaves out the delete row.
     */
    public boolean isNew;
    /**
     * Holds the AccountProfile being edited; rows replace it with a new copy and never change it
     * in place.
     */
    public MutableState account;
    public MutableState sipPassword;
    public MutableState isDefault;
    /**
     * List of CodecSetting, drawn as one switch each in list order.
     */
    public MutableState codecs;
    public MutableState turnPassword;
    /**
     * Set to true by the delete button.
     */
    public MutableState showDialog;

    @Override
    public final Object invoke(Object scope, Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // The column fills the width of scope and scrolls with a scroll state remembered across
        // recompositions.
        Modifier modifier = ObjectUtils.scrollable(ObjectUtils.fillWidth(ModifierChain.EMPTY, scope), ObjectUtils.rememberScrollState(composer), true);
        Widgets.layout(composer, MeasurePolicy.COLUMN, null, null, modifier, (Combiner) (c, f) -> {
            form((Composer) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void form(Composer composer) {
        // a only supplies the values shown now; the change handlers call current() so they see
        // edits made after this composition.
        AccountProfile a = current();
        // 0x3fff sets all fourteen keep bits, and clearing bit 2 leaves 0x3ffd, so only name comes
        // from v and every other field from current(); the rows below clear their own field's bit
        // the same way.
        field(composer, R.string.account_name, a.name, 0, v -> AccountProfile.copy$default(current(), null, v, false, null, null, null, null, null, null, null, false, null, null, null, 0x3fff & ~2));
        SettingRows.switchSetting(ResourceStrings.string(R.string.account_enabled, composer), a.enabled, null, true, on -> set(AccountProfile.copy$default(current(), null, null, (Boolean) on, null, null, null, null, null, null, null, false, null, null, null, 0x3fff & ~4)), composer);
        field(composer, R.string.username, a.username, 0, v -> AccountProfile.copy$default(current(), null, null, false, v, null, null, null, null, null, null, false, null, null, null, 0x3fff & ~8));
        field(composer, R.string.domain, a.domain, 0, v -> AccountProfile.copy$default(current(), null, null, false, null, null, v, null, null, null, null, false, null, null, null, 0x3fff & ~32));
        passwordField(composer, R.string.sip_password, this.sipPassword);
        field(composer, R.string.auth_username, a.authUsername, 0, v -> AccountProfile.copy$default(current(), null, null, false, null, v, null, null, null, null, null, false, null, null, null, 0x3fff & ~16));
        field(composer, R.string.display_name, a.displayName, 0, v -> AccountProfile.copy$default(current(), null, null, false, null, null, null, v, null, null, null, false, null, null, null, 0x3fff & ~64));
        field(composer, R.string.proxy, a.proxy, 0, v -> AccountProfile.copy$default(current(), null, null, false, null, null, null, null, v, null, null, false, null, null, null, 0x3fff & ~128));
        List transports = AccountConfigJson.TRANSPORTS;
        // Labels come from AccountScreenKt.TRANSPORTS but the chosen index is looked up in
        // AccountConfigJson.TRANSPORTS, so both lists must match position by position; indexOf
        // gives -1 when the stored transport is not in the list.
        SettingRows.choiceSetting(ResourceStrings.string(R.string.transport, composer), AccountScreenKt.TRANSPORTS, transports.indexOf(a.transport), true, i -> set(AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, (String) transports.get(((Number) i).intValue()), null, false, null, null, null, 0x3fff & ~256)), composer);
        List modes = AccountConfigJson.SRTP_MODES;
        SettingRows.choiceSetting(ResourceStrings.string(R.string.srtp, composer), modes, modes.indexOf(a.srtpMode), true, i -> set(AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, null, (String) modes.get(((Number) i).intValue()), false, null, null, null, 0x3fff & ~512)), composer);
        SettingRows.switchSetting(ResourceStrings.string(R.string.register, composer), a.register, null, true, on -> set(AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, null, null, (Boolean) on, null, null, null, 0x3fff & ~1024)), composer);
        MutableState isDefault = this.isDefault;
        // The default flag is not an account field; this switch only changes isDefault.
        SettingRows.switchSetting(ResourceStrings.string(R.string.use_for_calls, composer), (Boolean) isDefault.getValue(), null, true, on -> {
            isDefault.setValue(on);
            return Unit.INSTANCE;
        }, composer);
        SettingRows.sectionHeader(ResourceStrings.string(R.string.codecs, composer), null, composer);
        List codecList = (List) this.codecs.getValue();
        // Each codec row gets its own toggle as its change handler, carrying that codec's index,
        // the codecs state and the codec itself.
        for (int i = 0; i < codecList.size(); i++) {
            CodecSetting codec = (CodecSetting) codecList.get(i);
            DispatchAction toggle = new DispatchAction((byte) 0);
            toggle.index = i;
            toggle.target = this.codecs;
            toggle.source = codec;
            // Keying the group by codec id lets the composer match rows to codecs when the list is
            // reordered or changes length; end closes the group before the next codec.
            composer.startMovableGroup(-1001, codec.id);
            SettingRows.switchSetting(codec.id, codec.enabled, null, true, toggle, composer);
            composer.end(false);
        }
        SettingRows.sectionHeader(ResourceStrings.string(R.string.dial_rules, composer), null, composer);
        DialRules rules = a.dialRules;
        // Both dial-rule rows clear bit 4096, so each edit swaps in a whole DialRules copied from
        // current().dialRules with one value replaced.
        field(composer, R.string.dial_prefix, rules.prefix, Widgets.PHONE, v -> AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, null, null, false, null, DialRules.copy(current().dialRules, v, null, 2), null, 0x3fff & ~4096));
        field(composer, R.string.plus_replacement, rules.plusReplacement, Widgets.PHONE, v -> AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, null, null, false, null, DialRules.copy(current().dialRules, null, v, 1), null, 0x3fff & ~4096));
        SettingRows.sectionHeader(ResourceStrings.string(R.string.nat, composer), null, composer);
        AccountOptions nat = a.nat;
        // NAT edits rebuild AccountOptions from current().nat with one value changed. Switches and
        // pickers use setNat, which stores the result. Text rows use withNat, because field
        // already stores what its update returns.
        SettingRows.switchSetting(ResourceStrings.string(R.string.stun, composer), nat.stunEnabled, null, true, on -> {
            AccountOptions n = current().nat;
            return setNat(new AccountOptions((Boolean) on, n.stunServer, n.iceEnabled, n.turnEnabled, n.turnServer, n.turnTransport, n.turnUsername));
        }, composer);
        field(composer, R.string.stun_server, nat.stunServer, 0, v -> {
            AccountOptions n = current().nat;
            return withNat(new AccountOptions(n.stunEnabled, v, n.iceEnabled, n.turnEnabled, n.turnServer, n.turnTransport, n.turnUsername));
        });
        SettingRows.switchSetting(ResourceStrings.string(R.string.ice, composer), nat.iceEnabled, null, true, on -> {
            AccountOptions n = current().nat;
            return setNat(new AccountOptions(n.stunEnabled, n.stunServer, (Boolean) on, n.turnEnabled, n.turnServer, n.turnTransport, n.turnUsername));
        }, composer);
        SettingRows.switchSetting(ResourceStrings.string(R.string.turn, composer), nat.turnEnabled, null, true, on -> {
            AccountOptions n = current().nat;
            return setNat(new AccountOptions(n.stunEnabled, n.stunServer, n.iceEnabled, (Boolean) on, n.turnServer, n.turnTransport, n.turnUsername));
        }, composer);
        field(composer, R.string.turn_server, nat.turnServer, 0, v -> {
            AccountOptions n = current().nat;
            return withNat(new AccountOptions(n.stunEnabled, n.stunServer, n.iceEnabled, n.turnEnabled, v, n.turnTransport, n.turnUsername));
        });
        // Uses the same label and value lists as the account transport row, so the same position
        // rule applies.
        SettingRows.choiceSetting(ResourceStrings.string(R.string.turn_transport, composer), AccountScreenKt.TRANSPORTS, transports.indexOf(nat.turnTransport), true, i -> {
            AccountOptions n = current().nat;
            return setNat(new AccountOptions(n.stunEnabled, n.stunServer, n.iceEnabled, n.turnEnabled, n.turnServer, (String) transports.get(((Number) i).intValue()), n.turnUsername));
        }, composer);
        field(composer, R.string.turn_username, nat.turnUsername, 0, v -> {
            AccountOptions n = current().nat;
            return withNat(new AccountOptions(n.stunEnabled, n.stunServer, n.iceEnabled, n.turnEnabled, n.turnServer, n.turnTransport, v));
        });
        // Like the SIP password, the TURN password is edited in its own state and not in the
        // account.
        passwordField(composer, R.string.turn_password, this.turnPassword);
        // The optional row sits in a replace group keyed -1002, which keeps the composer's group
        // structure consistent whether or not the row is drawn.
        if (!this.isNew) {
            composer.startReplaceGroup(-1002);
            MutableState showDialog = this.showDialog;
            Widgets.layout(composer, MeasurePolicy.ROW, null, null, Utils.padding(ModifierChain.EMPTY, 16f, 16f), (Combiner) (c, f) -> {
                Widgets.button((Composer) c, () -> {
                    showDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, true, Screens.text(R.string.delete_account), null);
                return Unit.INSTANCE;
            });
            composer.end(false);
        }
    }

    private AccountProfile current() {
        return (AccountProfile) this.account.getValue();
    }

    /**
     * 0x3fff & ~8192 = 0x1fff: only nat is replaced, and every other field is kept from current().
     */
    private AccountProfile withNat(AccountOptions nat) {
        return AccountProfile.copy$default(current(), null, null, false, null, null, null, null, null, null, null, false, null, null, nat, 0x3fff & ~8192);
    }

    private Object setNat(AccountOptions nat) {
        return set(withNat(nat));
    }

    /**
     * Returns Unit so that it can be the result of a change-handler lambda.
     */
    private Object set(AccountProfile account) {
        this.account.setValue(account);
        return Unit.INSTANCE;
    }

    /** A text field for one account field; update gives the account with the typed text. */
    private void field(Composer composer, int label, String value, int keyboard, java.util.function.Function<String, AccountProfile> update) {
        input(composer, label, value, keyboard, text -> set(update.apply((String) text)));
    }

    /**
     * Typed text goes straight into the given state, bypassing the account, and the field uses the
     * password keyboard type.
     */
    private static void passwordField(Composer composer, int label, MutableState password) {
        input(composer, label, (String) password.getValue(), Widgets.PASSWORD, text -> {
            password.setValue(text);
            return Unit.INSTANCE;
        });
    }

    private static void input(Composer composer, int label, String value, int keyboard, Function1 onValueChange) {
        // The label resource id keys the group, so each field keeps its own group as long as the
        // labels differ.
        composer.startReplaceGroup(label);
        Widgets.textField(composer, value, onValueChange, Utils.padding(FillModifiers.FILL_WIDTH, 16f, 4f), true, false, Screens.text(label), null, null, null, true, keyboard);
        composer.end(false);
    }
}
