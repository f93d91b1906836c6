package unnamed;

/** The call-history screen as an entry of the screen stack. */
public final class HistoryScreen {
    public static final HistoryScreen INSTANCE = new HistoryScreen();

    private HistoryScreen() {
    }
}
