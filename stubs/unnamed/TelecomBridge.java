// Stand-in for androidx.core.telecom.CallsManager as compiled into the app: registers the app's self-managed phone account with the platform TelecomManager.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.core.telecom.internal.JetpackConnectionService;

public final class TelecomBridge {
    public Context context;
    public TelecomManager telecomManager;
    public JetpackConnectionService connectionService;
    public TelecomCallback callback;
    public PhoneAccountHandle phoneAccountHandle;

    /** CallsManager.registerAppWithTelecom: a self-managed PhoneAccount; throws when Telecom is missing. */
    public final void register() {
        if (this.telecomManager == null) {
            throw new UnsupportedOperationException("Telecom is not available");
        }
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(this.context, JetpackConnectionService.class),
                this.context.getPackageName());
        PhoneAccount account = PhoneAccount.builder(handle, this.context.getPackageName())
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED | PhoneAccount.CAPABILITY_SUPPORTS_TRANSACTIONAL_OPERATIONS)
                .build();
        this.telecomManager.registerPhoneAccount(account);
        this.phoneAccountHandle = handle;
    }
}
