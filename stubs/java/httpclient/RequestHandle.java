/* Stand-in for the app's bundled copy of android-async-http ("httpclient" package, not served by any registry):
   hands on to the served loopj library com.loopj.android.http 1.4.8. */
package httpclient;

/**
 * Handle of a running request; forwards to the loopj handle of the request (null when loopj did
 * not start one, e.g. for an invalid URL: then the request counts as finished).
 */
public class RequestHandle {

    private final com.loopj.android.http.RequestHandle handle;

    public RequestHandle(com.loopj.android.http.RequestHandle handle) {
        this.handle = handle;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return handle != null && handle.cancel(mayInterruptIfRunning);
    }

    public boolean isFinished() {
        return handle == null || handle.isFinished();
    }

    public boolean isCancelled() {
        return handle != null && handle.isCancelled();
    }

    public Object getTag() {
        return handle != null ? handle.getTag() : null;
    }

    public RequestHandle setTag(Object tag) {
        if (handle != null) {
            handle.setTag(tag);
        }
        return this;
    }
}
