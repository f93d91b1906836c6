// Stand-in for the Compose material3 and foundation composables the screens call (Text, Icon, Button, IconButton, TextField, Switch, Checkbox, ListItem, DropdownMenu, ExposedDropdownMenu, AlertDialog, Scaffold, TopAppBar, TabRow/Tab, FilterChip, LazyColumn, Column/Row/Box, effects): each emits plain Android views as ViewLayoutNode nodes through the Composer; the invented-name holders call these.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

public final class Widgets {
    private Widgets() {
    }

    // Group keys of the widgets (any distinct ints).
    static final int TEXT = 0x7e0001;
    static final int BUTTON = 0x7e0003;
    static final int ICON_BUTTON = 0x7e0004;
    static final int TEXT_FIELD = 0x7e0005;
    static final int SWITCH = 0x7e0006;
    static final int CHECKBOX = 0x7e0007;
    static final int LIST_ITEM = 0x7e0008;
    static final int MENU = 0x7e0009;
    static final int MENU_ITEM = 0x7e000a;
    static final int DIALOG = 0x7e000b;
    static final int SCAFFOLD = 0x7e000c;
    static final int TOP_BAR = 0x7e000d;
    static final int TAB_ROW = 0x7e000e;
    static final int TAB = 0x7e000f;
    static final int CHIP = 0x7e0010;
    static final int LAZY = 0x7e0011;
    static final int LAYOUT = 0x7e0012;
    static final int EFFECT = 0x7e0013;
    static final int CAPTURE = 0x7e0014;

    /** While above zero, an Icon also shows its content description as a word (inside IconButton). */
    static int iconLabels;
    /** While not null, Text and Icon record their strings here instead of emitting views (labels turned into hints). */
    static ArrayList<String> capture;

    public static final int SURFACE = Color.WHITE;
    public static final int ON_SURFACE = 0xFF1C1B1F;
    public static final int PRIMARY = 0xFF6750A4;
    public static final int OUTLINE = 0xFF79747E;

    static final ModifierChain FILL_WIDTH_MODIFIER = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
    static final ModifierChain WEIGHT_MODIFIER = ModifierChain.EMPTY.with(ModifierChain.WEIGHT, 1f, 1f, 0f, 0f, null);

    // ---- helpers ----

    static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Runs content (a Combiner taking composer and flags) with the composer. */
    public static void run(Object content, Composer composer) {
        if (content instanceof Combiner) {
            ((Combiner) content).invoke(composer, 0);
        } else if (content instanceof Function1) {
            ((Function1) content).invoke(composer);
        }
    }

    /** Runs content that takes a receiver scope (a TriFunction) or none (a Combiner). */
    public static void run(Object content, Object scope, Composer composer) {
        if (content instanceof TriFunction) {
            ((TriFunction) content).invoke(scope, composer, 0);
        } else {
            run(content, composer);
        }
    }

    /** Runs optional content (null: nothing) in a group of its own. */
    static void slot(Composer composer, int key, Object content) {
        if (content != null) {
            composer.startGroup(key);
            run(content, composer);
            composer.end(false);
        }
    }

    /** The texts content shows (through Text and Icon), without emitting anything. */
    public static String captureText(Composer composer, Object content) {
        // Only strings recorded by text and icon count, joined by single spaces, where Compose
        // would draw the content itself: a Text("Name") then an Icon described "required" gives
        // "Name required", and content with neither gives null.
        if (content == null) {
            return null;
        }
        ArrayList<String> saved = capture;
        ArrayList<String> texts = new ArrayList<>();
        capture = texts;
        composer.startGroup(CAPTURE);
        try {
            run(content, composer);
        } finally {
            composer.end(false);
            capture = saved;
        }
        return texts.isEmpty() ? null : String.join(" ", texts);
    }

    public static String string(int id, Composer composer) {
        return composer.context.getString(id);
    }

    static NodeConstructor maker(NodeConstructor.Maker maker) {
        return new NodeConstructor(maker);
    }

    static final NodeConstructor TEXT_VIEW = maker(c -> {
        TextView v = new TextView(c);
        v.setTextColor(ON_SURFACE);
        v.setTextSize(16f);
        return v;
    });

    static final NodeConstructor ICON_VIEW = maker(c -> {
        TextView v = new TextView(c);
        v.setTextColor(PRIMARY);
        v.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(PRIMARY);
        shape.setCornerRadius(px(c, 3));
        int size = px(c, 18);
        shape.setBounds(0, 0, size, size);
        shape.setSize(size, size);
        v.setCompoundDrawables(shape, null, null, null);
        v.setCompoundDrawablePadding(px(c, 4));
        return v;
    });

