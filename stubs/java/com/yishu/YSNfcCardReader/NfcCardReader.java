/* Stand-in for the YSNfcCardReader SDK's NfcCardReader (not served by any registry): a device stand-in with only the
 * members this app calls. Reading an ID card needs the card-reading service, which is not here: for each tag it
 * reports the start, then a failure with the reason, to the caller's Handler. */
package com.yishu.YSNfcCardReader;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;

public class NfcCardReader {
    /** Message what: reading started. */
    public static final int READ_CARD_START = 10000001;
    /** Message what: read; obj is an IdentityCard. */
    public static final int READ_CARD_SUCCESS = 30000003;
    /** Message what: failed; obj is the reason. */
    public static final int READ_CARD_FAILED = 90000009;

    private final Handler handler;
    private final Activity activity;

    public NfcCardReader(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /** Reads the card whose tag came with this NFC intent; the outcome arrives at the Handler. */
    public void CreateCard(Intent intent) {
        Tag tag = intent == null ? null : intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        handler.obtainMessage(READ_CARD_START).sendToTarget();
        String reason = tag == null ? "未检测到身份证" : "无法连接身份证读卡服务";
        handler.obtainMessage(READ_CARD_FAILED, reason).sendToTarget();
    }
}
