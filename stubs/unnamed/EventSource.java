// Stand-in for a library event-source type named only as a parameter type (PreferenceStore.onEvent).
package unnamed;

public interface EventSource {
}
