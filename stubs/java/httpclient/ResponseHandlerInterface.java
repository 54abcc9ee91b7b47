/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

/**
 * The response handler type the app's client methods take; it is loopj's interface under this
 * package name, so every handler here is also a loopj handler.
 */
public interface ResponseHandlerInterface extends com.loopj.android.http.ResponseHandlerInterface {
}
