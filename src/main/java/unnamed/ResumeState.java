/*
 * Supplies two shared continuation instances, COMPLETED and RUNNING, that differ only in kind and
 * hold no other state. Every public method switches on kind, so behavior is fixed at construction.
 * Callers can also build their own instance with any byte.
 */
package unnamed;

/**
 * Kind 0, as in COMPLETED, rejects getContext and resumeWith with IllegalStateException. Any other kind, as in
 * RUNNING, returns EmptyCoroutineContext.INSTANCE from getContext and ignores resumeWith.
 */
public final class ResumeState implements KotlinContinuation {

    public static final ResumeState COMPLETED = new ResumeState((byte) 0);

    public static final ResumeState RUNNING = new ResumeState((byte) 1);

    public final byte kind;

    public ResumeState(byte kind) {
        this.kind = kind;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final KotlinCoroutineContext getContext() {
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return EmptyCoroutineContext.INSTANCE;
            }
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return;
            }
        }
    }

    /**
     * Kind 0 prints the same message that its getContext and resumeWith throw. Any other kind uses
     * Object's default format.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "This continuation is already complete";
            }
            default: {
                return super.toString();
            }
        }
    }
}
