package com.dratemex.mobileoa.util;

/**
 * The app's date helpers: the same as the shared library's {@link com.dratemex.utils.DateUtil}.
 */
public class DateUtil extends com.dratemex.utils.DateUtil {
}
