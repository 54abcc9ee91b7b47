/* Stand-in for the "Decoder" BASE64 library (a copy of the old sun.misc BASE64 coder, not served by any registry):
   only the members this app calls, over java.util.Base64. */
package Decoder;

import java.util.Base64;

/**
 * Standard Base64 (with padding). The output is one line: the old sun.misc encoder broke lines
 * every 76 characters, but this app's only caller puts the result in an HTTP header, where a line
 * break is not allowed.
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
