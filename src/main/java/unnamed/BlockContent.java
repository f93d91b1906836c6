/*
 * Composes the ringtone row's test button. Each composition reuses a remembered click object and
 * passes it, with icon slot 21, to Graph.iconButton.
 */
package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * Kind 26: the ringtone row's trailing button (composer, flags): plays the ringtone as a test
 * (app.startRinging); the icon is ComposableIconSlot kind 21.
 */
public final class BlockContent implements Combiner {
    /**
     * Read on every invoke, both to build a new click and to check whether the remembered one
     * still fits.
     */
    public MireVelApp app;
    public final byte kind;

    public BlockContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        MireVelApp app = this.app;
        Object onClick = composer.rememberedValue();
        // A new TestRingtone is remembered on the first composition (slot still EMPTY) or when app
        // is a different instance. Otherwise recompositions keep the same click object.
        if (onClick == Slots.EMPTY || ((TestRingtone) onClick).app != app) {
            onClick = new TestRingtone(app);
            composer.updateRememberedValue(onClick);
        }
        Graph.iconButton((Callback) onClick, null, false, null, null, Graph.composableLambda(-1107640117, new ComposableIconSlot((byte) 21), composer), composer, 1572864, 62);
        return Unit.INSTANCE;
    }

    /** The test button's click. */
    static final class TestRingtone implements Callback {
        final MireVelApp app;

        TestRingtone(MireVelApp app) {
            this.app = app;
        }

        @Override
        public Object invoke() {
            this.app.startRinging();
            return Unit.INSTANCE;
        }
    }
}
