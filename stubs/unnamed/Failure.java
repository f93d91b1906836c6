// Stand-in for kotlin.Result.Failure: the failed outcome a continuation is resumed with.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable t = ((Failure) result).exception;
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }
}
