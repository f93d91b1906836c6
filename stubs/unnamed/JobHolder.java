// Stand-in for kotlinx.coroutines.SupervisorJob(parent): a Job whose children fail on their own.
package unnamed;

public final class JobHolder extends Job {
    public JobHolder(Job parent) {
        super(parent);
    }
}
