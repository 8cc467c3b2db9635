// Stand-in for the magicshow camera library's settings, which no registry serves.
package com.zero.magicshow.common.config;

import android.content.Context;

public class MagicShowConfig {
    public static Context context;
}
