/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Asynchronous HTTP client: loopj's AsyncHttpClient, with the request methods the app calls
 * taking and returning this package's types. The HTTP work is loopj's.
 */
public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {

    public AsyncHttpClient() {
        super();
    }

    public AsyncHttpClient(int httpPort) {
        super(httpPort);
    }

    public AsyncHttpClient(int httpPort, int httpsPort) {
        super(httpPort, httpsPort);
    }

    public AsyncHttpClient(boolean fixNoHttpResponseException, int httpPort, int httpsPort) {
        super(fixNoHttpResponseException, httpPort, httpsPort);
    }

    public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return new RequestHandle(super.get(url, params, responseHandler));
    }

    public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return new RequestHandle(super.post(url, params, responseHandler));
    }

    public RequestHandle post(Context context, String url, RequestParams params,
                              ResponseHandlerInterface responseHandler) {
        return new RequestHandle(super.post(context, url, params, responseHandler));
    }

    /**
     * Posts the entity as the body (headers and contentType may be null).
     */
    public RequestHandle post(Context context, String url, Header[] headers, HttpEntity entity,
                              String contentType, ResponseHandlerInterface responseHandler) {
        return new RequestHandle(super.post(context, url, headers, entity, contentType, responseHandler));
    }
}
