// Stand-in (compile-only) for a minified Compose state record with a parent record and a version.
package unnamed;

public final class VersionedRecord extends hx1 {
    public hx1 record;
    public long version;
}
