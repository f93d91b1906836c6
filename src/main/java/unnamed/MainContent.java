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

    @Override
    public final Object invoke(Object composer, Object flags) {
        return Unit.INSTANCE;
    }
}
