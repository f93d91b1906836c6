package unnamed;

/**
 * A call-history row as the history list shows it: the name shown (empty when unknown) and the
 * row's key value (DispatchCallback kind 20). How it pairs with CallHistoryRecord is not settled.
 */
public final class CallRecord {
    public String displayName;
    public Object value;
}
