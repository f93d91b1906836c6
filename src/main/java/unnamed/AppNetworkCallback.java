package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.mirevel.android.MireVelApp;

/**
 * Follows the default network while the engine runs and keeps it in app.network.
 */
public final class AppNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MireVelApp app;

    public AppNetworkCallback(MireVelApp app) {
        this.app = app;
    }

    @Override
    public final void onAvailable(Network network) {
        this.app.network = network;
    }

    @Override
    public final void onLost(Network network) {
        if (network.equals(this.app.network)) {
            this.app.network = null;
        }
    }
}
