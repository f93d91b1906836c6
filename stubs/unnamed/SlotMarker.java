// Stand-in for the type of androidx.compose.runtime.Composer.Empty under another name; Empty implements it.
package unnamed;

public interface SlotMarker {
}
