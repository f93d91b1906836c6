/*
 * Holds every argument of a text-field render call and replays them, in order, when invoked with a
 * composer and a change-flags integer. The flag argument is only null-checked, and the render call
 * always uses freshly computed flags. The compact flag is passed on as 1 or 0.
 */
package unnamed;

public final class StateInvoker implements Combiner {
    public String text;
    public Function1 onTextChange;
    public UiModifier modifier;
    public boolean enabled;
    public boolean readOnly;
    public TextStyleInfo textStyle;
    public KeyboardConfig keyboardOptions;
    public KeyboardActionSet keyboardActions;
    public boolean singleLine;
    public int maxLines;
    public boolean compact;
    public VisualTransformer transformation;
    public Function1 onLayout;
    public InteractionSource interactionStyle;
    public CursorPaint cursorPaint;
    public DecorationBox decoration;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        UiModifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        TextStyleInfo textStyle = this.textStyle;
        KeyboardConfig keyboardOptions = this.keyboardOptions;
        KeyboardActionSet keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        int maxLines = this.maxLines;
        int compact = this.compact ? 1 : 0;
        VisualTransformer transformation = this.transformation;
        Function1 onLayout = this.onLayout;
        InteractionSource interactionStyle = this.interactionStyle;
        CursorPaint cursorPaint = this.cursorPaint;
        DecorationBox decoration = this.decoration;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Renderer.render(text, onTextChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, compact, transformation, onLayout, interactionStyle, cursorPaint, decoration, composer, UiUtil.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
