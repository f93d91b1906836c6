package unnamed;

import org.mirevel.android.ui.MainActivity;

/**
 * MainActivity's root composable (kind 0), invoked as (composer, flags): the screens of the
 * activity over its screen stack.
 */
public final class MainContent implements Combiner {
    public final byte kind;
    public MainActivity activity;

    public MainContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Shows the screen on top of the activity's screen stack: none is the main screen (dialer, or
     * the calls), then the history, settings, SIP debug log or account editor. The engine and
     * settings states are collected here and handed down.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        MainActivity activity = this.activity;
        org.mirevel.android.MireVelApp app = activity.getApp();
        State engine = EngineStateKt.observe(app.getEngine().stateFlow, composer);
        State settings = EngineStateKt.observe(app.getSettingsStore().holderB, composer);
        Object refresh = composer.remember(RefreshState::new);
        ScreenStack stack = activity.pendingCalls;
        Object top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Back leaves the screen on top; on the main screen it is the platform's back.
        QueueDrainAction pop = new QueueDrainAction((byte) 0);
        pop.list = stack;
        Widgets.backHandler(composer, top != null, pop);
        if (top == null) {
            composer.startReplaceGroup(-1431690001);
            Screens.main(activity, (EngineState) engine.getValue(), (AccountSettings) settings.getValue(), composer);
            composer.end(false);
        } else if (top == HistoryScreen.INSTANCE) {
            composer.startReplaceGroup(-1431690002);
            Screens.history(activity, composer);
            composer.end(false);
        } else {
            AppScreen screen = (AppScreen) top;
            composer.startReplaceGroup(-1431690010 - screen.kind);
            switch (screen.kind) {
                case AppScreen.SETTINGS:
                    Screens.settings(activity, (MutableState) engine, (MutableState) settings, (RefreshState) refresh, composer);
                    break;
                case AppScreen.SIP_DEBUG:
                    Screens.debug(activity, composer);
                    break;
                default:
                    composer.startMovableGroup(-1431690020, screen.accountId);
                    Screens.editor(activity, screen.accountId, composer);
                    composer.end(false);
                    break;
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
