// Stand-in (compile-only) for Compose ui-graphics' ImageBitmap.asAndroidBitmap.
package unnamed;

public final class BitmapConverter {
    public static android.graphics.Bitmap toBitmap(ImageHandle image) { return null; }
}
