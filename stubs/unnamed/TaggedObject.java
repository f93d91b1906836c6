// Stand-in for a Kotlin "kind" object used as a shared marker or lock (TaggedObjects' singletons; ResourceHolder's locale-cache lock) (compile-only).
package unnamed;

public class TaggedObject {
    public final byte kind;
    public TaggedObject(byte kind) { this.kind = kind; }
}
