/*
 * Applies every contained step to the same context, one after another, in array order.
 */
package unnamed;

public final class CompositeStep implements Step {
  public Step[] steps;

  @Override
  public final void apply(StepContext ctx) {
    Step[] steps = this.steps;
    int size = steps.length;
    for (int i = 0; i < size; i++) {
      steps[i].apply(ctx);
    }
  }
}
