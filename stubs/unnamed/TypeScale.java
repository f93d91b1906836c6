// Stand-in (compile-only) for material3's Typography as LambdaAction kind 4 reads it.
package unnamed;

public class TypeScale {
    public StyleSpec label;
}
