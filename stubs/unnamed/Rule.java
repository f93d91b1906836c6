// Stand-in for androidx.compose.ui.text NonNullValueClassSaver (Savers.kt): a save function and a restore function.
package unnamed;

public final class Rule {
    public Combiner combiner;
    public Function1 callback;
}
