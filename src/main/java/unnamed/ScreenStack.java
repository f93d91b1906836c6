package unnamed;

/**
 * MainActivity's screen back stack over the root screen: empty shows the root (dialer or call),
 * HistoryScreen.INSTANCE on top shows the history.
 */
public final class ScreenStack extends ObservableList {
}
