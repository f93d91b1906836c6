// Stand-in (compile-only) for a LinkedHashMap holder (unclear).
package unnamed;

public class MapHolder {
    public java.util.LinkedHashMap entries = new java.util.LinkedHashMap();
}
