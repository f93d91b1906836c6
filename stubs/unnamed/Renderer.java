// Stand-in for Compose foundation's StretchOverscrollNode and a text-field render helper under one name.
package unnamed;

public class Renderer {
    /** BasicTextField(value, onValueChange, ...) (compile-only). */
    public static void render(String text, Function1 onTextChange, UiModifier modifier, boolean enabled, boolean readOnly, TextStyleInfo style, KeyboardConfig keyboard, KeyboardActionSet actions, boolean singleLine, int maxLines, int minLines, VisualTransformer transformation, Function1 onLayout, InteractionSource interactionSource, CursorPaint cursor, DecorationBox decoration, Composer composer, int changed) {}
    public Painter effect;
    public EdgeEffectWrapper canvas;
    public Object start(PointerInputHandler handler) { return null; }
}
