// Stand-in for the media picker library's application base class, which no registry serves.
package com.select.media.picker.base;

import android.app.Application;

public class BaseApplication extends Application {
}