    static final NodeConstructor ROW = maker(c -> {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setGravity(Gravity.CENTER_VERTICAL);
        return l;
    });

    static final NodeConstructor COLUMN = maker(c -> {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    });

    static final NodeConstructor BOX = maker(FrameLayout::new);

    static void setText(TextView view, CharSequence text) {
        if (!Objects.equals(view.getText().toString(), text == null ? "" : text.toString())) {
            view.setText(text);
        }
    }

    static void setModifier(ViewLayoutNode node, Object modifier) {
        ModifierChain chain = ModifierChain.of(modifier);
        if (!chain.equals(node.modifier) || chain.has(ModifierChain.CLICK)) {
            node.applyModifier(chain);
        }
    }

    /** A clickable row or column holding content (buttons, menu items, tabs). */
    static ViewLayoutNode startClickable(Composer composer, NodeConstructor kind, Callback onClick, boolean enabled, Object modifier) {
        ViewLayoutNode node = composer.startWidget(kind);
        setModifier(node, modifier);
        View v = node.view;
        v.setClickable(true);
        v.setEnabled(enabled);
        v.setAlpha(enabled ? 1f : 0.38f);
        v.setOnClickListener(enabled && onClick != null ? x -> onClick.invoke() : null);
        return node;
    }

    // ---- Text and Icon ----

    public static void text(Composer composer, String text, Object modifier) {
        text(composer, text, modifier, 0f, false);
    }

    /** Text with a size in sp and weight; size 0 leaves the view's size and weight as they are. */
    public static void text(Composer composer, String text, Object modifier, float size, boolean bold) {
        if (capture != null) {
            capture.add(text);
            return;
        }
        ViewLayoutNode node = composer.startWidget(TEXT_VIEW);
        TextView v = (TextView) node.view;
        setText(v, text);
        if (size > 0f) {
            v.setTextSize(size);
            v.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        setModifier(node, modifier);
        composer.end(true);
    }

    /** An icon: a small solid square; inside an IconButton its content description shows as a word. */
    public static void icon(Composer composer, ImageVector image, String contentDescription, Object modifier) {
        if (capture != null) {
            if (contentDescription != null) {
                capture.add(contentDescription);
            }
            return;
        }
        ViewLayoutNode node = composer.startWidget(ICON_VIEW);
        TextView v = (TextView) node.view;
        v.setContentDescription(contentDescription);
        v.setTag(image == null ? null : image.name);
        setText(v, iconLabels > 0 && contentDescription != null ? contentDescription : "");
        setModifier(node, modifier);
        composer.end(true);
    }

    // ---- buttons ----

    public static void button(Composer composer, Callback onClick, boolean enabled, Object content, Object modifier) {
        composer.startGroup(BUTTON);
        ViewLayoutNode node = startClickable(composer, ROW, onClick, enabled, modifier);
        if (node.tag == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(PRIMARY);
            bg.setCornerRadius(px(composer.context, 20));
            node.view.setBackground(bg);
            node.view.setMinimumHeight(px(composer.context, 40));
            int p = px(composer.context, 12);
            node.view.setPadding(2 * p, p / 2, 2 * p, p / 2);
            ((LinearLayout) node.view).setGravity(Gravity.CENTER);
            node.tag = "button";
        }
        run(content, ScopeInstance.ROW, composer);
        composer.end(true);
        // Only direct TextView children turn white, once the row's group has ended; text nested
        // deeper keeps ON_SURFACE, whereas Compose's Button passes its content colour to all of
        // its content.
        for (int i = 0; i < ((ViewGroup) node.view).getChildCount(); i++) {
            View child = ((ViewGroup) node.view).getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(Color.WHITE);
            }
        }
        composer.end(false);
    }

    public static void textButton(Composer composer, Callback onClick, boolean enabled, Object content, Object modifier) {
        composer.startGroup(BUTTON + 0x100);
        ViewLayoutNode node = startClickable(composer, ROW, onClick, enabled, modifier);
        if (node.tag == null) {
            int p = px(composer.context, 12);
            node.view.setPadding(p, p / 2, p, p / 2);
            node.view.setMinimumHeight(px(composer.context, 40));
            node.tag = "textButton";
        }
        run(content, ScopeInstance.ROW, composer);
        composer.end(true);
        composer.end(false);
    }

