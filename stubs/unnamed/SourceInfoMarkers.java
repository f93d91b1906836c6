// Stand-in for the Compose runtime's source-information marker constants.
package unnamed;

public final class SourceInfoMarkers {
    public static final Object DEFAULT = new Object();
}
