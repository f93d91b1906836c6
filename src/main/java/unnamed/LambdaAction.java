/*
 * Runs one of several composable bodies, chosen by the kind byte fixed at construction, with first
 * and second holding the values that body uses. Every body reads a composer from the first
 * argument and a flag int from the second, skips the group when the composer reports no change,
 * and returns Unit. Kinds 0 and 5 emit a layout node directly: start the node, create or reuse it,
 * set measure policy, locals, key hash and modifier, run the content, then end the node. The other
 * kinds hand off to a text, button, item, style or content call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.mirevel.android.MireVelApp;

public final class LambdaAction implements Combiner {
  /**
   * The types of first and second depend on kind; for example, kind 1 reads first as a CallRecord
   * and second as a fallback String.
   */
  public Object first;
  public Object second;
  public final byte kind;

  public LambdaAction(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte kind = this.kind;
    // Read once before the switch so that the node-emitting kinds 0 and 5 share the node
    // constructor and the base modifier.
    SupplierLambda nodeFactory = ActiveNode.CONSTRUCTOR;
    BaseModifier modifier = BaseModifier.INSTANCE;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          // changed receives flags & 1 and whether the low two bits differ from 2; for example,
          // flags 2 gives (0, false) and flags 3 gives (1, true). When it returns false, the whole
          // group is skipped.
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            // Row modifier: the base modifier sized to WIDTH and HEIGHT, then padded by the
            // PaddingSpec in first.
            ModifierChain padded =
                CoroutineUtils.withPadding(
                    Sizing.apply(modifier, Dimens.WIDTH, Dimens.HEIGHT), (PaddingSpec) this.first);
            HorizontalArrangement arrangement = Arrangements.DEFAULT;
            VerticalAlignment alignment = Keys.VERTICAL_ALIGNMENT;
            ComposeLambda content = (ComposeLambda) this.second;
            RowPolicy policy = RowPolicies.create(arrangement, alignment, composer, 54);
            int keyHash = Measure.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Layouts.measure(composer, padded);
            composer.startNode();
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node is reused. The setters below update it in either case.
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            Setter.set(Keys.SET_MEASURE_POLICY, composer, policy);
            Setter.set(Keys.SET_LOCALS, composer, locals);
            KeyHashSetter setKeyHash = Keys.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so a recomposition with an unchanged key hash skips the write.
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), keyHash)) {
              HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Setter.set(Keys.SET_MODIFIER, composer, materialized);
            // The content runs between startNode and end with the row scope, so whatever it emits
            // belongs to this node.
            content.invoke(RowScopeImpl.INSTANCE, composer, 6);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            String name = ((CallRecord) this.first).remoteName;
            String fallback = (String) this.second;
            // Shows the remote name, or the fallback in second when that name is empty.
            Texts.text(
                name.length() == 0 ? fallback : name,
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          CallRecord call = (CallRecord) this.second;
          MireVelApp app = (MireVelApp) this.first;
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            // The non-short-circuit | checks both instances against the composer. The click action
            // is rebuilt when either one changed or when nothing has been remembered yet.
            boolean invalid = composer.changedInstance(app) | composer.changedInstance(call);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerState.EMPTY) {
              ActionLambda action = new ActionLambda((byte) 2);
              onClick = action;
              action.first = app;
              action.second = call;
              // Orders the writes to first and second before the action is stored as the
              // remembered value.
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(onClick);
            }
            Graph.actionButton(
                (Action) onClick, null, false, null, null, CoroutineUtils.CONTENT, composer, 1572864, 62);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 3:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            FileIo.showItem(((Wrapper) this.first).content, Item.DEFAULT, (Block) this.second, composer, 48);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            Texts.provideStyle(((TypeScale) this.first).label, (Block) this.second, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 5:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            // Box node built the same way as kind 0, but with the plain base modifier and a box
            // policy, and with the content invoked under the BoxScope held in second.
            Block content = (Block) this.first;
            BoxScope scope = (BoxScope) this.second;
            BoxPolicy policy = BoxPolicies.create(Keys.BOX_ALIGNMENT, false);
            int keyHash = Measure.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Layouts.measure(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            Setter.set(Keys.SET_MEASURE_POLICY, composer, policy);
            Setter.set(Keys.SET_LOCALS, composer, locals);
            KeyHashSetter setKeyHash = Keys.SET_KEY_HASH;
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), keyHash)) {
              HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Setter.set(Keys.SET_MODIFIER, composer, materialized);
            content.invoke(scope, composer, 6);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      // Kind 6 and the default branch only run the lambda in second with first as its scope; they
      // differ only in the scope type they cast to.
      case 6:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            ((ComposeLambda) this.second).invoke((ContentScope) this.first, composer, 6);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) p1;
          int flags = ((Number) p2).intValue();
          if (composer.changed(flags & 1, (flags & 3) != 2)) {
            ((ComposeLambda) this.second).invoke((ItemScope) this.first, composer, 6);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
