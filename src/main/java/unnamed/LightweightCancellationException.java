/*
 * Cancellation exception that does not capture a real stack trace; mode chooses between an empty
 * trace and the shared Direction.STACK_TRACE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public final byte mode;

    public LightweightCancellationException(String message, byte b) {
        super(message);
        this.mode = b;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this before mode is assigned, so mode is still 0 and the
        // trace starts out empty.
        switch (this.mode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                break;
            default:
                setStackTrace(Direction.STACK_TRACE);
                break;
        }
        return this;
    }
}
