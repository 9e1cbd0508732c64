/*
 * Stand-in for the Pendo SDK's FileStorage (the Pendo SDK is not served by any registry).
 * Reads and writes a text file in the app's private files folder.
 */
package sdk.pendo.io.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileStorage {

    private FileStorage() {
    }

    public static String readFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeFile(Context context, String data, String fileName) {
        try {
            Files.write(new File(context.getFilesDir(), fileName).toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ErrorReporter.report(e, fileName, "FileStorage");
        }
    }
}
