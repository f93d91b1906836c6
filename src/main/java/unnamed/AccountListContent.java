/*
 * Shows log lines in a full-size lazy column that follows listState. invoke captures items, gives
 * the list its size, and draws one small, padded text row per index.
 */
package unnamed;

import java.util.List;

/**
 * Kind 0: the SIP debug log tab (composer, flags): the log lines (LogLine) in a lazy list that
 * follows listState.
 */
public final class AccountListContent implements Combiner {
    public LazyListState listState;
    public List items;
    public final byte kind;

    public AccountListContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        List items = this.items;
        Widgets.lazyColumn(composer, FillModifiers.FILL_SIZE, this.listState, scope -> {
            ((ListScope) scope).items(items.size(), null, (itemScope, index, c, f) -> {
                Object line = items.get(index);
                // A LogLine shows its text; any other item shows String.valueOf of it, which is
                // "null" for a null item.
                String text = line instanceof LogLine ? ((LogLine) line).text : String.valueOf(line);
                Widgets.text(c, text, Utils.padding(ModifierChain.EMPTY, 8f, 1f), 12f, false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
