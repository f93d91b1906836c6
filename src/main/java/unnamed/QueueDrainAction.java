/*
 * Callback that removes the element at ListUtils.lastIndex(list) each time it runs and returns
 * UnitValue.INSTANCE. Kind 0 removes with no emptiness check. Any other kind skips the removal
 * when the list is empty.
 */
package unnamed;

public final class QueueDrainAction implements Callback {
    public ObservableList list;
    public final byte kind;

    public QueueDrainAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ObservableList list = this.list;
        switch (kind) {
            case 0:
                {
                    list.remove(ListUtils.lastIndex(list));
                    return unit;
                }
            default:
                if (!list.isEmpty()) {
                    list.remove(ListUtils.lastIndex(list));
                }
                return unit;
        }
    }
}
