package unnamed;

import java.util.List;

/**
 * The settings list's rows: a section header (title, optional subtitle), a switch row, a
 * clickable row (optional trailing content), a choice row (a dropdown of options) and a number
 * row (a number field that reports each whole number typed).
 */
public final class SettingRows {
    public static final void sectionHeader(String title, String subtitle, Composer composer) {
        composer.startRestartGroup(1620213185);
        Widgets.layout(composer, pq0.COLUMN, null, null, Utils.padding(Themes.FILL_WIDTH, 16f, 8f), (Combiner) (c, f) -> {
            Composer inner = (Composer) c;
            Widgets.text(inner, title, null, 14f, true);
            if (subtitle != null) {
                inner.startReplaceGroup(1);
                Widgets.text(inner, subtitle, null, 14f, false);
                inner.end(false);
            } else {
                inner.startReplaceGroup(2);
                inner.end(false);
            }
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    public static final void switchSetting(String label, boolean checked, String subtitle, boolean enabled, Callback2 onChange, Composer composer) {
        composer.startRestartGroup(-1108227052);
        Callback toggle = enabled ? () -> {
            onChange.invoke(!checked);
            return Unit.INSTANCE;
        } : null;
        Widgets.listItem(composer, text(label), null, subtitle == null ? null : text(subtitle), null, (Combiner) (c, f) -> {
            Widgets.toggle((Composer) c, false, checked, enabled ? onChange : null, enabled, null);
            return Unit.INSTANCE;
        }, toggle, null);
        composer.endRestartGroup();
    }

    public static final void clickSetting(String label, String subtitle, Block trailing, Callback onClick, Composer composer) {
        composer.startRestartGroup(-2063119433);
        Widgets.listItem(composer, text(label), null, subtitle == null ? null : text(subtitle), null, trailing, onClick, null);
        composer.endRestartGroup();
    }

    public static final void choiceSetting(String label, List<String> options, int index, boolean enabled, Callback2 onSelect, Composer composer) {
        composer.startRestartGroup(-511946436);
        Widgets.layout(composer, pq0.COLUMN, null, null, Utils.padding(Themes.FILL_WIDTH, 16f, 4f), (Combiner) (c, f) -> {
            Pickers.dropdown(label, options, index, onSelect, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    public static final void numberSetting(String label, int value, String hint, Callback2 onChange, Composer composer) {
        composer.startRestartGroup(1262001797);
        Object typed = composer.rememberedValue();
        if (typed == Slots.EMPTY) {
            typed = new ObservableValue(String.valueOf(value));
            composer.updateRememberedValue(typed);
        }
        Flow text = (Flow) typed;
        String current = (String) text.getValue();
        Integer parsed = StringParsing.toIntOrNull(10, current);
        if (parsed == null || parsed != value) {
            if (current.length() > 0 && parsed == null) {
                // keeps what is being typed
            } else if (parsed == null || parsed != value) {
                text.setValue(String.valueOf(value));
                current = String.valueOf(value);
            }
        }
        Callback1 onValueChange = typedText -> {
            String s = (String) typedText;
            text.setValue(s);
            Integer number = StringParsing.toIntOrNull(10, s);
            if (number != null && number >= 0) {
                onChange.invoke(number);
            }
            return Unit.INSTANCE;
        };
        Widgets.textField(composer, current, onValueChange, Utils.padding(Themes.FILL_WIDTH, 16f, 4f), true, false,
                text(label), hint == null ? null : text(hint), null, null, true, Widgets.NUMBER);
        composer.endRestartGroup();
    }

    private static Combiner text(String value) {
        return (c, f) -> {
            Widgets.text((Composer) c, value, null);
            return Unit.INSTANCE;
        };
    }
}
