// Stand-in for a Compose runtime source-information leaf (ComposeStackTraceBuilder input).
package unnamed;

public class SourceInfoLeaf {
}
