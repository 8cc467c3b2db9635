/*
 * Parses an asset file, read as UTF-8, into a list of TiktokBean with Gson. An IOException, such
 * as a missing file, is rethrown unchecked, so callers need no catch.
 */
package com.ellelor.beauty.camera.util;

import android.content.Context;

import com.ellelor.beauty.camera.model.TiktokBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads a JSON array of tips from the assets.
 */
public class AssetJsonLoader {

    public static List<TiktokBean> load(Context context, String fileName) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<TiktokBean>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
