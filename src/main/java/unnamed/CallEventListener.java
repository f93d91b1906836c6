package unnamed;

/**
 * Receives the engine's call events on the main looper (SipEngine.postToUi).
 */
public interface CallEventListener {
    void onCallStarted(CallSnapshot info);

    void onCallUpdated(CallSnapshot info);

    void onCallEnded(CallSnapshot info);
}
