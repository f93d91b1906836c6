// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the COROUTINE_SUSPENDED marker.
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
