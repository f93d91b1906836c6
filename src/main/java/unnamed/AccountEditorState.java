package unnamed;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;

/**
 * The account editor's top bar (composer, flags): the back arrow (onDone, leaving unsaved), the
 * title (add or edit) and the Save button (SipSettingsContent kind 0, enabled when username and
 * domain are set).
 */
public final class AccountEditorState implements Combiner {
    public boolean isNew;
    public AccountProfile existing;
    public Callback onDone;
    public MutableState codecs;
    public MireVelApp app;
    public MutableState account;
    public MutableState sipPassword;
    public MutableState turnPassword;
    public MutableState isDefault;

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        String title = ResourceStrings.string(this.isNew ? R.string.add_account : R.string.edit_account, composer);
        SipSettingsContent save = new SipSettingsContent((byte) 0);
        save.app = this.app;
        save.settingsState = this.onDone;
        save.selectedState = this.account;
        save.accountState = this.codecs;
        save.contextA = this.sipPassword;
        save.contextB = this.turnPassword;
        save.activityRef = this.isDefault;
        Callback back = this.onDone;
        Widgets.topAppBar(composer, Screens.text(title), (Combiner) (c, f) -> {
            Graph.iconButton(back, null, false, null, null, Graph.composableLambda(1207312960, new ComposableIconSlot((byte) 17), (Composer) c), (Composer) c, 1572864, 62);
            return Unit.INSTANCE;
        }, Graph.composableLambda(-1791405236, save, composer));
        return Unit.INSTANCE;
    }
}
