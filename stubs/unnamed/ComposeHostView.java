// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that runs its content with its own Composer and shows the views the content emits; a state write anywhere schedules one recomposition on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ComposeHostView extends FrameLayout {
    private static final ArrayList<WeakReference<ComposeHostView>> HOSTS = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public ObservableValue contentState;
    private Combiner content;
    private Composer composer;
    private boolean scheduled;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Like a ComposeView: content that fills (fillMaxSize) takes all the room offered, even when the host wraps its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean fillWidth = false;
        boolean fillHeight = false;
        for (int i = 0; i < getChildCount(); i++) {
            android.view.ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            fillWidth |= lp != null && lp.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            fillHeight |= lp != null && lp.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (fillWidth && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        if (fillHeight && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** One composition per host here: the parent context is not needed. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the root content and composes it at once. */
    public void setContent(Combiner content) {
        this.content = content;
        if (this.contentState != null) {
            this.contentState.setValue(content);
        }
        if (this.composer == null) {
            this.composer = new Composer(getContext(), this);
            synchronized (HOSTS) {
                HOSTS.add(new WeakReference<>(this));
            }
        }
        recompose();
    }

    /** Runs one pass now (on the main thread). */
    public void recompose() {
        this.scheduled = false;
        if (this.composer != null) {
            this.composer.compose(this.content);
        }
    }

    /** Asks for one pass on the main looper; several requests before it runs give one pass. */
    public void scheduleRecompose() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        MAIN.post(this::recompose);
    }

    /** Schedules a recomposition of every live host (a state changed). */
    public static void invalidateAll() {
        ArrayList<ComposeHostView> hosts = new ArrayList<>();
        synchronized (HOSTS) {
            for (int i = HOSTS.size() - 1; i >= 0; i--) {
                ComposeHostView host = HOSTS.get(i).get();
                if (host == null) {
                    HOSTS.remove(i);
                } else {
                    hosts.add(host);
                }
            }
        }
        Runnable schedule = () -> hosts.forEach(ComposeHostView::scheduleRecompose);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            schedule.run();
        } else {
            MAIN.post(schedule);
        }
    }
}
