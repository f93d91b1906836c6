// Stand-in (compile-only) for one step that CompositeStep applies in order: apply(context).
package unnamed;

public interface Step {
    void apply(StepContext context);
}
