// Stand-in for androidx.core.telecom.internal.JetpackConnectionService: the ConnectionService that core-telecom registers self-managed calls with.
package androidx.core.telecom.internal;

import android.telecom.ConnectionService;

public class JetpackConnectionService extends ConnectionService {
}
