package unnamed;

public abstract class FloatConstants {
  /**
   * Built once at class load and shared by every user.
   */
  public static final Spec DEFAULT_SPEC = Factory.createSpec(new SupplierLambda((byte) 25));

  /** The default-value lambda of DEFAULT_SPEC (kind 25); the library's SupplierLambda is an interface. */
  static final class SupplierLambda implements Callback {
    final byte kind;

    SupplierLambda(byte kind) {
      this.kind = kind;
    }

    @Override
    public Object invoke() {
      return null;
    }
  }
}
