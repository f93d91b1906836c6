// Stand-in for material3's ButtonDefaults.MinWidth/MinHeight (dp).
package unnamed;

public final class Dimens {
    public static final float WIDTH = 58f;
    public static final float HEIGHT = 40f;
}
