// Stand-in for androidx.core.view.MenuHostHelper: the menu providers (none are added here).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderList {
    public final byte kind;
    public final boolean flag;
    public CopyOnWriteArrayList providers;

    public MenuProviderList(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
