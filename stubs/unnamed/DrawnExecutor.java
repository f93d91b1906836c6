// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl: holds the activity and the deadline.
package unnamed;

public final class DrawnExecutor {
    public ActivityBase activity;
    public long deadline;
}
