// Stand-in for kotlin.io.FilesKt (readText/writeText, UTF-8); like Kotlin, they declare no checked exceptions.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileIo {
    /** material3 ListItem(headlineContent, modifier, overline?, supportingContent, leading, trailing) as called (the supporting content is passed third). */
    public static void listItem(Block headline, Object modifier, Block supporting, Object overline, Object leading, Object trailing, Composer composer, int changed, int defaults) { Widgets.listItem(composer, headline, null, supporting, leading, trailing, null, modifier); }
    /** material3 TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, singleLine...). */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Block label, Block placeholder, Block leading, Block trailing, Object prefix, Object suffix, Object supporting, Object visualTransformation, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) { Widgets.textField(composer, value, onValueChange, modifier, enabled, readOnly, label, placeholder, leading, trailing, singleLine, 0); }
    /** A library dialog wrapper reached only from ActionDispatcher (compile-only). */
    public static void dialog(Block content, Composer composer, int changed) { Widgets.run(content, composer); }
    /** CompositionLocalProvider(value, content) (compile-only). */
    public static void showItem(Object value, Item item, Block content, Composer composer, int changed) { Widgets.run(content, composer); }
    /** MotionScheme value (compile-only). */
    public static MotionSpec resolve(Spatial token, Composer composer) { return null; }
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.nio.file.NoSuchFileException e) {
            throw FileIo.<RuntimeException>sneaky(new java.io.FileNotFoundException(file.getPath()));
        } catch (IOException e) {
            throw FileIo.<RuntimeException>sneaky(e);
        }
    }

    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw FileIo.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
