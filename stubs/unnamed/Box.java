// Stand-in for Compose's BoxScope or Scaffold's PaddingValues (SipSettingsContent's settings list); ScopeInstance is the one real class.
package unnamed;

public interface Box extends ContentScope {
}
