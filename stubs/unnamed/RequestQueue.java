// Stand-in (compile-only) for Compose foundation BringIntoViewRequestPriorityQueue.
package unnamed;

public class RequestQueue {
    public ItemVector items = new ItemVector();
}
