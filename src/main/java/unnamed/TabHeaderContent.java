package unnamed;

import org.mirevel.android.R;

/**
 * Kind 0: the SIP debug tabs (composer, flags): SIP messages and log lines; a click stores the
 * tab's index in state.
 */
public final class TabHeaderContent implements Combiner {
    public IntState state;
    public final byte kind;

    public TabHeaderContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        IntState state = this.state;
        int[] titles = {R.string.sip_messages, R.string.log};
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            final String title = ResourceStrings.string(titles[i], composer);
            composer.startReplaceGroup(1029170060 + i);
            Widgets.tab(composer, state.getIntValue() == i, () -> {
                state.setIntValue(index);
                return Unit.INSTANCE;
            }, Screens.text(title), true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
