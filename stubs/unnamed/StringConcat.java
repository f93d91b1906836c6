// Stand-in for the string concatenation helpers kotlinc emits: the parts joined in order.
package unnamed;

public final class StringConcat {
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
