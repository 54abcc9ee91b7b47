/* Stand-in for the "Decoder" BASE64 library (a copy of the old sun.misc BASE64 coder, not served by any registry):
   only the members this app calls, over java.util.Base64. */
package Decoder;

import java.io.IOException;
import java.util.Base64;

/**
 * Decodes standard Base64 text; line breaks and other characters outside the Base64 alphabet
 * are skipped (MIME style), as text from servers is often wrapped.
 */
public class BASE64Decoder {

    /**
     * @throws IOException when the text is not valid Base64 (e.g. wrong padding)
     */
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid Base64 text", e);
        }
    }
}