    public static void iconButton(Composer composer, Callback onClick, boolean enabled, Object icon, Object modifier) {
        composer.startGroup(ICON_BUTTON);
        ViewLayoutNode node = startClickable(composer, BOX, onClick, enabled, modifier);
        if (node.tag == null) {
            int p = px(composer.context, 8);
            node.view.setPadding(p, p, p, p);
            node.view.setMinimumHeight(px(composer.context, 48));
            node.tag = "iconButton";
        }
        iconLabels++;
        try {
            run(icon, composer);
        } finally {
            iconLabels--;
        }
        composer.end(true);
        String label = null;
        ViewGroup group = (ViewGroup) node.view;
        // The button's description is copied from its child view only when there is exactly one
        // child and it has a description; otherwise it is cleared.
        if (group.getChildCount() == 1 && group.getChildAt(0).getContentDescription() != null) {
            label = group.getChildAt(0).getContentDescription().toString();
        }
        node.view.setContentDescription(label);
        composer.end(false);
    }

    // ---- inputs ----

    static final class FieldState {
        EditText edit;
        Function1 onValueChange;
        boolean setting;
    }

    static final NodeConstructor EDIT_TEXT = maker(c -> {
        EditText e = new EditText(c);
        e.setTextColor(ON_SURFACE);
        e.setTextSize(16f);
        return e;
    });

