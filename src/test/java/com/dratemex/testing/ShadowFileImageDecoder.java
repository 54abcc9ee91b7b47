package com.dratemex.testing;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's image decoder, which reads no file by its descriptor: on a phone ImageDecoder reads a picture file
 * (ImageView.setImageURI(file://...), a content: uri) through it. Here the file's bytes go to the decoder's
 * byte-array path, as for a picture held in memory. Loaded by robolectric.properties for the tests and the console.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 31)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source source) throws IOException {
        // read whole (the descriptor stays open: its owner closes it), so the decoder can read the picture twice
        byte[] bytes = new FileInputStream(fd).readAllBytes();
        return ImageDecoder_nCreateByteArray(bytes, 0, bytes.length, source);
    }
}
