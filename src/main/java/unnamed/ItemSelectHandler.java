package unnamed;

import java.util.List;

/**
 * Kind 0: the SIP debug method filter's choice (index 0 is "all", so null; index i the method
 * items[i - 1]) stored in state. Kind 1: the message list's LazyListScope content: one row per
 * SipMessageRecord of items (time, direction, first line, call-id); a row click shows or hides
 * the whole message (state holds the expanded record).
 */
public final class ItemSelectHandler implements Function1 {
    public List items;
    public MutableState state;
    public final byte kind;

    public ItemSelectHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) arg).intValue();
                this.state.setValue(index == 0 ? null : this.items.get(index - 1));
                return Unit.INSTANCE;
            }
            default: {
                ListScope scope = (ListScope) arg;
                List items = this.items;
                MutableState state = this.state;
                scope.items(items.size(), i -> items.get(i), (itemScope, index, composer, flags) -> {
                    SipMessageRecord record = (SipMessageRecord) items.get(index);
                    boolean expanded = state.getValue() == record;
                    Callback onClick = () -> {
                        state.setValue(state.getValue() == record ? null : record);
                        return Unit.INSTANCE;
                    };
                    String time = SipFormat.formatTime(record.time);
                    String headline = time + " " + ("TX".equals(record.direction) ? "\u2192 " : "\u2190 ") + record.firstLine;
                    String supporting = expanded ? record.text : record.callId;
                    Widgets.listItem(composer, Screens.text(headline), null, supporting == null ? null : (Combiner) (c, f) -> {
                        Widgets.text((Composer) c, supporting, null, expanded ? 12f : 14f, false);
                        return Unit.INSTANCE;
                    }, null, null, onClick, null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
