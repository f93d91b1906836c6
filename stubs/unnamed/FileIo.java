// Stand-in for kotlin.io.FilesKt (readText/writeText, UTF-8); like Kotlin, they declare no checked exceptions.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileIo {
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
