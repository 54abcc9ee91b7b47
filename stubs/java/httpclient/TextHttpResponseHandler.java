/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

import android.util.Log;

import org.apache.http.Header;

/**
 * Response handler that decodes the body as text (loopj's TextHttpResponseHandler: onStart,
 * onSuccess(int, Header[], String), onFailure(int, Header[], String, Throwable), onFinish, all on
 * the thread that created the handler).
 *
 * Unlike loopj, onFailure with a text body is not abstract here: some callers of this app only
 * override the byte[] form, so the text form defaults to logging the failure.
 */
public abstract class TextHttpResponseHandler extends com.loopj.android.http.TextHttpResponseHandler
        implements ResponseHandlerInterface {

    private static final String TAG = "TextHttpResponseHandler";

    public TextHttpResponseHandler() {
        super();
    }

    public TextHttpResponseHandler(String encoding) {
        super(encoding);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.w(TAG, "request failed, status " + statusCode, throwable);
    }
}
