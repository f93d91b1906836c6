package unnamed;

import org.mirevel.android.R;

/**
 * Small contents (composer, flags) that read one state: kind 0 is the delete dialog's cancel
 * button (hides the dialog), kind 1 the dialog's title naming the account, kind 4 the SIP debug
 * filter chip's label (the filter text).
 */
public final class StatusIconContent implements Combiner {
    public MutableState state;
    public final byte kind;

    public StatusIconContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Object onClick = composer.remember(() -> {
                    ActionCallback hide = new ActionCallback((byte) 1);
                    hide.state = state;
                    return hide;
                });
                Widgets.textButton(composer, (Callback) onClick, true, Screens.text(R.string.cancel), null);
                break;
            }
            case 1: {
                AccountProfile account = (AccountProfile) state.getValue();
                String name = account.displayName();
                Widgets.text(composer, ResourceStrings.string(R.string.delete, composer) + " " + name + "?", null);
                break;
            }
            default:
                Widgets.text(composer, (String) state.getValue(), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
