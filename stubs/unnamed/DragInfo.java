// Stand-in (compile-only) for the pointer event of Compose foundation's TextDragObserver.onStart.
package unnamed;

public interface DragInfo {
}
