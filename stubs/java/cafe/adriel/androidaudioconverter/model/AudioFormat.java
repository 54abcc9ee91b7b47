/* Stand-in for AndroidAudioConverter's AudioFormat (not served by any registry): the target formats. */
package cafe.adriel.androidaudioconverter.model;

import java.util.Locale;

public enum AudioFormat {
    AAC,
    MP3,
    M4A,
    WMA,
    WAV,
    FLAC;

    /** File name extension, e.g. "mp3". */
    public String getFormat() {
        return name().toLowerCase(Locale.ROOT);
    }
}
