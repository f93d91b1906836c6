package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.mirevel.android.MireVelApp;

/**
 * Follows the default network while the engine runs (app.network) and has the accounts register
 * again when it changes.
 */
public final class AppNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MireVelApp app;

    public AppNetworkCallback(MireVelApp app) {
        this.app = app;
    }

    /**
     * The first network after start is the one the accounts registered on; a later, different one
     * brings new addresses, so the accounts register again.
     */
    @Override
    public final void onAvailable(Network network) {
        Network previous = this.app.network;
        this.app.network = network;
        if (previous != null && !previous.equals(network)) {
            this.app.getEngine().reregisterAccounts();
        }
    }
}
