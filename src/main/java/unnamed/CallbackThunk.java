package unnamed;

import org.mirevel.android.ui.MainActivity;

/**
 * Kind 5: the top bar's back button: leaves the screen on top of the screen stack, or, on the
 * root screen, puts the app in the background.
 */
public final class CallbackThunk implements Callback {
    public MainActivity activity;
    public final byte kind;

    public CallbackThunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        ScreenStack stack = activity.pendingCalls;
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        } else {
            activity.moveTaskToBack(true);
        }
        return Unit.INSTANCE;
    }
}
