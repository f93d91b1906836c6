/*
 * Value holder with final fields for the engine: whether it runs and rings, its calls,
 * registrations, codec names and active accounts. equals and hashCode cover all six fields, so
 * states with equal contents compare equal. Observers such as the account editor rely on that when
 * they check whether codecs changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EngineState {
    public final List calls;
    public final List codecs;
    public final Set activeAccounts;
    public final Map registrations;
    public final boolean ringing;
    public final boolean running;
    /**
     * Not running and not ringing, with the Defaults, EmptyMaps and EmptySets instances for the
     * collections.
     */
    public EngineState() {
        this(false, Defaults.INSTANCE, EmptyMaps.INSTANCE, Defaults.INSTANCE, EmptySets.INSTANCE, false);
    }

    public EngineState(boolean running, List calls, Map registrations, List codecs, Set activeAccounts, boolean ringing) {
        this.running = running;
        this.calls = calls;
        this.registrations = registrations;
        this.codecs = codecs;
        this.activeAccounts = activeAccounts;
        this.ringing = ringing;
    }

    /**
     * Each set bit in i keeps the old field, and each clear bit takes the argument. Bit order is
     * running 1, calls 2, registrations 4, codecs 8, activeAccounts 16, ringing 32. Running has no
     * argument, so clearing bit 1 forces it to true. For example, i = 62 returns the same state
     * marked running, and i = 31 keeps five fields and takes ringing from z2.
     */
    public static EngineState copy$default(EngineState engineState, ArrayList list, Map map, ArrayList list2, Set set, boolean z2, int i) {
        List list3 = list;
        List list4 = list2;
        boolean z = (i & 1) != 0 ? engineState.running : true;
        if ((i & 2) != 0) {
            list3 = engineState.calls;
        }
        if ((i & 4) != 0) {
            map = engineState.registrations;
        }
        if ((i & 8) != 0) {
            list4 = engineState.codecs;
        }
        if ((i & 16) != 0) {
            set = engineState.activeAccounts;
        }
        boolean ringing = (i & 32) != 0 ? engineState.ringing : z2;
        return new EngineState(z, list3, map, list4, set, ringing);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineState)) {
            return false;
        }
        EngineState engineState = (EngineState) obj;
        if (this.running != engineState.running || !CoroutineUtils.areEqual(this.calls, engineState.calls) || !CoroutineUtils.areEqual(this.registrations, engineState.registrations) || !CoroutineUtils.areEqual(this.codecs, engineState.codecs) || !CoroutineUtils.areEqual(this.activeAccounts, engineState.activeAccounts) || this.ringing != engineState.ringing) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier 31, folded in equals' field order: running, calls, registrations, codecs,
        // activeAccounts, ringing.
        return Boolean.hashCode(this.ringing) + ((this.activeAccounts.hashCode() + ((this.codecs.hashCode() + ((this.registrations.hashCode() + ((this.calls.hashCode() + (Boolean.hashCode(this.running) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        boolean z = this.running;
        List list = this.calls;
        Map map = this.registrations;
        List list2 = this.codecs;
        Set set = this.activeAccounts;
        boolean z2 = this.ringing;
        return "EngineState(running=" + z + ", calls=" + list + ", registrations=" + map + ", codecs=" + list2 + ", activeAccounts=" + set + ", ringing=" + z2 + ")";
    }
}
