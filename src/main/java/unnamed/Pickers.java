/*
 * Draws the labelled dropdowns of the SIP debug filters and reads their follow flag. A read-only
 * field shows the current choice, and clicking it toggles a remembered open flag. The open menu
 * lists every choice; picking one closes the menu and reports the choice's index to onSelect.
 */
package unnamed;

import java.util.List;

/**
 * The SIP debug filters: dropdown is a labelled dropdown (a read-only field showing choices[index]
 * that opens the list of choices; choosing one calls onSelect with its index); scrollKey is the
 * follow flag of the lists (true unless switched off).
 */
public final class Pickers {
    public static final void dropdown(String label, List<String> choices, int index, Function1 onSelect, Composer composer, int flags) {
        composer.startRestartGroup(-1734017339);
        // The open flag is remembered, so the menu stays open or closed across recompositions.
        MutableState open = Screens.remember(composer, Boolean.FALSE);
        // An out-of-range index, such as -1 or an index past a shortened list, shows an empty
        // field instead of throwing.
        String shown = index >= 0 && index < choices.size() ? choices.get(index) : "";
        Callback toggle = () -> {
            open.setValue(!(Boolean) open.getValue());
            return Unit.INSTANCE;
        };
        Widgets.layout(composer, MeasurePolicy.BOX, null, null, FillModifiers.FILL_WIDTH, (Combiner) (c, f) -> {
            Composer inner = (Composer) c;
            // Edits are ignored through NoOpLambda, so the text can only change through index. The
            // click modifier toggles the menu.
            Widgets.textField(inner, shown, new NoOpLambda((byte) 22), ModifierChain.of(FillModifiers.FILL_WIDTH).with(ModifierChain.CLICK, 0f, 0f, 0f, 0f, toggle),
                    true, true, Screens.text(label), null, null, null, true, 0);
            // A dismiss request, such as tapping outside the menu, only closes the menu without
            // selecting anything.
            Widgets.dropdownMenu(inner, (Boolean) open.getValue(), () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (TriFunction) (scope, c3, f3) -> {
                for (int i = 0; i < choices.size(); i++) {
                    final int choice = i;
                    ((Composer) c3).startReplaceGroup(-1734017340 + i);
                    Widgets.menuItem((Composer) c3, Screens.text(choices.get(i)), () -> {
                        open.setValue(Boolean.FALSE);
                        // The menu is closed before onSelect runs. choice is the position in
                        // choices, so the method filter's "all" entry reports 0.
                        onSelect.invoke(choice);
                        return Unit.INSTANCE;
                    }, null, null, true, null);
                    ((Composer) c3).end(false);
                }
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    public static final Boolean scrollKey(MutableState follow) {
        Object value = follow.getValue();
        // A follow state that was never set (null) counts as on. Only an explicit false turns
        // following off.
        return value == null || Boolean.TRUE.equals(value);
    }
}
