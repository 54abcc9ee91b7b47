/* Stand-in for the Huawei HMS HuaweiApiClient (not served by any registry): the app only declares a field of this type. */
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}
