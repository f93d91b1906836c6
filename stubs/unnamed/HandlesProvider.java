// Stand-in for androidx.lifecycle.SavedStateHandlesProvider: registered under its key; no SavedStateHandle is used here.
package unnamed;

public final class HandlesProvider {
    public ComponentHolder registry;
    public LazyValue viewModel;
}
