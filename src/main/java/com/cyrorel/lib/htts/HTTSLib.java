/*
 * Wraps Android's TextToSpeech in a process-wide singleton that holds one current engine plus a
 * list of earlier engines. init builds an engine only when none exists, while newInitSpeech always
 * builds a new one and parks the old engine in cacheTts instead of shutting it down. Engine
 * creation is asynchronous, so isSupportTTS only becomes true once onInit reports SUCCESS. speak
 * uses the current engine, falls back to the newest cached one, and on ERROR rebuilds an engine
 * and retries from its init callback. releaseCurrentTTS steps back through the cache, and release
 * shuts every engine down.
 */
package com.cyrorel.lib.htts;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.cyrorel.lib.htts.params.HTTSParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HTTSLib {
    private static HTTSLib mInstance;
    private TextToSpeech mTextToSpeech;
    /**
     * Stays false until an engine's onInit reports SUCCESS, so reading it right after init returns
     * false even on a device that supports TTS.
     */
    private boolean isSupportTTS = false;
    // 在调用newInitSpeech(Context ctx, TextToSpeech.OnInitListener listener)方法时得到的新的context
    private Context ctx;
    /**
     * Engines replaced by newInitSpeech. The last entry is the fallback when mTextToSpeech is
     * null. Only release() shuts them all down and clears the list; releaseCurrentTTS removes the
     * one it shuts down.
     */
    private final static List<TextToSpeech> cacheTts = new ArrayList<>();
    public TextToSpeech getTextToSpeech() {
        return mTextToSpeech;
    }
    /**
     * Default utterance id for the shorter speak overloads, so every utterance they start carries
     * this same id in progress callbacks.
     */
    public static final String KEY_UNIQUE_ID = "hUniqueID";

    private HTTSLib() {

    }

    public static HTTSLib getInstance() {
        if (mInstance == null) {
            synchronized (HTTSLib.class) {
                if (mInstance == null) {
                    mInstance = new HTTSLib();
                    return mInstance;
                }
            }
        }
        return mInstance;
    }

    /**
     *功能描述:获取
     *当前机型是否支持TTS
     */
    public boolean isSupportTTS() {
        return isSupportTTS;
    }

    /**
     *功能描述:获取当前mTextToSpeech
     *当mTextToSpeech 是空时去初始化 语音合成
     */
    public HTTSLib init(final Context context, TextToSpeech.OnInitListener onInitListener) {
        // If an engine already exists, nothing is built and the given listener is never called;
        // use newInitSpeech to get a fresh engine with its own callback.
        if (mTextToSpeech == null) {
            initText2Speech(context, onInitListener);
        }
        return mInstance;
    }

    public HTTSLib init(final Context context) {
        if (mTextToSpeech == null) {
            initText2Speech(context, null);
        }
        return mInstance;
    }

    /**
     *功能描述:创建mTextToSpeech实例
     *当需要根据不同的情况去使用不同设置
     */
    public HTTSLib newInitSpeech(Context ctx,TextToSpeech.OnInitListener listener){
        // The old engine is kept, not shut down, so it stays usable as a fallback and is only
        // closed by release or releaseCurrentTTS.
        if (mTextToSpeech!=null) {
            cacheTts.add(mTextToSpeech);
        }
        initText2Speech(ctx,listener);
        return mInstance;
    }

    public HTTSLib newInitSpeech(Context ctx){
        if (mTextToSpeech!=null) {
            cacheTts.add(mTextToSpeech);
        }
        initText2Speech(ctx,null);
        return mInstance;
    }

    /**
     *功能描述:实现方法
     * mTextToSpeech 可以根据需要动态调整
     * 但是需要知道 方法 :mTextToSpeech.setOnUtteranceProgressListener(UtteranceProgressListener listener);
     * @param context 传进来的context会被定义为全局的ctx
     */
    private void initText2Speech(Context context, final TextToSpeech.OnInitListener listener) {
        // The application context keeps the engine from holding an Activity, and ctx is kept so
        // speak can rebuild an engine on failure.
        ctx = context.getApplicationContext();
        mTextToSpeech = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Set by whichever engine initialises last, so it reflects the most recent engine
                // rather than all of them.
                isSupportTTS = status == TextToSpeech.SUCCESS;
                if (listener != null) {
                    listener.onInit(status);
                }
            }
        });
    }


    /**
     *功能描述:TextToSpeech的实现方法
     * 文本为空返回99, 没有可用的mTextToSpeech返回10
     */

    public int speak(CharSequence text, final int queueModel, final Bundle params, final String uniqueId) {
        if (TextUtils.isEmpty(text))
            return 99;
        if (mTextToSpeech == null && cacheTts.size()>0){
            // 如果 m 是空,可以尝试从缓存中获取最后一个
            mTextToSpeech = cacheTts.get(cacheTts.size()-1);
        }
        int result = 10;
        if (mTextToSpeech == null) return result;
        // QUEUE_FLUSH 初始化
        // QUEUE_ADD 队列 播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result = mTextToSpeech.speak(text, queueModel, params, uniqueId);
            // On ERROR a fresh engine is built and the text is spoken once more from its onInit,
            // if it initialises successfully. The caller still receives the first ERROR.
            if (result == TextToSpeech.ERROR){
                // newInitSpeech moves the failing engine into cacheTts, so a later
                // releaseCurrentTTS can make it current again. The retry's own result is not
                // checked.
                newInitSpeech(ctx, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // mTextToSpeech is read when the callback fires, which is the rebuilt
                        // engine unless another newInitSpeech has replaced it meanwhile.
                        if (status == TextToSpeech.SUCCESS && mTextToSpeech != null)
                        mTextToSpeech.speak(text, queueModel, params, uniqueId);
                    }
                });
            }
        } else {
            // Before Lollipop the params Bundle and uniqueId are not passed on, so this call
            // carries no utterance id.
            result = mTextToSpeech.speak(text.toString(), queueModel, null);
            if (result == TextToSpeech.ERROR){
                newInitSpeech(ctx, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS && mTextToSpeech != null)
                        mTextToSpeech.speak(text.toString(), queueModel, null);
                    }
                });
            }
        }
        return result;
    }

    public int speak(CharSequence text){
        // QUEUE_FLUSH drops anything still queued, so each call interrupts the previous utterance.
        return speak(text,TextToSpeech.QUEUE_FLUSH,null,KEY_UNIQUE_ID);
    }

    public int speak(CharSequence text,int queueModel){
         return speak(text,queueModel,null,KEY_UNIQUE_ID);
    }

    public int speak(CharSequence text,int queueModel,Bundle params){
        return speak(text,queueModel,params,KEY_UNIQUE_ID);
    }


    /**
     *功能描述:释放当前的mTextToSpeech
     *
     */
    public void releaseCurrentTTS(){
        // remove matters when the current engine was taken from the cache by speak or by an
        // earlier call; otherwise the list is unchanged.
        if (mTextToSpeech!=null){
            mTextToSpeech.stop();
            this.mTextToSpeech.shutdown();
            cacheTts.remove(mTextToSpeech);
            mTextToSpeech = null;
        }
        // Example: with cache [A, B] and current C, the first call shuts C and makes B current;
        // the next shuts B, removes it and makes A current.
        if (cacheTts.size()>0){
            mTextToSpeech = cacheTts.get(cacheTts.size()-1);
        }
    }

    /**
     *功能描述:释放方法
     */
    public void release() {
        try {
            if (mTextToSpeech != null) {
                mTextToSpeech.stop();
                mTextToSpeech.shutdown();
                // Clearing the reference lets a later init build a fresh engine instead of reusing
                // a shut-down one.
                mTextToSpeech = null;
            }
            if(!cacheTts.isEmpty()){
                for(TextToSpeech tts:cacheTts){
                    if (tts!=null){
                        tts.stop();
                        tts.shutdown();
                    }
                }
                cacheTts.clear();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *功能描述:设置当前mTextToSpeech的参数
     *
     */

    public HTTSLib setParams(HTTSParams params) {
        // mTextToSpeech must already exist, so call init or newInitSpeech first. The settings
        // apply only to the current engine, not to cached ones.
        mTextToSpeech.setPitch(params.pitch);
        mTextToSpeech.setSpeechRate(params.speechRate);
        if (params.utteranceProgressListener != null) {
            mTextToSpeech.setOnUtteranceProgressListener(params.utteranceProgressListener);
        }
        // setAudioAttributes and setVoice only exist from API 21, so older devices keep the engine
        // defaults for both.
        if (params.audioAttributes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTextToSpeech.setAudioAttributes(params.audioAttributes);
        }
        if (params.defaultVoice != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTextToSpeech.setVoice(params.defaultVoice);
        }
        mTextToSpeech.setLanguage(params.loc);
        return mInstance;
    }

    public boolean isSpeak() {
        if (mTextToSpeech == null) {
            return false;
        }
        return mTextToSpeech.isSpeaking();
    }

    /**
     * Returns -1 when no engine exists; otherwise the engine's own availability code.
     */
    public int isLangAvailable(Locale loc) {
        if (mTextToSpeech == null)
            return -1;
        return mTextToSpeech.isLanguageAvailable(loc);
    }

    public int stop() {
        if (mTextToSpeech != null) {
            return mTextToSpeech.stop();
        }
        // -1 equals TextToSpeech.ERROR, so callers see a missing engine the same way as a failed
        // stop.
        return -1;
    }

    public void shutdown() {
        if (mTextToSpeech != null) {
            // Only the current engine is shut down, and its reference and the cache stay as they
            // are; release does the full cleanup.
            mTextToSpeech.shutdown();
        }
    }
}
