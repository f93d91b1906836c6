// Stand-in for kotlin.coroutines.intrinsics: COROUTINE_SUSPENDED, the value a suspend function returns when it suspends.
package unnamed;

public final class Intrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
