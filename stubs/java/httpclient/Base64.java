/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

/**
 * Base64 coder with Android's flag values; forwards to loopj's Base64.
 */
public final class Base64 {

    public static final int DEFAULT = com.loopj.android.http.Base64.DEFAULT;
    public static final int NO_PADDING = com.loopj.android.http.Base64.NO_PADDING;
    public static final int NO_WRAP = com.loopj.android.http.Base64.NO_WRAP;
    public static final int CRLF = com.loopj.android.http.Base64.CRLF;
    public static final int URL_SAFE = com.loopj.android.http.Base64.URL_SAFE;
    public static final int NO_CLOSE = com.loopj.android.http.Base64.NO_CLOSE;

    private Base64() {
    }

    public static byte[] decode(String str, int flags) {
        return com.loopj.android.http.Base64.decode(str, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return com.loopj.android.http.Base64.decode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return com.loopj.android.http.Base64.encodeToString(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return com.loopj.android.http.Base64.encode(input, flags);
    }
}
