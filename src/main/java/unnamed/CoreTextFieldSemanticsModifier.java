/*
 * Holds a text field's settings and turns them into a FocusNode, either by building a new node in
 * create or by refreshing an existing one in update. Both paths copy all ten fields onto the node
 * and give the manager a FieldCallback whose node field points back at that node. update also
 * compares the old and new enabled, editable, password and IME settings, and invalidates the
 * node's semantics when any of them changed or the selection range is not valid. equals and
 * hashCode cover the same ten fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

@SuppressWarnings("all")


/**
 * Element sémantiky textového pole, který vytváří a aktualizuje [FocusNode].
 */
public final class CoreTextFieldSemanticsModifier
extends ModifierElement {
    public TransformedText transformedText;
    public TextFieldValue value;
    public FieldState state;
    public boolean readOnly;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public FieldManager manager;
    public ImeSettings imeOptions;
    public FocusRequestHandle focusRequester;

    @Override
    public final ModifierNode create() {
        FocusNode node = new FocusNode();

        node.transformedText = transformedText;
        node.value = value;
        node.state = state;
        node.readOnly = readOnly;
        node.enabled = enabled;
        node.isPassword = isPassword;
        node.offsetMapping = offsetMapping;
        node.manager = manager;
        node.imeOptions = imeOptions;
        node.focusRequester = focusRequester;
        // The fence keeps the write of callback.node ordered before the callback is stored on the
        // manager, so whoever reads manager.callback also sees its node set.
        FieldCallback callback = new FieldCallback((byte) 4);
        callback.node = node;
        VarHandle.storeStoreFence();
        manager.callback = callback;
        return node;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // If both references are the same object, the method returns true at once; otherwise it
        // compares each field in turn and returns false at the first mismatch.
        if (this != other) {
            if ((!(other instanceof CoreTextFieldSemanticsModifier))) {
                return false;
            }
            CoreTextFieldSemanticsModifier modifier = (CoreTextFieldSemanticsModifier) other;
            if (!transformedText.equals(modifier.transformedText)) {
                return false;
            }
            if (!RuntimeUtils.areEqual(value, modifier.value)) {
                return false;
            }
            // state and manager are compared by reference, not by equals, so two distinct but
            // equivalent instances make the elements unequal.
            if (state != modifier.state) {
                return false;
            }
            if (readOnly != modifier.readOnly) {
                return false;
            }
            if (enabled != modifier.enabled) {
                return false;
            }
            if (isPassword != modifier.isPassword) {
                return false;
            }
            if (!offsetMapping.equals(modifier.offsetMapping)) {
                return false;
            }
            if (manager != modifier.manager) {
                return false;
            }
            if (!RuntimeUtils.areEqual(imeOptions, modifier.imeOptions)) {
                return false;
            }
            if (!RuntimeUtils.areEqual(focusRequester, modifier.focusRequester)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        FocusNode focusNode = (FocusNode) node;
        // These old values must be read before the assignments below overwrite them, because the
        // invalidation test compares old against new.
        boolean wasEnabled = focusNode.enabled;
        boolean wasEditable = wasEnabled && !focusNode.readOnly;
        boolean wasPassword = focusNode.isPassword;
        ImeSettings oldImeOptions = focusNode.imeOptions;
        FieldManager oldManager = focusNode.manager;
        // Editable means enabled and not read-only. For example, enabled=true with readOnly
        // flipping from false to true changes this from true to false, which alone triggers
        // invalidation.
        boolean isEditable = enabled && !readOnly;
        focusNode.transformedText = transformedText;
        focusNode.value = value;
        focusNode.state = state;
        focusNode.readOnly = readOnly;
        focusNode.enabled = enabled;
        focusNode.isPassword = isPassword;
        focusNode.offsetMapping = offsetMapping;
        focusNode.manager = manager;
        focusNode.imeOptions = imeOptions;
        focusNode.focusRequester = focusRequester;
        // Při změně stavu, který ovlivňuje sémantiku, ji zneplatní.
        if (enabled != wasEnabled
                || isEditable != wasEditable
                || !RuntimeUtils.areEqual(imeOptions, oldImeOptions)
                || isPassword != wasPassword
                || !Ranges.isValid(value.selection)) {
            Setter.invalidate(focusNode);
        }

        // A new callback is installed only when the manager instance itself changed; the previous
        // manager's callback is not cleared here.
        if (manager != oldManager) {
            FieldCallback callback = new FieldCallback((byte) 0);
            callback.node = focusNode;
            VarHandle.storeStoreFence();
            manager.callback = callback;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals with multiplier 31, so equal elements hash alike;
        // every non-boolean field is dereferenced here, so none of them may be null.
        int result = transformedText.hashCode() * 31;
        result = (value.hashCode() + result) * 31;
        result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((state.hashCode() + result) * 31, 31, readOnly), 31, enabled), 31, isPassword);
        result = (offsetMapping.hashCode() + result) * 31;
        result = (manager.hashCode() + result) * 31;
        result = (imeOptions.hashCode() + result) * 31;
        return focusRequester.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value + ", state=" + state + ", readOnly="
                + readOnly + ", enabled=" + enabled + ", isPassword=" + isPassword + ", offsetMapping=" + offsetMapping + ", manager=" + manager
                + ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ")";
    }

}
