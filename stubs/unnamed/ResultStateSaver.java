// Stand-in for ComponentActivity's "android:support:activity-result" SavedStateProvider; results in flight are not kept across recreation.
package unnamed;

public final class ResultStateSaver {
    public final byte kind;
    public ActivityBase activity;

    public ResultStateSaver(byte kind) {
        this.kind = kind;
    }
}
