// Stand-in (compile-only) for kotlin.coroutines.Continuation under its minified name: f is getContext, h is resumeWith.
package unnamed;

public interface rq {
    pr f();
    void h(Object result);
}
