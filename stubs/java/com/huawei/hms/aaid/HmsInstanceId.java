/* Stand-in for the Huawei HMS HmsInstanceId (not served by any registry): only the members this app calls. No push server:
 * the token is made on the device and kept across starts. */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS = "hms_standin";
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** The push token of this app for {@code appId} and {@code scope} ("HCM"); made on first use. */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(907122036, "appId and scope are required");
        }
        String key = "token_" + appId + "_" + scope;
        synchronized (HmsInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(key, token).apply();
            }
            return token;
        }
    }

    /** Forgets the token, so the next getToken makes a new one. */
    public void deleteToken(String appId, String scope) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("token_" + appId + "_" + scope).apply();
    }
}
