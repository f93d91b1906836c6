// Stand-in for androidx.compose.runtime.Composer: a small positional-memo toolkit, not Compose. Groups (keyed by key and position) hold remembered slots and child groups, so slots survive recomposition and branch switches; node groups carry a ViewLayoutNode whose Android view goes into the ComposeHostView. One Composer per ComposeHostView; every pass runs the root content top-down.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Composer implements ComposerScope {
    /** True while the current group was created in this pass (its node must be created). */
    public boolean inserting;
    public long compoundKeyHash;
    // Compose internals that DispatchTask kind 7 swaps; unused here.
    public ChangeRecorder recorder;
    public SlotTable table;
    public int[] counts;
    public ValueMap values;

    public final Context context;
    public final ComposeHostView host;
    public final CompositionLocals locals = new CompositionLocals();
    final Group root = new Group(0, false);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame top;
    private boolean composing;
    private final ArrayList<ViewLayoutNode> overlays = new ArrayList<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();

    /** A value kept in a slot that wants to know when it leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ViewLayoutNode node;
        RecomposeScope scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    static final class Frame {
        final Group group;
        final boolean fresh;
        final long keyHash;
        int slot;
        int child;

        Frame(Group group, boolean fresh, long keyHash) {
            this.group = group;
            this.fresh = fresh;
            this.keyHash = keyHash;
        }
    }

    public Composer(Context context, ComposeHostView host) {
        this.context = context;
        this.host = host;
    }

    // ---- one pass ----

    /** Runs content against the slot tree, then puts the views of the top-level nodes and overlays into the host. */
    public void compose(Combiner content) {
        if (this.composing) {
            return;
        }
        this.composing = true;
        this.overlays.clear();
        this.stack.clear();
        this.top = new Frame(this.root, false, 0L);
        this.stack.add(this.top);
        this.inserting = false;
        this.compoundKeyHash = 0L;
        try {
            if (content != null) {
                content.invoke(this, 1);
            }
            while (this.stack.size() > 1) {
                endGroup();
            }
            trim(this.top);
            ArrayList<ViewLayoutNode> nodes = new ArrayList<>();
            collectNodes(this.root, nodes);
            nodes.addAll(this.overlays);
            if (this.host != null) {
                ViewLayoutNode.syncChildren(this.host, nodes, null);
            }
        } finally {
            this.composing = false;
        }
        ArrayList<Runnable> runs = new ArrayList<>(this.afterPass);
        this.afterPass.clear();
        for (Runnable run : runs) {
            run.run();
        }
    }

    /** Runs after the current pass has put its views in place (effects start here). */
    public void afterPass(Runnable run) {
        if (this.composing) {
            this.afterPass.add(run);
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    // ---- groups ----

    void startGroup(int key, boolean isNode) {
        Frame f = this.top;
        ArrayList<Group> children = f.group.children;
        int at = f.child;
        Group g = null;
        for (int i = at; i < children.size(); i++) {
            Group c = children.get(i);
            if (c.key == key && c.isNode == isNode) {
                g = c;
                if (i != at) {
                    children.remove(i);
                    children.add(at, g);
                }
                break;
            }
        }
        boolean fresh = f.fresh;
        if (g == null) {
            g = new Group(key, isNode);
            children.add(at, g);
            fresh = true;
        }
        f.child = at + 1;
        long hash = Long.rotateLeft(f.keyHash, 3) ^ key;
        this.top = new Frame(g, fresh, hash);
        this.stack.add(this.top);
        this.compoundKeyHash = hash;
        this.inserting = fresh;
    }

    void endGroup() {
        Frame f = this.top;
        trim(f);
        this.stack.remove(this.stack.size() - 1);
        this.top = this.stack.get(this.stack.size() - 1);
        if (f.group.isNode && f.group.node != null) {
            ArrayList<ViewLayoutNode> nodes = new ArrayList<>();
            collectNodes(f.group, nodes);
            f.group.node.setChildren(nodes);
        }
        this.compoundKeyHash = this.top.keyHash;
        this.inserting = this.top.fresh;
    }

    private void trim(Frame f) {
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            disposeGroup(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forgetSlot(slots.remove(slots.size() - 1));
        }
    }

    private void collectNodes(Group group, List<ViewLayoutNode> out) {
        for (Group child : group.children) {
            if (child.isNode && child.node != null) {
                if (child.node.overlay) {
                    this.overlays.add(child.node);
                } else {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    private void disposeGroup(Group g) {
        for (Group child : g.children) {
            disposeGroup(child);
        }
        for (Object slot : g.slots) {
            forgetSlot(slot);
        }
        if (g.node != null) {
            g.node.dispose();
        }
    }

    private static void forgetSlot(Object slot) {
        if (slot instanceof Forgettable) {
            ((Forgettable) slot).forget();
        }
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, false);
        if (this.top.group.scope == null) {
            this.top.group.scope = new RecomposeScope();
        }
        return this;
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = this.top.group.scope;
        endGroup();
        return scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key ^ (dataKey == null ? 0 : dataKey.hashCode()), false);
    }

    public void startGroup(int key) {
        startGroup(key, false);
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    /** Closes the innermost group; end(true) closes a node and puts its children's views into its view. */
    public void end(boolean isNode) {
        endGroup();
    }

    public boolean shouldExecute(int changed, boolean dirty) {
        return true;
    }

    public boolean changed(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldRun(int changed, boolean dirty) {
        return true;
    }

    /** Keeps what the group holds: the rest of its slots and children stay as they are. */
    public void skipToGroupEnd() {
        Frame f = this.top;
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    public void skip() {
        skipToGroupEnd();
    }

    // ---- slots ----

    /** The next slot of the current group, or Slots.EMPTY; in a group made in this pass nothing is read (as in Compose). */
    public Object rememberedValue() {
        Frame f = this.top;
        if (f.fresh) {
            return Slots.EMPTY;
        }
        ArrayList<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) {
            slots.add(Slots.EMPTY);
        }
        return slots.get(f.slot++);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Writes the slot just read; in a group made in this pass it appends a slot. */
    public void updateRememberedValue(Object value) {
        Frame f = this.top;
        ArrayList<Object> slots = f.group.slots;
        if (f.fresh || f.slot == 0) {
            slots.add(f.slot, value);
            f.slot++;
            return;
        }
        Object old = slots.set(f.slot - 1, value);
        if (old != value) {
            forgetSlot(old);
        }
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** True when value differs (equals) from the one this slot held in the previous pass. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Slots.EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedValue(int value) {
        return changed((Object) value);
    }

    /** remember { factory() }: the slot's value, made once by factory. */
    public Object remember(Callback factory) {
        Object value = rememberedValue();
        if (value == Slots.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125, true);
    }

    public void createNode(Object factory) {
        ViewLayoutNode node = factory instanceof NodeConstructor ? ((NodeConstructor) factory).newNode() : new ViewLayoutNode();
        node.attach(this.context);
        this.top.group.node = node;
    }

    public void useNode() {
        if (this.top.group.node == null) {
            createNode(null);
        }
    }

    public void updateNode() {
        useNode();
    }

    /** The node of the innermost node group (the one the setters act on). */
    public ViewLayoutNode currentNode() {
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            Group g = this.stack.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return null;
    }

    /** Opens a node group for a widget made by factory (created on the first pass, reused later); close it with end(true). */
    public ViewLayoutNode startWidget(NodeConstructor factory) {
        startNode();
        if (this.inserting || this.top.group.node == null) {
            createNode(factory);
        }
        return this.top.group.node;
    }

    public CompositionLocals currentEnvironment() {
        return this.locals;
    }

    public CompositionLocals currentLocals() {
        return this.locals;
    }

    public CompositionLocals locals() {
        return this.locals;
    }

    public Object consume(Object key) {
        return this.locals.get(key);
    }
}
