/*
 * Subclass of the library request parameters that only forwards the URL.
 */
package com.dratemex.mobileoa.net;

public class AppRequestParams extends com.dratemex.net.param.AppRequestParams {
    public AppRequestParams(String url) {
        super(url);
    }
}
