// Stand-in for RxHttp (rxhttp, obfuscated build; no registry serves it): n(url) starts a form POST to
// the base URL that the app sets at start.
package h.f.i;

import okhttp3.OkHttpClient;

public class p {
    static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static r n(String url) {
        return new r(baseUrl + url);
    }
}
