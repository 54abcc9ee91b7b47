/* Stand-in for AndroidAudioConverter's IConvertCallback (not served by any registry): only the members this app calls. */
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {

    /** The converted file (on the main thread). */
    void onSuccess(File convertedFile);

    /** Why the conversion failed (on the main thread). */
    void onFailure(Exception error);
}
