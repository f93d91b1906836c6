/*
 * One function object whose kind selects what it does with the view host. Kind 0 builds a text
 * input session, 1 runs a callback on the host's thread, and 2 moves focus. Kinds 3 to 8 ignore
 * their Environment argument and return, in order, the saved state registry, the scroll-capture
 * flag, the input mode manager, the text input service, the software keyboard controller and the
 * text toolbar. Any other kind returns the pointer icon service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewHostAction implements Function1 {
    public ViewHost host;
    public final byte kind;

    public ViewHostAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Each call builds a new session with the host, its current text input service, the
            // given coroutine context and an empty pending-request reference. The fence orders
            // these writes before the session is returned.
            case 0: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                TextInputService textInputService = this.host.getTextInputService();
                TextInputSession session = new TextInputSession();
                session.host = this.host;
                session.inputService = textInputService;
                session.context = coroutineContext;
                session.pendingRequest = new AtomicReference<>(null);
                VarHandle.storeStoreFence();
                return session;
            }
            case 1: {
                Callback callback = (Callback) obj;
                Handler handler = this.host.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Runs the callback inline when the current thread's looper is the handler's, and
                // posts it otherwise. With no handler, looper is null, so the callback runs inline
                // only on a thread without a looper. On a thread with a looper, nothing is run.
                if (looper == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = this.host.getHandler();
                    if (handler2 != null) {
                        PostAction postAction = new PostAction((byte) 0);
                        postAction.callback = callback;
                        VarHandle.storeStoreFence();
                        handler2.post(postAction);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FocusDirection direction = (FocusDirection) obj;
                ((FocusOwnerImpl) this.host.getFocusOwner()).moveFocus(direction.value, false);
                return Unit.INSTANCE;
            }
            case 3: {
                Environment environment = (Environment) obj;
                return this.host.getSavedStateRegistry();
            }
            case 4: {
                Environment environment2 = (Environment) obj;
                return this.host.getScrollCaptureInProgress();
            }
            case 5: {
                Environment environment3 = (Environment) obj;
                return this.host.getInputModeManager_2();
            }
            case 6: {
                Environment environment4 = (Environment) obj;
                return this.host.getTextInputService();
            }
            case 7: {
                Environment environment5 = (Environment) obj;
                return this.host.getSoftwareKeyboardController();
            }
            case 8: {
                Environment environment6 = (Environment) obj;
                return this.host.getTextToolbar();
            }
            default: {
                Environment environment7 = (Environment) obj;
                return this.host.getPointerIconService();
            }
        }
    }
}
