/*
 * Supplies PlatformRandomBase with the Random returned by holder.get(), cast without a check.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    public RandomHolder holder;

    @Override
    public final Random randomSource() {
        Object random = holder.get();
        return (Random) random;
    }
}
