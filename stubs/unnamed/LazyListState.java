// Stand-in for Compose foundation's LazyListState (DispatchCallback kind 26 restores it from the pair first visible index, offset): scrollToItem moves the list; LazyColumn composes from the first visible index on.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class LazyListState {
    public final int first;
    public final int second;
    private int index;
    private ViewLayoutNode node;
    private int windowStart;
    private int pending = -1;

    public LazyListState(int first, int second) { this.first = first; this.second = second; this.index = first; }

    /** rememberLazyListState(). */
    public static LazyListState remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof LazyListState) {
            return (LazyListState) slot;
        }
        LazyListState state = new LazyListState(0, 0);
        composer.updateRememberedValue(state);
        return state;
    }

    public int firstVisibleIndex() {
        return this.index;
    }

    /** Scrolls so that item index is at the top (the window of composed rows moves when needed). */
    public void scrollToItem(int index) {
        int target = Math.max(0, index);
        if (this.node != null && target >= this.windowStart && target < this.windowStart + Widgets.WINDOW) {
            this.index = target;
            scrollView(target - this.windowStart);
            return;
        }
        this.index = target;
        this.pending = target;
        ComposeHostView.invalidateAll();
    }

    void bind(ViewLayoutNode node, int windowStart) {
        this.node = node;
        this.windowStart = windowStart;
        if (this.pending >= 0) {
            int row = this.pending - windowStart;
            this.pending = -1;
            node.view.post(() -> scrollView(row));
        }
    }

    private void scrollView(int row) {
        if (this.node == null || this.node.content == null) {
            return;
        }
        ViewGroup rows = this.node.content;
        if (row >= rows.getChildCount()) {
            row = rows.getChildCount() - 1;
        }
        if (row < 0) {
            return;
        }
        if (rows.isLayoutRequested()) {
            // the rows are not placed yet (their tops are still 0): scroll after the next layout
            int later = row;
            rows.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    rows.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollView(later);
                }
            });
            return;
        }
        View target = rows.getChildAt(row);
        View scroller = this.node.view;
        scroller.scrollTo(0, target.getTop());
    }
}
