// Stand-in for kotlin.Unit: the one value a Kotlin function returns when it returns nothing (UnitValue and UnitResult name it too).
package unnamed;

public final class Unit implements UnitValue, UnitResult {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
