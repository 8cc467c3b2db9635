/*
 * Static ad settings that any class can read or change at run time: an app key, a skip flag that
 * starts false, and a type that starts at 2.
 */
package com.ellelor.beauty.camera.ad;

/**
 * Ad settings. No ad network is built into this app: ads are a service that is not rebuilt here.
 */
public class AdConfig {
    public static String appKey = "";
    public static boolean skipAds = false;
    public static int adType = 2;
}
