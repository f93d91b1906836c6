package unnamed;

import android.widget.Toast;
import org.mirevel.android.ui.MainActivity;

/**
 * The collectors of MainJob: kind 0 shows a message text as a long toast; kind 1 clears the screen
 * stack when the engine's call list stops being empty.
 */
public final class MainJobCollector implements FlowCollector {
    public final byte kind;
    public MainActivity activity;
    public boolean hadCalls;

    public MainJobCollector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Toast.makeText(this.activity, (String) value, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            default: {
                boolean hasCalls = !((EngineState) value).calls.isEmpty();
                if (hasCalls && !this.hadCalls) {
                    this.activity.pendingCalls.clear();
                }
                this.hadCalls = hasCalls;
                return Unit.INSTANCE;
            }
        }
    }
}
