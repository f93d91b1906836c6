package unnamed;

import java.lang.invoke.VarHandle;

public final class VersionedSnapshot implements la {
    public v40 source;
    public long version;

    @Override
    public final hx1 a(nv1 scope) {
        hx1 stackRoot = this.source.a(scope);
        // version is read once here, so the returned VersionedRecord keeps this value even if the field
        // changes afterwards.
        long curVersion = this.version;
        VersionedRecord neu = new VersionedRecord();
        neu.record = stackRoot;
        neu.version = curVersion;
        // make the fields visible before the new object is handed out
        VarHandle.storeStoreFence();
        return neu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionedSnapshot) {
            VersionedSnapshot other = (VersionedSnapshot) obj;
            // hashCode uses the same two fields, so keep both methods in step.
            return other.version == this.version && CoroutineUtils.areEqual(other.source, this.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        return Long.hashCode(this.version) + hashCode;
    }
}
