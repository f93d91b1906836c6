// Stand-in (compile-only) for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name: r is invokeSuspend.
package unnamed;

public abstract class sq implements rq {
    public final rq completion;
    public sq(rq completion) { this.completion = completion; }
    public abstract Object r(Object result);
    public pr f() { return this.completion.f(); }
    public void h(Object result) { r(result); }
}
