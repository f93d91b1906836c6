// Stand-in for androidx.compose.runtime.Composer.Empty: the marker a slot holds before anything is remembered there.
package unnamed;

public final class Empty implements SlotMarker {
    Empty() {
    }

    public String toString() {
        return "Empty";
    }
}
