// Stand-in for androidx.lifecycle.Lifecycle.State, in its order DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
