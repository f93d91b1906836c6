/*
 * Binding that creates an Instance carrying host and three callbacks, and later rebinds an
 * existing Instance to new ones. create also gives the instance a disposer built from an effect
 * that targets it. bind moves the instance from its old host to the new host and copies the attach
 * state across. equals compares all four fields by identity.
 */
package unnamed;

final class LifecycleBinding extends Binding {
    public Host host;
    public Function1 onEnter;
    public Function1 onUpdate;
    public Function1 onExit;

    @Override
    public Handle create() {
        Instance instance = new Instance();
        instance.host = host;
        instance.onEnter = onEnter;
        instance.onUpdate = onUpdate;
        instance.onExit = onExit;
        Effect effect = new Effect((byte) 10);
        effect.target = instance;
        instance.disposer = Disposer.create(effect);
        instance.style = NodeStyle.DEFAULT;
        return instance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifecycleBinding)) {
            return false;
        }
        if (host != ((LifecycleBinding) other).host) {
            return false;
        }
        if (onEnter != ((LifecycleBinding) other).onEnter) {
            return false;
        }
        if (onUpdate != ((LifecycleBinding) other).onUpdate) {
            return false;
        }
        if (onExit != ((LifecycleBinding) other).onExit) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(Handle handle) {
        Instance instance = (Instance) handle;
        Host host = this.host;

        // The old host is unlinked first so it no longer points at this instance; the new host
        // then links to it, and its attach state follows instance.attached.
        instance.host.instance = null;

        instance.host = host;

        host.instance = instance;
        host.attachState = instance.attached ? AttachState.Attached : AttachState.Detached;

        instance.onEnter = onEnter;

        instance.onUpdate = onUpdate;

        instance.onExit = onExit;
    }

    @Override
    public int hashCode() {
        // host and onExit are hashed without a null check, while onEnter and onUpdate count as 0
        // when null.
        int result = host.hashCode();
        result = result * 31 + (onEnter != null ? onEnter.hashCode() : 0);
        result = result * 31 + (onUpdate != null ? onUpdate.hashCode() : 0);
        result = result * 31 + onExit.hashCode();
        return result;
    }

    public LifecycleBinding() {
    }
}
