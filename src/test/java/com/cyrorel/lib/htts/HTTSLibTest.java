package com.cyrorel.lib.htts;

import static org.junit.Assert.assertEquals;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The return codes that the web bridge's yx_tts_1 hands to the page. */
@RunWith(RobolectricTestRunner.class)
public class HTTSLibTest {

    @Test
    public void speakReturnsOwnCodesBeforeTheEngineAndTheEnginesAfter() {
        HTTSLib tts = HTTSLib.getInstance();
        tts.release();
        assertEquals(99, tts.speak(""));
        assertEquals(10, tts.speak("hello"));
        tts.init(RuntimeEnvironment.getApplication());
        assertEquals(TextToSpeech.SUCCESS, tts.speak("hello"));
    }
}
