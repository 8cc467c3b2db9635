// Stand-in for the media picker library's contract, which no registry serves: it hands on to the system
// picker and copies the picked image into the cache, whose file path is the result.
package com.select.media.picker.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import com.select.media.picker.model.MediaPickerParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerContract.Result> {
    private Context context;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new Result(null);
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(intent.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return new Result(null);
        }
        return new Result(file.getAbsolutePath());
    }

    public static class Result {
        public final boolean isPicker;
        public final String firstPath;

        Result(String firstPath) {
            this.isPicker = firstPath != null;
            this.firstPath = firstPath;
        }
    }
}
