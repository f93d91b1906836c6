// Stand-in for the savedstate onAttach lambda (it adds a Recreator, which nothing here uses): run by StateRegistryCore.attach.
package unnamed;

public final class AttachHook implements Callback {
    public final byte kind;
    public ActivityBase owner;

    public AttachHook(byte kind) {
        this.kind = kind;
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
