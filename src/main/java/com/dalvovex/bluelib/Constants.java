/*
 * Shared status codes and a UUID string for the library.
 */
package com.dalvovex.bluelib;

public interface Constants {

    int STATUS_OK = 1;
    int STATUS_ERROR = -1;
    String STR_UUID = "00001101-0000-1000-8000-00805F9B34FB";
}
