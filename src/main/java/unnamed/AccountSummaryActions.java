package unnamed;

import java.util.ArrayList;

/**
 * Kind 1: the account picker's items (ColumnScope, composer, flags): one menu item per account;
 * choosing one calls onSelect with its index and closes the list.
 */
public final class AccountSummaryActions implements TriFunction {
    public ArrayList accounts;
    public Function1 onSelect;
    public MutableState expanded;
    public final byte kind;

    public AccountSummaryActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ArrayList accounts = this.accounts;
        for (int i = 0; i < accounts.size(); i++) {
            final int index = i;
            final String label = (String) accounts.get(i);
            composer.startMovableGroup(-1512402290, label);
            Callback onClick = () -> {
                this.onSelect.invoke(index);
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Widgets.menuItem(composer, Screens.text(label), onClick, null, null, true, null);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