    /** TextField: the label above, then a row of leading icon, the EditText and the trailing icon; typing calls onValueChange with the new text. */
    public static void textField(Composer composer, String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
                                 Object label, Object placeholder, Object leading, Object trailing, boolean singleLine, int keyboardType) {
        composer.startGroup(TEXT_FIELD);
        ViewLayoutNode column = composer.startWidget(COLUMN);
        ModifierChain chain = ModifierChain.of(modifier);
        // A click in the modifier is taken off the column and set on the EditText, which would
        // otherwise take the touch itself.
        ModifierChain.Element click = chain.find(ModifierChain.CLICK);
        ModifierChain outer = new ModifierChain(new ArrayList<>());
        for (ModifierChain.Element e : chain.elements) {
            if (e.kind != ModifierChain.CLICK) {
                outer = outer.with(e);
            }
        }
        setModifier(column, outer);
        if (label != null) {
            composer.startGroup(1);
            ViewLayoutNode labelNode = composer.startWidget(TEXT_VIEW);
            TextView lv = (TextView) labelNode.view;
            lv.setTextSize(12f);
            lv.setTextColor(PRIMARY);
            setText(lv, captureText(composer, label));
            composer.end(true);
            composer.end(false);
        }
        ViewLayoutNode row = composer.startWidget(ROW);
        slot(composer, 2, leading);
        ViewLayoutNode field = composer.startWidget(EDIT_TEXT);
        EditText edit = (EditText) field.view;
        FieldState state = (FieldState) field.tag;
        if (state == null) {
            FieldState s = new FieldState();
            s.edit = edit;
            state = s;
            field.tag = s;
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence t, int a, int b, int c) {
                }

                public void onTextChanged(CharSequence t, int a, int b, int c) {
                }

                public void afterTextChanged(Editable t) {
                    if (!s.setting && s.onValueChange != null) {
                        s.onValueChange.invoke(t.toString());
                    }
                }
            });
        }
        state.onValueChange = onValueChange;
        String text = value == null ? "" : value;
        if (!edit.getText().toString().equals(text)) {
            state.setting = true;
            int selection = Math.min(edit.getSelectionEnd() < 0 ? text.length() : edit.getSelectionEnd(), text.length());
            edit.setText(text);
            edit.setSelection(edit.hasFocus() ? Math.max(0, selection) : text.length());
            state.setting = false;
        }
        // The placeholder becomes the EditText's hint as captured text, so only its Text and Icon
        // strings show, unlike Compose, which composes the placeholder.
        String hint = placeholder == null ? null : captureText(composer, placeholder);
        if (!Objects.equals(hint, edit.getHint() == null ? null : edit.getHint().toString())) {
            edit.setHint(hint);
        }
        edit.setEnabled(enabled);
        // setSingleLine replaces a password's transformation, so only a change is applied
        if (edit.isSingleLine() != singleLine) {
            edit.setSingleLine(singleLine);
        }
        // keyboardType is an Android InputType value such as NUMBER, PHONE or PASSWORD rather than
        // Compose's KeyboardOptions; 0 keeps the EditText's current type.
        if (keyboardType != 0 && edit.getInputType() != keyboardType) {
            edit.setInputType(keyboardType);
        }
        edit.setFocusable(!readOnly);
        edit.setFocusableInTouchMode(!readOnly);
        edit.setCursorVisible(!readOnly);
        if (click != null) {
            Object callback = click.value;
            edit.setOnClickListener(v -> ((Callback) callback).invoke());
        } else if (readOnly) {
            edit.setOnClickListener(null);
        }
        field.modifier = WEIGHT_MODIFIER;
        composer.end(true);
        slot(composer, 3, trailing);
        row.modifier = FILL_WIDTH_MODIFIER;
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    public static final int NUMBER = InputType.TYPE_CLASS_NUMBER;
    public static final int PHONE = InputType.TYPE_CLASS_PHONE;
    public static final int PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    static final NodeConstructor SWITCH_VIEW = maker(c -> new android.widget.Switch(c));
    static final NodeConstructor CHECKBOX_VIEW = maker(CheckBox::new);

    /** Switch (or Checkbox when box is true): onCheckedChange gets the new Boolean. */
    public static void toggle(Composer composer, boolean box, boolean checked, Function1 onCheckedChange, boolean enabled, Object modifier) {
        composer.startGroup(box ? CHECKBOX : SWITCH);
        ViewLayoutNode node = composer.startWidget(box ? CHECKBOX_VIEW : SWITCH_VIEW);
        CompoundButton button = (CompoundButton) node.view;
        button.setOnCheckedChangeListener(null);
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
        // A null onCheckedChange also disables the view, so it looks greyed, whereas Compose shows
        // a non-interactive switch in its enabled colours.
        button.setEnabled(enabled && onCheckedChange != null);
        if (onCheckedChange != null) {
            button.setOnCheckedChangeListener((b, on) -> {
                // The tap is undone at once so the box only follows checked on the next pass, as
                // in Compose; this nested setChecked does not call the listener again because
                // CompoundButton sends no callback while it is already sending one.
                b.setChecked(!on);
                onCheckedChange.invoke(on);
            });
        }
        setModifier(node, modifier);
        composer.end(true);
        composer.end(false);
    }

    static final NodeConstructor SEEK_BAR = maker(c -> {
        android.widget.SeekBar bar = new android.widget.SeekBar(c);
        bar.setMax(100);
        return bar;
    });

    /** Slider(value in 0..max, onValueChange): a SeekBar; a move calls onValueChange with the new Float. */
    public static void slider(Composer composer, float value, float max, Function1 onValueChange, Object modifier) {
        composer.startGroup(SWITCH + 0x100);
        ViewLayoutNode node = composer.startWidget(SEEK_BAR);
        android.widget.SeekBar bar = (android.widget.SeekBar) node.view;
        bar.setOnSeekBarChangeListener(null);
        // Compose's Slider is continuous; here the value is snapped to 100 steps of max: value
        // 0.374 with max 1 gives progress 37, and a user move to 37 reports 0.37.
        int progress = Math.round(value / max * 100f);
        if (bar.getProgress() != progress) {
            bar.setProgress(progress);
        }
        bar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(android.widget.SeekBar b, int p, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(p / 100f * max);
                }
            }

            public void onStartTrackingTouch(android.widget.SeekBar b) {
            }

            public void onStopTrackingTouch(android.widget.SeekBar b) {
            }
        });
        ModifierChain chain = ModifierChain.of(modifier);
        setModifier(node, chain.has(ModifierChain.FILL_WIDTH) ? chain : chain.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null));
        composer.end(true);
        composer.end(false);
    }

    // ---- lists ----

    /** ListItem: leading, a column of overline/headline/supporting, trailing; clickable when onClick is set. */
    public static void listItem(Composer composer, Object headline, Object overline, Object supporting, Object leading, Object trailing, Callback onClick, Object modifier) {
        composer.startGroup(LIST_ITEM);
        ViewLayoutNode row = onClick != null ? startClickable(composer, ROW, onClick, true, modifier) : composer.startWidget(ROW);
        if (onClick == null) {
            setModifier(row, modifier);
        }
        if (row.tag == null) {
            row.content.setMinimumHeight(px(composer.context, 56));
            row.tag = "listItem";
        }
        // again on every pass: a modifier applied again resets the padding
        int p = px(composer.context, 16);
        row.content.setPadding(p, p / 2, p, p / 2);
        if (row.modifier.elements.isEmpty()) {
            row.modifier = FILL_WIDTH_MODIFIER;
        }
        slot(composer, 1, leading);
        ViewLayoutNode column = composer.startWidget(COLUMN);
        column.modifier = WEIGHT_MODIFIER;
        if (column.tag == null) {
            column.content.setPadding(px(composer.context, leading != null ? 16 : 0), 0, px(composer.context, 8), 0);
            column.tag = "text";
        }
        slot(composer, 2, overline);
        slot(composer, 3, headline);
        slot(composer, 4, supporting);
        composer.end(true);
        slot(composer, 5, trailing);
        composer.end(true);
        composer.end(false);
    }

    // ---- overlays ----

    static final NodeConstructor OVERLAY = maker(c -> {
        FrameLayout scrim = new FrameLayout(c);
        scrim.setClickable(true);
        return scrim;
    });

    /** An overlay over the whole host: a scrim that calls onDismiss when touched, with a panel of content at gravity. */
    static ViewLayoutNode startOverlay(Composer composer, Callback onDismiss, int gravity, int scrimColor) {
        ViewLayoutNode overlay = composer.startWidget(OVERLAY);
        overlay.overlay = true;
        overlay.view.setBackgroundColor(scrimColor);
        overlay.view.setOnClickListener(onDismiss == null ? null : v -> onDismiss.invoke());
        ViewLayoutNode panel = composer.startWidget(COLUMN);
        if (panel.tag == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(SURFACE);
            bg.setCornerRadius(px(composer.context, gravity == Gravity.CENTER ? 24 : 4));
            bg.setStroke(1, OUTLINE);
            panel.view.setBackground(bg);
            // Clickable so a touch on the panel is consumed by it and does not fall through to the
            // scrim's dismiss listener.
            panel.view.setClickable(true);
            panel.view.setElevation(px(composer.context, 8));
            int p = px(composer.context, gravity == Gravity.CENTER ? 24 : 4);
            panel.view.setPadding(p, p, p, p);
            panel.view.setMinimumWidth(px(composer.context, 200));
            panel.tag = "panel";
        }
        overlay.policy = new StackPolicy(MeasurePolicy.BOX, null, new AxisAlign(gravity, 0f));
        return panel;
    }

    /** DropdownMenu: while expanded, a panel of content over the host at its anchor (the layout that holds it); touching outside calls onDismiss. */
    public static void dropdownMenu(Composer composer, boolean expanded, Callback onDismiss, Object content, Object scope) {
        composer.startGroup(MENU);
        if (expanded) {
            ViewLayoutNode anchor = composer.currentNode();
            // Compose's DropdownMenu opens a popup window; here a transparent overlay over the
            // host catches outside touches, and the panel is moved next to the anchor after each
            // layout by placeAtAnchor.
            ViewLayoutNode panel = startOverlay(composer, onDismiss, Gravity.TOP | Gravity.START, 0x00000000);
            run(content, scope == null ? ScopeInstance.COLUMN : scope, composer);
            composer.end(true);
            overlayPanel(panel, Gravity.TOP | Gravity.START);
            panel.view.setTag(anchor == null ? null : anchor.view);
            if (!(panel.tag instanceof View.OnLayoutChangeListener)) {
                View.OnLayoutChangeListener place = (v, l, t, r, b, ol, ot, or, ob) -> placeAtAnchor(v);
                panel.view.addOnLayoutChangeListener(place);
                panel.tag = place;
            }
            composer.end(true);
        }
        composer.end(false);
    }

    /** Moves a menu panel below its anchor (the view in its tag), else above it, else to the host's bottom: where it fits whole. */
    static void placeAtAnchor(View panel) {
        View anchor = (View) panel.getTag();
        View host = (View) panel.getParent();
        if (anchor == null || host == null || !anchor.isAttachedToWindow()) {
            return;
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        int below = at[1] - origin[1] + anchor.getHeight();
        int above = at[1] - origin[1] - panel.getHeight();
        // With host height 800, anchor top 600 and height 50 and panel height 300, below is 650,
        // 650 + 300 passes 800, above is 600 - 300 = 300, so y is 300.
        int y = below + panel.getHeight() <= host.getHeight() ? below : above >= 0 ? above : host.getHeight() - panel.getHeight();
        panel.setTranslationX(Math.max(0, Math.min(at[0] - origin[0], host.getWidth() - panel.getWidth())));
        panel.setTranslationY(Math.max(0, y));
    }

    static void overlayPanel(ViewLayoutNode panel, int gravity) {
        ViewGroup.LayoutParams lp = panel.view.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) lp).gravity != gravity) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            panel.view.setLayoutParams(lp);
        }
    }

    /** DropdownMenuItem: a clickable row of leading icon, text and trailing icon. */
    public static void menuItem(Composer composer, Object text, Callback onClick, Object leading, Object trailing, boolean enabled, Object modifier) {
        composer.startGroup(MENU_ITEM);
        ViewLayoutNode row = startClickable(composer, ROW, onClick, enabled, modifier);
        if (row.tag == null) {
            int p = px(composer.context, 12);
            row.view.setPadding(p, p, p * 3, p);
            row.view.setMinimumWidth(px(composer.context, 160));
            row.tag = "menuItem";
        }
        row.modifier = FILL_WIDTH_MODIFIER;
        slot(composer, 1, leading);
        slot(composer, 2, text);
        slot(composer, 3, trailing);
        composer.end(true);
        composer.end(false);
    }

    /** AlertDialog: while in composition, a centred panel (title, text, dismiss and confirm buttons) over a dim scrim; touching the scrim calls onDismiss. */
    public static void alertDialog(Composer composer, Callback onDismiss, Object confirm, Object dismiss, Object icon, Object title, Object text) {
        composer.startGroup(DIALOG);
        ViewLayoutNode panel = startOverlay(composer, onDismiss, Gravity.CENTER, 0x66000000);
        slot(composer, 1, icon);
        if (title != null) {
            composer.startGroup(2);
            ViewLayoutNode t = composer.startWidget(TEXT_VIEW);
            TextView tv = (TextView) t.view;
            tv.setTextSize(22f);
            setText(tv, captureText(composer, title));
            t.modifier = ModifierChain.EMPTY.with(ModifierChain.PADDING, 0f, 0f, 0f, 16f, null);
            t.applyModifier(t.modifier);
            composer.end(true);
            composer.end(false);
        }
        slot(composer, 3, text);
        ViewLayoutNode buttons = composer.startWidget(ROW);
        ((LinearLayout) buttons.view).setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttons.modifier = FILL_WIDTH_MODIFIER.with(ModifierChain.PADDING, 0f, 16f, 0f, 0f, null);
        buttons.applyModifier(buttons.modifier);
        slot(composer, 4, dismiss);
        slot(composer, 5, confirm);
        composer.end(true);
        composer.end(true);
        overlayPanel(panel, Gravity.CENTER);
        panel.view.setMinimumWidth(px(composer.context, 280));
        composer.end(true);
        composer.end(false);
    }

    // ---- scaffolding ----

    /** Scaffold: a column of the top bar, the content (taking the rest of the height) and the bottom bar. */
    public static void scaffold(Composer composer, Object modifier, Object topBar, Object bottomBar, Object content) {
        composer.startGroup(SCAFFOLD);
        ViewLayoutNode column = composer.startWidget(COLUMN);
        ModifierChain chain = ModifierChain.of(modifier);
        if (!chain.has(ModifierChain.FILL_WIDTH)) {
            chain = chain.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null).with(ModifierChain.FILL_HEIGHT, 1f, 0f, 0f, 0f, null);
        }
        setModifier(column, chain);
        column.view.setBackgroundColor(SURFACE);
        slot(composer, 1, topBar);
        // Compose's Scaffold lays content under the bars and passes their sizes as padding; here
        // the body is a weighted box between the bars, so content never sits under them.
        ViewLayoutNode body = composer.startWidget(BOX);
        body.modifier = FILL_WIDTH_MODIFIER.with(ModifierChain.WEIGHT, 1f, 1f, 0f, 0f, null);
        run(content, new ScopeInstance(new float[4]), composer);
        composer.end(true);
        slot(composer, 2, bottomBar);
        composer.end(true);
        composer.end(false);
    }

    /** TopAppBar: navigation icon, title (taking the free width) and the actions row. */
    public static void topAppBar(Composer composer, Object title, Object navigationIcon, Object actions) {
        composer.startGroup(TOP_BAR);
        ViewLayoutNode row = composer.startWidget(ROW);
        if (row.tag == null) {
            row.view.setMinimumHeight(px(composer.context, 64));
            row.view.setPadding(px(composer.context, 4), 0, px(composer.context, 4), 0);
            row.tag = "topBar";
        }
        row.modifier = FILL_WIDTH_MODIFIER;
        slot(composer, 1, navigationIcon);
        ViewLayoutNode titleBox = composer.startWidget(ROW);
        titleBox.modifier = WEIGHT_MODIFIER;
        titleBox.view.setPadding(px(composer.context, 12), 0, 0, 0);
        run(title, composer);
        composer.end(true);
        // Only direct TextView children of the title box become 22sp; an EditText is skipped and
        // deeper text keeps its size.
        for (int i = 0; i < titleBox.content.getChildCount(); i++) {
            View v = titleBox.content.getChildAt(i);
            if (v instanceof TextView && !(v instanceof EditText)) {
                ((TextView) v).setTextSize(22f);
            }
        }
        if (actions != null) {
            composer.startGroup(2);
            run(actions, ScopeInstance.ROW, composer);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** TabRow: a row of tabs, each taking an equal share. */
    public static void tabRow(Composer composer, int selectedIndex, Object tabs) {
        composer.startGroup(TAB_ROW);
        ViewLayoutNode row = composer.startWidget(ROW);
        row.modifier = FILL_WIDTH_MODIFIER;
        run(tabs, composer);
        composer.end(true);
        // Tabs get weight 1 and width 0 once the row's group has ended, whatever their modifiers
        // gave, so the row is shared equally: three tabs in a 900px row get 300px each.
        for (int i = 0; i < row.content.getChildCount(); i++) {
            View tab = row.content.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            if (lp.weight != 1f) {
                lp.weight = 1f;
                lp.width = 0;
                tab.setLayoutParams(lp);
            }
        }
        composer.end(false);
    }

    /** Tab: a clickable cell with its text; the selected one is underlined in the primary colour. */
    public static void tab(Composer composer, boolean selected, Callback onClick, Object text, boolean enabled) {
        composer.startGroup(TAB);
        ViewLayoutNode cell = startClickable(composer, COLUMN, onClick, enabled, null);
        ((LinearLayout) cell.view).setGravity(Gravity.CENTER);
        cell.view.setMinimumHeight(px(composer.context, 48));
        GradientDrawable line = new GradientDrawable();
        line.setColor(SURFACE);
        // The selected cell gets a full 2dp outline, since a GradientDrawable strokes every edge,
        // where Compose's TabRow draws an indicator line under the selected tab.
        line.setStroke(selected ? px(composer.context, 2) : 0, PRIMARY);
        cell.view.setBackground(selected ? line : null);
        cell.view.setSelected(selected);
        run(text, composer);
        composer.end(true);
        composer.end(false);
    }

    /** FilterChip: a clickable outlined row of leading icon, label and trailing icon. */
    public static void filterChip(Composer composer, boolean selected, Callback onClick, Object label, boolean enabled, Object leading, Object trailing) {
        composer.startGroup(CHIP);
        ViewLayoutNode row = startClickable(composer, ROW, onClick, enabled, null);
        if (row.tag == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? 0xFFE8DEF8 : SURFACE);
            bg.setCornerRadius(px(composer.context, 8));
            bg.setStroke(1, OUTLINE);
            row.view.setBackground(bg);
            int p = px(composer.context, 8);
            row.view.setPadding(p, p / 2, p, p / 2);
            row.tag = "chip";
        }
        row.view.setSelected(selected);
        slot(composer, 1, leading);
        slot(composer, 2, label);
        slot(composer, 3, trailing);
        composer.end(true);
        composer.end(false);
    }

    // ---- layouts ----

    /** Column, Row or Box (kind from MeasurePolicy) with modifier and content. */
    public static void layout(Composer composer, int kind, Object arrangement, Object alignment, Object modifier, Object content) {
        composer.startGroup(LAYOUT + kind);
        ViewLayoutNode node = composer.startWidget(NodeConstructor.LAYOUT);
        StackPolicy policy = new StackPolicy(kind, arrangement, alignment);
        if (!policy.equals(node.policy)) {
            node.setMeasurePolicy(policy);
        }
        setModifier(node, modifier);
        run(content, kind == MeasurePolicy.ROW ? ScopeInstance.ROW : kind == MeasurePolicy.COLUMN ? ScopeInstance.COLUMN : ScopeInstance.BOX, composer);
        composer.end(true);
        composer.end(false);
    }

    /** A horizontal line. */
    public static void divider(Composer composer) {
        composer.startGroup(LAYOUT + 10);
        ViewLayoutNode node = composer.startWidget(maker(c -> {
            View v = new View(c);
            v.setBackgroundColor(0xFFCAC4D0);
            return v;
        }));
        node.modifier = FILL_WIDTH_MODIFIER.with(ModifierChain.SIZE, -1f, 1f, 0f, 0f, null);
        composer.end(true);
        composer.end(false);
    }

    // ---- lazy list ----

    /** LazyColumn: content registers items through the LazyListScope; the items from the state's first index on are composed (at most WINDOW of them) into a vertical list in a scroll view. */
    public static final int WINDOW = 200;

    public static void lazyColumn(Composer composer, Object modifier, LazyListState state, Function1 content) {
        composer.startGroup(LAZY);
        ListScope scope = new ListScope();
        content.invoke(scope);
        ViewLayoutNode node = composer.startWidget(NodeConstructor.LAYOUT);
        StackPolicy policy = new StackPolicy(MeasurePolicy.COLUMN, null, null);
        if (!policy.equals(node.policy)) {
            node.setMeasurePolicy(policy);
        }
        ModifierChain chain = ModifierChain.of(modifier);
        if (!chain.has(ModifierChain.SCROLL_VERTICAL)) {
            chain = chain.with(ModifierChain.SCROLL_VERTICAL, 0f, 0f, 0f, 0f, null);
        }
        setModifier(node, chain);
        int total = scope.count();
        // Compose's LazyColumn composes only the items on screen; here up to WINDOW items from the
        // state's first index are all made into views, with the start pulled back to keep a full
        // window: 500 items and first index 450 give items 300 to 499.
        int first = state == null ? 0 : Math.max(0, Math.min(state.firstVisibleIndex(), Math.max(0, total - WINDOW)));
        int last = Math.min(total, first + WINDOW);
        for (int i = first; i < last; i++) {
            Object key = scope.keyOf(i);
            composer.startMovableGroup(LAZY + 1, key == null ? i : key);
            scope.compose(i, composer);
            composer.end(false);
        }
        composer.end(true);
        if (state != null) {
            state.bind(node, first);
        }
        composer.end(false);
    }

    // ---- effects ----

    /** LaunchedEffect(keys) { block }: runs block (a suspend lambda taking scope and continuation) in a coroutine on the main looper after the pass; a change of keys cancels it and starts it again; leaving the composition cancels it. */
    public static void launchedEffect(Composer composer, Object key1, Object key2, Object block) {
        composer.startGroup(EFFECT);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == Slots.EMPTY) {
            EffectJob job = new EffectJob(block);
            composer.updateRememberedValue(job);
            composer.afterPass(job::start);
        } else if (slot instanceof EffectJob) {
            ((EffectJob) slot).block = block;
        }
        composer.end(false);
    }

    /** DisposableEffect(key) { effect }: effect runs after the pass and returns the Runnable run when the key changes or the group leaves. */
    public static void disposableEffect(Composer composer, Object key, Callback effect) {
        composer.startGroup(EFFECT + 1);
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Slots.EMPTY) {
            DisposableJob job = new DisposableJob(effect);
            composer.updateRememberedValue(job);
            composer.afterPass(job::start);
        }
        composer.end(false);
    }

    /** BackHandler(enabled) { onBack }: while enabled and in composition, the activity's back calls onBack. */
    public static void backHandler(Composer composer, boolean enabled, Callback onBack) {
        ActivityBase activity = (ActivityBase) composer.context;
        // Compose's BackHandler stays registered and only toggles its callback; here a change of
        // enabled reruns the effect, and a disabled pass registers nothing.
        disposableEffect(composer, enabled, () -> {
            if (!enabled) {
                return null;
            }
            activity.backCallbacks.add(onBack);
            return (Runnable) () -> activity.backCallbacks.remove(onBack);
        });
    }

    static final class DisposableJob implements Composer.Forgettable {
        final Callback effect;
        Object onDispose;
        boolean gone;

        DisposableJob(Callback effect) {
            this.effect = effect;
        }

        void start() {
            if (!this.gone) {
                this.onDispose = this.effect.invoke();
            }
        }

        public void forget() {
            this.gone = true;
            // effect may return null, as backHandler's does when disabled, and then nothing runs;
            // Compose's DisposableEffect requires an onDispose result.
            if (this.onDispose instanceof Runnable) {
                ((Runnable) this.onDispose).run();
            } else if (this.onDispose instanceof Callback) {
                ((Callback) this.onDispose).invoke();
            }
            this.onDispose = null;
        }
    }
}
