/*
 * Holds static app-wide sticker state and a helper that reads a text asset into one String.
 * getStickerIds fills a shared list with twenty sticker drawable ids on first use and returns that
 * same list on every call. readAssetText goes through the App instance's AssetManager, so App must
 * exist before it is called.
 */
package com.ellelor.beauty.camera.util;

import android.graphics.Bitmap;

import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class StickerAssets {

    /**
     * Starts at Integer.MIN_VALUE, which no list index can equal.
     */
    public static int selectedIndex = Integer.MIN_VALUE;

    public static Bitmap cachedBitmap;

    private static final ArrayList<Integer> stickerIds = new ArrayList<>();

    /**
     * The list is filled only while it is empty, so a caller that adds to or clears the returned
     * list changes what later calls see.
     */
    public static ArrayList<Integer> getStickerIds() {
        if (stickerIds.isEmpty()) {
            stickerIds.add(R.mipmap.ic_sticker01);
            stickerIds.add(R.mipmap.ic_sticker02);
            stickerIds.add(R.mipmap.ic_sticker03);
            stickerIds.add(R.mipmap.ic_sticker04);
            stickerIds.add(R.mipmap.ic_sticker05);
            stickerIds.add(R.mipmap.ic_sticker06);
            stickerIds.add(R.mipmap.ic_sticker07);
            stickerIds.add(R.mipmap.ic_sticker08);
            stickerIds.add(R.mipmap.ic_sticker09);
            stickerIds.add(R.mipmap.ic_sticker10);
            stickerIds.add(R.mipmap.ic_sticker11);
            stickerIds.add(R.mipmap.ic_sticker12);
            stickerIds.add(R.mipmap.ic_sticker13);
            stickerIds.add(R.mipmap.ic_sticker14);
            stickerIds.add(R.mipmap.ic_sticker15);
            stickerIds.add(R.mipmap.ic_sticker16);
            stickerIds.add(R.mipmap.ic_sticker17);
            stickerIds.add(R.mipmap.ic_sticker18);
            stickerIds.add(R.mipmap.ic_sticker19);
            stickerIds.add(R.mipmap.ic_sticker20);
        }
        return stickerIds;
    }

    /**
     * Lines are joined with no separator, so the lines "a" and "b" become "ab". On any failure the
     * stack trace is printed and the text read so far is returned, which is an empty string if the
     * file could not be opened.
     */
    public static String readAssetText(String fileName) {
        StringBuffer s = new StringBuffer();
        try (InputStream is = App.getInstance().getAssets().open(fileName);
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader br = new BufferedReader(isr)) {
            String str;
            while ((str = br.readLine()) != null) {
                s.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s.toString();

    }
}
