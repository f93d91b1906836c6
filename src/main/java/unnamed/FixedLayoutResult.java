/*
 * LayoutResult backed by plain mutable fields: each getter returns its field as set, and execute
 * does nothing.
 */
package unnamed;

import java.util.Map;

public final class FixedLayoutResult implements LayoutResult {

    public int index;
    public int total;
    public Map values;
    public Function1 source;

    @Override
    public final Map getValues() {
        return this.values;
    }

    @Override
    public final void execute() {
    }

    @Override
    public final int getTotal() {
        return this.total;
    }

    @Override
    public final Function1 getSource() {
        return this.source;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
}
