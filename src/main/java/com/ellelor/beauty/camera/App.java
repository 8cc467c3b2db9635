/*
 * Application subclass that publishes itself through a static field in onCreate and then runs
 * app-wide setup: the app's own initializer, the LitePal database, Umeng pre-initialization and
 * the MagicShow context. It also builds two storage paths and logs each one through a varargs
 * helper.
 */
package com.ellelor.beauty.camera;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import com.ellelor.beauty.camera.ad.AdConfig;
import com.ellelor.beauty.camera.util.AppInitializer;
import com.ellelor.beauty.camera.util.FileUtils;
import com.select.media.picker.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.common.config.MagicShowConfig;

import org.litepal.LitePal;
import org.litepal.R;

@SuppressLint("SdCardPath")
public class App extends BaseApplication {
    private static final String TAG = App.class.getSimpleName();
    /**
     * Null until onCreate runs; getCacheTempPath reads it directly, so calling that method earlier
     * throws.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * Concatenates the pieces with no separator; a null or empty array logs an empty line.
     */
    private void log(String... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null && msg.length > 0) {
            for (String m : msg) {
                sb.append(m);
            }
        }
        Log.d(TAG, sb.toString());
    }


    public String getCacheTempPath() {
        String dir = "/data/data/" + instance.getPackageName() + "/cache/temp";
        log("getCacheTempPath(): ", dir, FileUtils.describe(dir));
        return dir;
    }

    public String getImgPath() {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        log("getImgPath(): ", dir, FileUtils.describe(dir));
        return dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below, so they can already reach the app through
        // getInstance.
        instance = this;

        AppInitializer.init(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(com.ellelor.camera.R.string.channel));

        MagicShowConfig.context = this;
    }
}
