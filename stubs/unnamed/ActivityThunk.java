// Stand-in for ComponentActivity's lazy initialiser lambdas (1 FullyDrawnReporter, 2 OnBackPressedDispatcher, 4 ViewModel factory, 6 SavedStateHandlesVM); nothing here reads their values.
package unnamed;

public final class ActivityThunk implements Callback {
    public final byte kind;
    public Object target;

    public ActivityThunk(byte kind) {
        this.kind = kind;
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
