package unnamed;

import java.util.List;

/**
 * The SIP debug lists' LaunchedEffect block (a suspend lambda: scope, continuation): while the
 * follow flag (state) is on, scrolls listState to the last of items. Kind 0 is the message list,
 * kind 1 the log lines.
 */
public final class ScrollToSelectionEffect implements Combiner {
    public final List items;
    public final LazyListState listState;
    public final MutableState state;
    public final Continuation continuation;
    public final byte kind;

    public ScrollToSelectionEffect(List items, LazyListState listState, MutableState state, Continuation continuation, byte kind) {
        this.items = items;
        this.listState = listState;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.items.isEmpty() && Pickers.scrollKey(this.state)) {
            this.listState.scrollToItem(this.items.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
