// Stand-in for kotlinx.coroutines.flow.MutableStateFlow(value); Compose helpers under this name are added by their owners.
package unnamed;

public final class Values {
    /** material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon?, title, text, shape, colors...) as called: the fifth is the title, the sixth the text. */
    public static void showAlertDialog(Callback onDismiss, Block confirm, Object modifier, Block dismiss, Block title, Block text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) { Widgets.alertDialog(composer, onDismiss, confirm, dismiss, null, title, text); }
    /** A modifier step of the menu column (compile-only). */
    public static Modifier toSpec(Modifier modifier) { return modifier; }
    public static StateHolder of(Object value) {
        return new StateHolder(value);
    }

    /** DispatchCallback kind 7 (compile-only). */
    public static Object namespaceOf(Object value) {
        return value;
    }
}
