package com.dratemex.widget.interfaces;

/**
 * What a web page screen offers to its JavaScript bridge
 * ({@link com.dratemex.mvp.js.BaseJavaScriptInterface}).
 */
public interface HtmlViewActivity {

    /**
     * Opens the voice recording sheet; the result goes to the callback.
     */
    void showRecordDialog(RecordCallBack callBack);

    /**
     * Replaces the title shown in the screen's toolbar.
     */
    void onReplaceTitle(String title);
}
