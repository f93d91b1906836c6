// Stand-in for kotlin.text's split lambda (rangesDelimitedBy's next-match function, kind 1); compile-only, the split path that builds it is not reached.
package unnamed;

import java.util.List;

public final class SplitLambda {
    public final byte kind;
    public List delimiters;

    public SplitLambda(byte kind) {
        this.kind = kind;
    }
}
