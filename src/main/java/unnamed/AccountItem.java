package unnamed;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;

/**
 * One account row of the settings list: the account's name, its registration state from the
 * engine state (or "Disabled"), "Default" for the account used for calls; a click calls onClick
 * with the account's id (the settings open the editor with it).
 */
public final class AccountItem {
    public static final void render(MireVelApp app, AccountProfile account, boolean selected, EngineState engineState, Function1 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1940355127);
        String name = account.displayName();
        String status;
        if (!account.enabled) {
            status = ResourceStrings.string(R.string.account_disabled, composer);
        } else {
            RegistrationInfo info = engineState == null || engineState.registrations == null ? null : (RegistrationInfo) engineState.registrations.get(account.id);
            // an account that does not register has status 7 in the engine state
            if (info == null || !account.register || (!info.registered && info.code == 0)) {
                status = ResourceStrings.string(R.string.not_registered, composer);
            } else if (info.registered) {
                status = ResourceStrings.string(R.string.registered, composer);
            } else {
                status = composer.context.getString(R.string.registration_failed, info.code, info.reason == null ? "" : info.reason);
            }
        }
        String id = account.id;
        Callback click = () -> {
            onClick.invoke(id);
            return Unit.INSTANCE;
        };
        String badge = selected ? ResourceStrings.string(R.string.default_account, composer) : null;
        Widgets.listItem(composer, Screens.text(name), null, (Combiner) (c, f) -> {
            Widgets.text((Composer) c, status, null, 14f, false);
            return Unit.INSTANCE;
        }, null, badge == null ? null : (Combiner) (c, f) -> {
            Widgets.text((Composer) c, badge, null, 14f, true);
            return Unit.INSTANCE;
        }, click, null);
        composer.endRestartGroup();
    }
}
