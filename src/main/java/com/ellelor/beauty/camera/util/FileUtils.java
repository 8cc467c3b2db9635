/*
 * Turns a path into a short suffix: missing, folder, or a file with its size in bytes.
 */
package com.ellelor.beauty.camera.util;

import java.io.File;

public class FileUtils {

    /**
     * A short note on what stands at the path, for the log.
     */
    public static String describe(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return " (missing)";
        }
        return file.isDirectory() ? " (folder)" : " (file, " + file.length() + " bytes)";
    }
}
