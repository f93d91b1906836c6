/*
 * Draws an account selector inside a dropdown box scope. A text field shows the selected account
 * name, or a no-account string resource when there is none, and a second composable from the
 * scope's toggleChip receives the accounts, onSelect and expanded. The scope supplies the
 * alignment, focus, drag, offset and fling values used to build the field's modifier. The expanded
 * state is shared by the trailing icon, the dismiss action and the item lambda, so toggling it in
 * one place updates all of them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.mirevel.android.R;

/**
 * The caller fills these fields before invoke. selectedIndex indexes accounts, and a value that
 * yields no entry shows the fallback text.
 */
public final class AccountSummaryContent implements ComposeLambda {
    public ArrayList accounts;
    public int selectedIndex;
    public boolean enabled;
    public MutableState expanded;
    public Function1 onSelect;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ExposedDropdownMenuBoxScope columnScope = (ExposedDropdownMenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the scope's bits unset, they are computed here: changed is used when
        // bit 8 is clear, and changedInstance otherwise.
        int i2 = (intValue & 6) == 0
                ? intValue | (((intValue & 8) == 0 ? composer.changed(columnScope) : composer.changedInstance(columnScope)) ? 4 : 2)
                : intValue;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // A null entry switches to the string resource, in a replaceable group whose key
            // differs from the one used when a name exists.
            String str = (String) Lists.getOrNull(this.selectedIndex, this.accounts);
            if (str == null) {
                composer.startReplaceableGroup(-57507812);
                str = Strings.stringResource(R.string.no_account_configured, composer);
            } else {
                composer.startReplaceableGroup(-57508742);
            }
            composer.endReplaceableGroup(false);
            // The field is enabled only when at least one account exists.
            boolean z = !this.accounts.isEmpty();
            Anchor alignment = columnScope.alignment;
            Modifier base = Sizes.EMPTY;
            Modifier aligned = Direction.align(base, alignment);
            MutableState focusState = columnScope.focusState;
            ActionCallback focusCallback = new ActionCallback((byte) 16);
            focusCallback.state = focusState;
            VarHandle.storeStoreFence();
            ModifierElement element = new ModifierElement();
            element.callback = focusCallback;
            VarHandle.storeStoreFence();
            Modifier then = aligned.then(element);
            // Drag, gesture and semantics modifiers are attached only when enabled. Otherwise base
            // stays Sizes.EMPTY in the chain.
            if (this.enabled) {
                boolean isEnabled = columnScope.isEnabled;
                Function1 onDrag = columnScope.onDrag;
                DragLambda drag = new DragLambda((byte) 1);
                drag.state = focusState;
                drag.onDrag = onDrag;
                drag.enabled = isEnabled;
                VarHandle.storeStoreFence();
                MutableState offsetState = columnScope.offsetState;
                Fling fling = columnScope.flingBehavior;
                EffectLambda effect = new EffectLambda((byte) 1);
                effect.target = drag;
                VarHandle.storeStoreFence();
                Modifier draggable = Gestures.draggable(base, drag, effect);
                GestureLambda gesture = new GestureLambda((byte) 4);
                gesture.drag = drag;
                gesture.state = offsetState;
                VarHandle.storeStoreFence();
                Modifier withGesture = Modifiers.onGesture(draggable, gesture);
                ScrollLambda scroll = new ScrollLambda((byte) 14);
                scroll.drag = drag;
                scroll.fling = fling;
                VarHandle.storeStoreFence();
                base = Semantics.semantics(withGesture, false, scroll);
            }
            Modifier modifier = then.then(base).then(FillModifiers.DEFAULT);
            Object rememberedValue = composer.rememberedValue();
            // Remembered once, so the same handler instance is passed on every pass.
            if (rememberedValue == Slots.EMPTY) {
                rememberedValue = new NoOpLambda((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            Block label = Styles.LABEL;
            TrailingIconLambda trailing = new TrailingIconLambda((byte) 3);
            trailing.enabled = this.enabled;
            trailing.expanded = this.expanded;
            VarHandle.storeStoreFence();
            FileIo.textField(str, onValueChange, modifier, z, true, null, label, null, null, Graph.composableLambda(-771402377, trailing, composer), null, null, null, null, true, 0,
                    0, null, null, composer, 806903856, 12582912, 8256928);
            // Shown only while expanded is true and the selector is enabled. Disabling the
            // selector hides an open menu without changing expanded.
            boolean z1 = (Boolean) this.expanded.getValue() && this.enabled;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Slots.EMPTY) {
                ToggleAction toggle = new ToggleAction((byte) 2);
                rememberedValue2 = toggle;
                toggle.state = this.expanded;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            Callback onDismiss = (Callback) rememberedValue2;
            AccountSummaryActions actions = new AccountSummaryActions((byte) 1);
            actions.accounts = this.accounts;
            actions.onSelect = this.onSelect;
            actions.expanded = this.expanded;
            VarHandle.storeStoreFence();
            // The caller's scope bits are shifted into the next argument slot by i2 << 3 & 0x70.
            columnScope.toggleChip(z1, onDismiss, null, null, false, null, 0L, 0.0F, Graph.composableLambda(-264905328, actions, composer), composer, 48, 6 | i2 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
