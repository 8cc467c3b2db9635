/*
 * Writes bitmaps to disk as full-quality JPEGs named after the current time in milliseconds. The
 * shorter overload uses App's image folder.
 */
package com.ellelor.beauty.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.ellelor.beauty.camera.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Saves into the app's picture folder.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, App.getInstance().getImgPath());
    }

    /**
     * Writes the bitmap as a JPEG into dir and returns the file's path, or null when it can't be
     * written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Creates dir if it is missing. The result is not checked, so a folder that can't be made
        // shows up as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("ImageSaver", "saveBitmap", e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
