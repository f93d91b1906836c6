// Stand-in for Compose ui's LayoutNode: a node the stand-in composer emits. It holds an Android view: a layout node becomes a vertical or horizontal LinearLayout or a FrameLayout from its measure policy (setMeasurePolicy), a widget node takes the view its maker gives; the modifier (setModifier) gives padding, scrolling, clicks and the layout params its parent uses.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class ViewLayoutNode extends ComposeUiNode {
    /** The constructor of layout nodes. */
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT;

    public final NodeConstructor.Maker maker;
    public Context context;
    /** The view put into the parent (a scroll view when the modifier scrolls). */
    public View view;
    /** The view that holds the children's views, or null for a leaf. */
    public ViewGroup content;
    public MeasurePolicy policy;
    public ModifierChain modifier = ModifierChain.EMPTY;
    /** Shown over the whole host instead of inside its parent (dialogs, menus). */
    public boolean overlay;
    /** Runs when the node leaves the composition. */
    public Runnable onDispose;
    /** Widget data (the last text set, listeners...). */
    public Object tag;
    public ViewLayoutNode parent;
    private View clickTarget;

    // Read and written by ComposableIconSlot kind 26 (SetResolvedCompositionLocals).
    public Environment compositionLocalMap;
    public NodeChain nodes = new NodeChain();
    public UiLayoutDirection layoutDirection;
    public ComposeUiOwner owner;

    public ViewLayoutNode() {
        this(null);
    }

    public ViewLayoutNode(NodeConstructor.Maker maker) {
        this.maker = maker;
    }

    public void attach(Context context) {
        this.context = context;
        if (this.maker != null && this.view == null) {
            this.view = this.maker.make(context);
            this.content = this.view instanceof ViewGroup ? (ViewGroup) this.view : null;
        }
    }

    /** The view, made as a FrameLayout when no policy said otherwise. */
    public View ensureView() {
        if (this.view == null) {
            setContentView(makeLayout(this.policy));
        }
        return this.view;
    }

    private ViewGroup makeLayout(MeasurePolicy policy) {
        int kind = policy == null ? MeasurePolicy.BOX : policy.layoutKind();
        if (kind == MeasurePolicy.BOX) {
            return new FrameLayout(this.context);
        }
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(kind == MeasurePolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        AxisAlign arrangement = policy.arrangement();
        if (arrangement != null && (arrangement.gravity & Gravity.CENTER) != 0 && arrangement.gravity != (Gravity.START | Gravity.TOP)) {
            layout.setGravity(arrangement.gravity);
        }
        return layout;
    }

    private void setContentView(ViewGroup layout) {
        ViewGroup old = this.content;
        if (old != null) {
            while (old.getChildCount() > 0) {
                View child = old.getChildAt(0);
                old.removeViewAt(0);
                layout.addView(child, child.getLayoutParams());
            }
        }
        if (this.view instanceof ScrollView || this.view instanceof HorizontalScrollView) {
            ((ViewGroup) this.view).removeAllViews();
            ((ViewGroup) this.view).addView(layout);
        } else {
            this.view = layout;
        }
        this.content = layout;
    }

    /** SetMeasurePolicy. */
    public void setMeasurePolicy(MeasurePolicy policy) {
        // Compose's LayoutNode measures and places its children through the policy; here the
        // policy only chooses the container view, a FrameLayout for BOX or a LinearLayout
        // otherwise, plus the gravity and spacing that paramsFor gives children, and a node with a
        // maker keeps its own view whatever the policy says.
        MeasurePolicy old = this.policy;
        this.policy = policy;
        if (this.maker != null) {
            return;
        }
        if (this.view == null || old == null || old.layoutKind() != policy.layoutKind()) {
            setContentView(makeLayout(policy));
        }
    }

    /** SetModifier: applies padding, scrolling and clicks; the layout params are the parent's part. */
    public void setModifier(Modifier modifier) {
        applyModifier(ModifierChain.of(modifier));
    }

    public void applyModifier(ModifierChain modifier) {
        // Compose's LayoutNode runs the whole chain; here this method applies only vertical or
        // horizontal scrolling, padding, a click and a minimum size, while fill, size and weight
        // reach the view only through paramsFor when the parent syncs its children.
        this.modifier = modifier;
        ensureView();
        boolean vertical = modifier.has(ModifierChain.SCROLL_VERTICAL);
        boolean horizontal = modifier.has(ModifierChain.SCROLL_HORIZONTAL);
        if ((vertical || horizontal) && this.content != null && this.view == this.content) {
            ViewGroup scroll = vertical ? new ScrollView(this.context) : new HorizontalScrollView(this.context);
            if (vertical) {
                ((ScrollView) scroll).setFillViewport(true);
            }
            scroll.addView(this.content, new FrameLayout.LayoutParams(vertical ? -1 : -2, vertical ? -2 : -1));
            this.view = scroll;
        }
        float[] p = modifier.padding();
        View padded = this.content != null ? this.content : this.view;
        int l = px(p[0]);
        int t = px(p[1]);
        int r = px(p[2]);
        int b = px(p[3]);
        if (padded.getPaddingLeft() != l || padded.getPaddingTop() != t || padded.getPaddingRight() != r || padded.getPaddingBottom() != b) {
            padded.setPadding(l, t, r, b);
        }
        ModifierChain.Element click = modifier.find(ModifierChain.CLICK);
        if (click != null) {
            Object callback = click.value;
            this.view.setClickable(true);
            this.view.setOnClickListener(v -> ((Callback) callback).invoke());
            this.clickTarget = this.view;
        } else if (this.clickTarget != null) {
            this.clickTarget.setOnClickListener(null);
            this.clickTarget.setClickable(false);
            this.clickTarget = null;
        }
        ModifierChain.Element min = modifier.find(ModifierChain.MIN_SIZE);
        if (min != null) {
            this.view.setMinimumWidth(px(min.a));
            this.view.setMinimumHeight(px(min.b));
        }
    }

    public int px(float dp) {
        return Math.round(dp * this.context.getResources().getDisplayMetrics().density);
    }

    /** Puts the children's views into this node's view, in order. */
    public void setChildren(List<ViewLayoutNode> children) {
        ensureView();
        for (ViewLayoutNode child : children) {
            child.parent = this;
        }
        if (this.content != null) {
            syncChildren(this.content, children, this.policy);
        }
    }

    /** Makes parent hold exactly the views of children, in order, moving as few views as it can. */
    public static void syncChildren(ViewGroup parent, List<ViewLayoutNode> children, MeasurePolicy policy) {
        for (int i = 0; i < children.size(); i++) {
            ViewLayoutNode child = children.get(i);
            View v = child.ensureView();
            ViewGroup.LayoutParams lp = child.paramsFor(parent, policy, i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == v) {
                if (!sameParams(v.getLayoutParams(), lp)) {
                    v.setLayoutParams(lp);
                }
                continue;
            }
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            parent.addView(v, i, lp);
        }
        while (parent.getChildCount() > children.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    ViewGroup.LayoutParams paramsFor(ViewGroup parent, MeasurePolicy policy, int index) {
        ModifierChain m = this.modifier;
        int w = this.overlay || m.has(ModifierChain.FILL_WIDTH) ? -1 : -2;
        int h = this.overlay || m.has(ModifierChain.FILL_HEIGHT) ? -1 : -2;
        ModifierChain.Element size = m.find(ModifierChain.SIZE);
        if (size != null) {
            if (size.a >= 0) {
                w = px(size.a);
            }
            if (size.b >= 0) {
                h = px(size.b);
            }
        }
        AxisAlign alignment = policy == null ? null : policy.alignment();
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            ModifierChain.Element weight = m.find(ModifierChain.WEIGHT);
            if (weight != null) {
                lp.weight = weight.a;
                if (vertical) {
                    lp.height = 0;
                } else {
                    lp.width = 0;
                }
            }
            AxisAlign arrangement = policy == null ? null : policy.arrangement();
            // Compose's spacedBy puts the gap between children; here it becomes a top or left
            // margin on every child after the first, so spacing 8 at density 2 gives 16px before
            // children 1, 2 and so on.
            if (arrangement != null && arrangement.spacing > 0 && index > 0) {
                if (vertical) {
                    lp.topMargin = px(arrangement.spacing);
                } else {
                    lp.leftMargin = px(arrangement.spacing);
                }
            }
            if (alignment != null) {
                lp.gravity = alignment.gravity;
            }
            return lp;
        }
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
            if (alignment != null) {
                lp.gravity = alignment.gravity;
            }
            return lp;
        }
        return new ViewGroup.LayoutParams(w, h);
    }

    static boolean sameParams(ViewGroup.LayoutParams a, ViewGroup.LayoutParams b) {
        if (a == null || a.getClass() != b.getClass() || a.width != b.width || a.height != b.height) {
            return false;
        }
        if (a instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams x = (LinearLayout.LayoutParams) a;
            LinearLayout.LayoutParams y = (LinearLayout.LayoutParams) b;
            return x.weight == y.weight && x.gravity == y.gravity && x.leftMargin == y.leftMargin && x.topMargin == y.topMargin;
        }
        if (a instanceof FrameLayout.LayoutParams) {
            return ((FrameLayout.LayoutParams) a).gravity == ((FrameLayout.LayoutParams) b).gravity;
        }
        return true;
    }

    /** The node left the composition. */
    public void dispose() {
        if (this.onDispose != null) {
            Runnable run = this.onDispose;
            this.onDispose = null;
            run.run();
        }
    }

    // ---- the LayoutNode members ComposableIconSlot kind 26 calls; nothing to do for views ----

    public void setDensity(Density density) {
    }

    public void invalidateMeasurements() {
    }

    public ViewLayoutNode getParent() {
        return this.parent;
    }

    public void invalidateLayer() {
    }

    public void invalidateLayers() {
    }

    public void setViewConfiguration(ViewConfiguration viewConfiguration) {
    }
}
