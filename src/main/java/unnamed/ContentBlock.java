package unnamed;

import java.util.List;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.ui.MainActivity;

/**
 * Kind 1: the items of the main screen's overflow menu (ColumnScope, composer, flags). Each item
 * closes the menu (expandedState) first. Call history, settings and SIP debug push their screen on
 * items (the screen stack); about shows primaryState's page; quit shows the quit dialog through
 * secondaryState.
 */
public final class ContentBlock implements TriFunction {
    public MainActivity activity;
    public List items;
    public MireVelApp app;
    public MutableState expandedState;
    public MutableState primaryState;
    public MutableState secondaryState;
    public final byte kind;

    public ContentBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object flags) {
        Composer composer = (Composer) obj;
        menuItem(composer, 4, () -> this.items.add(HistoryScreen.INSTANCE));
        menuItem(composer, 6, () -> this.items.add(AppScreen.SETTINGS_SCREEN));
        menuItem(composer, 7, () -> this.items.add(AppScreen.SIP_DEBUG_SCREEN));
        menuItem(composer, 8, () -> this.primaryState.setValue(Boolean.TRUE));
        menuItem(composer, 9, () -> this.secondaryState.setValue(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    /** One DropdownMenuItem whose text is ComposableIconSlot kind textKind. */
    private void menuItem(Composer composer, int textKind, Runnable action) {
        Callback onClick = () -> {
            this.expandedState.setValue(Boolean.FALSE);
            action.run();
            return Unit.INSTANCE;
        };
        Widgets.menuItem(composer, new ComposableIconSlot((byte) textKind), onClick, null, null, true, null);
    }
}
