/*
 * Settings that setParams copies onto the current engine; 1 is normal pitch and rate, and a null
 * listener, voice or audio attributes is skipped.
 */
package com.cyrorel.lib.htts.params;

import android.media.AudioAttributes;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.Locale;

public class HTTSParams {
    public Locale loc = Locale.CHINESE;
    public float pitch = 1f;
    public float speechRate = 1f;
    public UtteranceProgressListener utteranceProgressListener;
    public Voice defaultVoice;
    public AudioAttributes audioAttributes;
}
