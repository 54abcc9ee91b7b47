/* Stand-in for the RongCloud IM SDK's MessageTag (not served by any registry): only the members this app uses. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a MessageContent class with its object name (the wire type, e.g. "RC:TxtMsg") and how it is
 * kept: stored on the device, counted as unread, or only a passing status.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
