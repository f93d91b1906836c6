/*
 * Builds the settings screen's row composables, each in a restart group with its own key. Each row
 * lays out its texts and controls through Widgets and hands every user change to the caller's
 * onChange or onSelect rather than holding the setting itself. Only numberSetting keeps state of
 * its own: the remembered field text, which it keeps in step with the value passed in.
 */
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
        Widgets.layout(composer, MeasurePolicy.COLUMN, null, null, Utils.padding(FillModifiers.FILL_WIDTH, 16f, 8f), (Combiner) (c, f) -> {
            Composer inner = (Composer) c;
            Widgets.text(inner, title, null, 14f, true);
            // The optional subtitle sits in its own replace group, so the composer can match the
            // header's children whether the subtitle is present or not.
            if (subtitle != null) {
                inner.startReplaceGroup(1);
                Widgets.text(inner, subtitle, null, 14f, false);
                inner.end(false);
            }
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    public static final void switchSetting(String label, boolean checked, String subtitle, boolean enabled, Function1 onChange, Composer composer) {
        composer.startRestartGroup(-1108227052);
        // A disabled row gets no click handler, and its switch gets a null onChange, so neither
        // can change the setting. A click sends the opposite of checked, e.g. true when checked is
        // false.
        Callback toggle = enabled ? () -> {
            onChange.invoke(!checked);
            return Unit.INSTANCE;
        } : null;
        Widgets.listItem(composer, Screens.text(label), null, subtitle == null ? null : Screens.text(subtitle), null, (Combiner) (c, f) -> {
            Widgets.toggle((Composer) c, false, checked, enabled ? onChange : null, enabled, null);
            return Unit.INSTANCE;
        }, toggle, null);
        composer.endRestartGroup();
    }

    /**
     * Unlike switchSetting, the click handler and trailing content are the caller's own and pass
     * to the list item unchanged.
     */
    public static final void clickSetting(String label, String subtitle, Block trailing, Callback onClick, Composer composer) {
        composer.startRestartGroup(-2063119433);
        Widgets.listItem(composer, Screens.text(label), null, subtitle == null ? null : Screens.text(subtitle), null, trailing, onClick, null);
        composer.endRestartGroup();
    }

    public static final void choiceSetting(String label, List<String> options, int index, boolean enabled, Function1 onSelect, Composer composer) {
        composer.startRestartGroup(-511946436);
        // The dropdown gets the label, options, selected index and onSelect, with the same
        // horizontal padding as numberSetting's field.
        Widgets.layout(composer, MeasurePolicy.COLUMN, null, null, Utils.padding(FillModifiers.FILL_WIDTH, 16f, 4f), (Combiner) (c, f) -> {
            Pickers.dropdown(label, options, index, onSelect, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    public static final void numberSetting(String label, int value, String hint, Function1 onChange, Composer composer) {
        composer.startRestartGroup(1262001797);
        // The field text is remembered across recompositions and starts as the decimal form of
        // value.
        MutableState text = Screens.remember(composer, String.valueOf(value));
        String current = (String) text.getValue();
        // parsed is null for any text that is not a base-10 whole number, including the empty
        // string.
        Integer parsed = StringParsing.toIntOrNull(10, current);
        // keeps what is being typed unless it is a number other than value
        if (parsed == null ? current.isEmpty() : parsed != value) {
            // With value 12, the text "x" stays as typed, while "" or "7" is replaced by "12".
            text.setValue(String.valueOf(value));
            current = String.valueOf(value);
        }
        // Every edit is shown as typed, but only whole numbers of zero or more reach onChange, so
        // "-3" or "1a" are never reported.
        Function1 onValueChange = typedText -> {
            String s = (String) typedText;
            text.setValue(s);
            Integer number = StringParsing.toIntOrNull(10, s);
            if (number != null && number >= 0) {
                onChange.invoke(number);
            }
            return Unit.INSTANCE;
        };
        Widgets.textField(composer, current, onValueChange, Utils.padding(FillModifiers.FILL_WIDTH, 16f, 4f), true, false,
                Screens.text(label), hint == null ? null : Screens.text(hint), null, null, true, Widgets.NUMBER);
        composer.endRestartGroup();
    }
}
