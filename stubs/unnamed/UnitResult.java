// Stand-in for kotlin.Unit under another name: an interface Unit implements; INSTANCE is Unit.INSTANCE.
package unnamed;

public interface UnitResult {
    Unit INSTANCE = Unit.INSTANCE;
}
