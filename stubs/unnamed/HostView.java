// Stand-in (compile-only) for the Compose view whose attach listeners DispatchTask removes.
package unnamed;

public class HostView extends android.view.View {
    public HostView(android.content.Context context) { super(context); }
}
