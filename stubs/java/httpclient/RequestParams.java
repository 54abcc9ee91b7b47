/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

import java.util.Map;

/**
 * Request parameters (form fields, files, objects): loopj's RequestParams under this package name.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {

    public RequestParams() {
        super();
    }

    public RequestParams(Map<String, String> source) {
        super(source);
    }

    public RequestParams(String key, String value) {
        super(key, value);
    }
}
