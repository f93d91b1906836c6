// Stand-in for a Compose runtime source-information group (ComposeStackTraceBuilder input): its child groups and leaves.
package unnamed;

import java.util.ArrayList;

public class SourceInfoGroup {
    public ArrayList children;
}
