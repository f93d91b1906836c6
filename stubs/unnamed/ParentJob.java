// Stand-in (compile-only) for kotlinx.coroutines.Job as ReadonlyStateFlow's parameter names it: a Job.
package unnamed;

public class ParentJob extends Job {
    public ParentJob(Job parent) { super(parent); }
}
