package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * Kind 0: the failure callback of the "call" command; the reason reaches the user through the
 * app's message channel.
 */
public final class CallCallback implements Function1 {
    public final byte kind;
    public MireVelApp app;

    public CallCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        this.app.messageChannel.send((String) arg0);
        return Unit.INSTANCE;
    }
}
