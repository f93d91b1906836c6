/*
 * Forwards pjsua2 account callbacks to the engine's UI handler. Each callback packs its data into
 * a MainHandlerTask tagged 3 or 4: a new SipCall with an optional session snapshot for incoming
 * calls, or a RegistrationInfo for registration changes. It then sets the task's owner, target and
 * payload and posts it to owner.uiHandler. The profile field is volatile, so a later reassignment
 * is visible to other threads.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.Objects;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountInfo;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnRegStateParam;

public final class SipAccount extends Account {
    public final SipEngine owner;
    public volatile AccountProfile profile;

    public SipAccount(SipEngine handler, AccountProfile accountConfig) {
        super();
        // A null profile throws NullPointerException here, before any field is assigned; owner is
        // not checked.
        accountConfig.getClass();
        this.owner = handler;
        this.profile = accountConfig;
    }

    @Override
    public final void onIncomingCall(OnIncomingCallParam prm2) {
        prm2.getClass();
        int callId = prm2.getCallId();
        SipEngine handler = owner;
        // The call is wrapped for the engine before the UI sees it; snapshot stays null when the
        // call has no session.
        SipCall call = new SipCall(handler, this, true, callId);
        CallSession preparedInfo = call.call;
        CallSnapshot snapshot = preparedInfo != null ? preparedInfo.snapshot() : null;
        Handler uiHandler = handler.uiHandler;
        MainHandlerTask task = new MainHandlerTask((byte) 3);
        task.owner = handler;
        task.target = call;
        task.payload = snapshot;
        // Keeps the stores to owner, target and payload ordered before the post, so the task is
        // filled in when it is handed over.
        VarHandle.storeStoreFence();
        uiHandler.post(task);
    }

    @Override
    public final void onRegState(OnRegStateParam prm2) {
        prm2.getClass();
        // registered only while the registration is active with a 2xx status
        boolean registered = false;
        try {
            // If getInfo throws, registered stays false. For example, active with status 200 or
            // 299 gives true, and 300 or 401 gives false.
            AccountInfo info = getInfo();
            if (info.getRegIsActive()) {
                int regStatus = info.getRegStatus();
                if (200 <= regStatus && regStatus < 300) {
                    registered = true;
                }
            }
        } catch (Exception unused) {
        }
        // A null reason throws here, so no task is posted for that event.
        RegistrationInfo regInfo = new RegistrationInfo(prm2.getCode(), Objects.requireNonNull(prm2.getReason()), registered);
        SipEngine handler = owner;
        Handler uiHandler = handler.uiHandler;
        MainHandlerTask task = new MainHandlerTask((byte) 4);
        task.owner = handler;
        task.target = this;
        task.payload = regInfo;
        VarHandle.storeStoreFence();
        uiHandler.post(task);
    }
}
