// Stand-in for ComponentActivity's OnContextAvailableListener that restores the result registry; nothing is saved, so nothing is restored.
package unnamed;

public final class ContextHook {
    public ActivityBase activity;

    public void onAvailable(ActivityBase context) {
    }
}
