package unnamed;

public abstract class FloatConstants {
  /**
   * Built once at class load and shared by every user.
   */
  public static final Spec DEFAULT_SPEC = Factory.createSpec(new SupplierLambda((byte) 25));
}
