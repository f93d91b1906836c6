// Stand-in for androidx.core.telecom.CallsManager as compiled into the app: registers the app's self-managed phone account with the platform TelecomManager.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.telecom.Connection;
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

    /**
     * CallsManager.addCall: the platform learns of the self-managed call on the app's phone account,
     * and the call's Connection starts ringing (incoming) or dialing (outgoing).
     */
    public final void addCall(CallAttributes attributes, Connection connection) {
        Bundle extras = new Bundle();
        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, this.phoneAccountHandle);
        connection.setAddress(attributes.address, TelecomManager.PRESENTATION_ALLOWED);
        connection.setCallerDisplayName(attributes.displayName, TelecomManager.PRESENTATION_ALLOWED);
        if (attributes.direction == 1) {
            this.telecomManager.addNewIncomingCall(this.phoneAccountHandle, extras);
            connection.setRinging();
        } else {
            this.telecomManager.placeCall(attributes.address, extras);
            connection.setDialing();
        }
    }
}
