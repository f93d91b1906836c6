// Stand-in for EdgeToEdge's hidden watcher view: reruns the bar setup when the configuration (dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class BarsWatcherView extends View {
    public final BarsUpdater updater;

    public BarsWatcherView(BarsUpdater updater, Context context) {
        super(context);
        this.updater = updater;
    }

    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.updater.run();
    }
}
