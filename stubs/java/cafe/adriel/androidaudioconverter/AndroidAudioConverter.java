/* Stand-in for AndroidAudioConverter's cafe.adriel.androidaudioconverter.AndroidAudioConverter (not served by any
   registry): only the members this app calls.
   The library transcodes with a bundled FFmpeg, which this stand-in does not have (and Android offers no MP3
   encoder). So it converts nothing: when the input already is in the target format (judged by the file's
   signature bytes) it succeeds with that file (copied to the target extension if needed); otherwise it reports
   onFailure with an UnsupportedOperationException saying so. */
package cafe.adriel.androidaudioconverter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * with(context).setFile(file).setFormat(format).setCallback(callback).convert(); the result is
 * reported on the main thread.
 */
public class AndroidAudioConverter {

    private final Context context;
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter(Context context) {
        this.context = context;
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter(context);
    }

    public AndroidAudioConverter setFile(File originalFile) {
        this.audioFile = originalFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        final File input = audioFile;
        final AudioFormat target = format;
        new Thread(() -> {
            try {
                File result = run(input, target);
                post(() -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                });
            } catch (Exception e) {
                post(() -> {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                });
            }
        }, "AudioConverter").start();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static File run(File input, AudioFormat target) throws Exception {
        if (input == null || !input.canRead()) {
            throw new FileNotFoundException("Audio file not readable: " + input);
        }
        if (target == null) {
            throw new IllegalArgumentException("No target format set");
        }
        AudioFormat actual = detect(input);
        if (actual != target && !(target == AudioFormat.M4A && actual == AudioFormat.AAC)) {
            throw new UnsupportedOperationException("Cannot convert " + input.getName() + " ("
                    + (actual == null ? "unknown format" : actual.getFormat()) + ") to " + target.getFormat()
                    + ": no audio encoder for it is available in this build");
        }
        String name = input.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File output = new File(input.getParentFile(), base + "." + target.getFormat());
        if (!output.getCanonicalPath().equals(input.getCanonicalPath())) {
            copy(input, output);
        }
        return output;
    }

    /**
     * The format from the first bytes of the file, or null when not recognised.
     */
    private static AudioFormat detect(File file) throws IOException {
        byte[] h = new byte[12];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(h);
        }
        if (n >= 3 && h[0] == 'I' && h[1] == 'D' && h[2] == '3') {
            return AudioFormat.MP3;
        }
        if (n >= 2 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xF6) == 0xF0) {
            return AudioFormat.AAC; // ADTS frame sync (layer bits 00)
        }
        if (n >= 2 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xE0) == 0xE0) {
            return AudioFormat.MP3; // MPEG audio frame sync
        }
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
                && h[8] == 'W' && h[9] == 'A' && h[10] == 'V' && h[11] == 'E') {
            return AudioFormat.WAV;
        }
        if (n >= 4 && h[0] == 'f' && h[1] == 'L' && h[2] == 'a' && h[3] == 'C') {
            return AudioFormat.FLAC;
        }
        if (n >= 8 && h[4] == 'f' && h[5] == 't' && h[6] == 'y' && h[7] == 'p') {
            return AudioFormat.M4A;
        }
        if (n >= 4 && (h[0] & 0xFF) == 0x30 && (h[1] & 0xFF) == 0x26 && (h[2] & 0xFF) == 0xB2
                && (h[3] & 0xFF) == 0x75) {
            return AudioFormat.WMA; // ASF header
        }
        return null;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
