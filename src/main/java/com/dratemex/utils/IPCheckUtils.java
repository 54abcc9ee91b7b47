/*
 * Measures which of three server addresses answers fastest and reports the result to a caller's
 * Handler as one of the what codes below. checkIp starts one timed HTTP request per address, each
 * on its own thread. Each thread posts a CheckIpResult to an internal Handler, which stores the
 * time in the shared USE_TIME array and calls check. check picks a winner once all three slots are
 * filled. An AutoCheckRunnable posted on the caller's Handler for 15 seconds reports a timeout,
 * after which check sends nothing more. When all three addresses are equal, a single request is
 * made and its outcome goes straight to the caller.
 */
package com.dratemex.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xutils.common.util.LogUtil;

public class IPCheckUtils {
    /**
     * These are the what codes the caller's Handler receives. 0 means every address failed or the
     * timeout fired, and 1 to 3 name the fastest of inIp, mobileIp and unIp. The same 1 to 3 also
     * tag the internal messages, and an internal 4 fills all three slots at once.
     */
    public static final int IP_OUT_TIME = 0;
    public static final int IP_IN = 1;
    public static final int IP_MB = 2;
    public static final int IP_UN = 3;
    public static final int IP_SAME = 4;

    // Response times of the three addresses: [0] inIp, [1] mobileIp, [2] unIp; -1 means no result yet
    private static final long[] USE_TIME = new long[3];

    /**
     * Internal Handler created in initHandler on the thread that calls checkIp; request threads
     * post to it, so results reach USE_TIME on that thread.
     */
    private Handler mHandler;

    /**
     * Timeout task for the current run; check reads its isTimeOut flag to stop reporting once it
     * has fired.
     */
    private AutoCheckRunnable autoCheck = null;

    /**
     * Each call returns a fresh instance, so instances share only the static USE_TIME array, not
     * the Handler or timeout task.
     */
    public static IPCheckUtils getInstance() {
        return new IPCheckUtils();
    }

    private void initHandler(final Handler mOwnHandler) {
        // Marks all three slots unreported for this run; the array is static, so a run started on
        // another instance before this one ends resets the same slots.
        USE_TIME[0] = -1;
        USE_TIME[1] = -1;
        USE_TIME[2] = -1;
        // A Handler built without a Looper binds to the calling thread's Looper, so checkIp must
        // be called from a thread that has one; results are handled there in arrival order.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                CheckIpResult obj = (CheckIpResult) msg.obj;
                // The what code chooses the slot: 1 is inIp, 2 is mobileIp, 3 is unIp, and 4
                // writes the same time to all three.
                switch (msg.what) {
                    case 1:
                        USE_TIME[0] = obj.time;
                        break;
                    case 2:
                        USE_TIME[1] = obj.time;
                        break;
                    case 3:
                        USE_TIME[2] = obj.time;
                        break;
                    case 4:
                        USE_TIME[0] = obj.time;
                        USE_TIME[1] = obj.time;
                        USE_TIME[2] = obj.time;
                        break;
                }
                // Re-evaluated after every result; the caller hears nothing until all three slots
                // are filled.
                check(mOwnHandler, true);
            }
        };
    }

    /**
     * Returns without sending once the timeout task has run, so a late result cannot follow the
     * timeout's 0.
     */
    private void check(Handler mOwnHandler, boolean isSanme) {
        if (autoCheck != null && autoCheck.isTimeOut) {
            return;
        }
        // Counts slots that are no longer -1, i.e. that hold a result.
        int mRecNumber = 0;
        for (long time : USE_TIME) {
            if (time != -1) {
                mRecNumber += 1;
            }
        }
        if (isSanme) {
            if (mRecNumber == 3) {
                // A failed request records 30000 ms and an empty address records
                // Integer.MAX_VALUE, so this holds when no address answered; for example, {30000,
                // 30000, MAX_VALUE} sends 0.
                if (USE_TIME[0] >= 1 * 30000 && USE_TIME[1] >= 1 * 30000 && USE_TIME[2] >= 1 * 30000) {
                    mOwnHandler.sendEmptyMessage(0);
                } else {
                    // Linear search for the smallest time, where the strict > keeps the lower
                    // index on ties. Example: {800, 30000, 450} ends with resultPos 2 and sends 3
                    // for unIp, while {500, 500, 900} sends 1.
                    int resultPos = 0;
                    long result = USE_TIME[0];
                    for (int i = 1; i < USE_TIME.length; i++) {
                        if (result > USE_TIME[i]) {
                            result = USE_TIME[i];
                            resultPos = i;
                        }
                    }
                    mOwnHandler.sendEmptyMessage(1 + resultPos);
                    // Cancels the pending timeout so it does not send a 0 after this result.
                    mOwnHandler.removeCallbacks(autoCheck);
                }
            }
        } else {
            if (USE_TIME[0] != -1) {
                mOwnHandler.sendEmptyMessage(1);
                mOwnHandler.removeCallbacks(autoCheck);
            } else if (USE_TIME[1] != 1) {
                mOwnHandler.sendEmptyMessage(2);
                mOwnHandler.removeCallbacks(autoCheck);
            } else if (USE_TIME[2] != 1) {
                mOwnHandler.sendEmptyMessage(3);
                mOwnHandler.removeCallbacks(autoCheck);
            } else {
                mOwnHandler.sendEmptyMessage(0);
                mOwnHandler.removeCallbacks(autoCheck);
            }
        }

    }

    /**
     * @ 验证域名访问速度
     */
    public final void checkIp(final String inIp, final String mobileIp, final String unIp, final Handler mOwnHandler) {

        // Must come before any request thread starts, so the slots are reset and mHandler exists
        // before the first result is posted.
        initHandler(mOwnHandler);

        autoCheck = new AutoCheckRunnable();
        autoCheck.setHandler(mOwnHandler);
        // Overall limit of 15 s, the same as each request's connect and read timeouts; if it fires
        // first, the caller gets 0 and later results are ignored.
        mOwnHandler.postDelayed(autoCheck, 15 * 1000);

        // Times the connect plus the wait for response headers through getInputStream; the body is
        // not read. Any exception, including a timeout or an HTTP error status, posts 30000 ms
        // instead, which check treats as a failure.
        final Thread inThread = new Thread("inIp") {
            @Override
            public void run() {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    URL url = new URL("http://" + inIp + "/MobileMTBackstage/Update/test.txt");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(15000);
                    conn.setConnectTimeout(15000);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    long useTime = System.currentTimeMillis() - currentTimeMillis;
                    Message msg = Message.obtain();
                    msg.what = IP_IN;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = inIp;
                    checkIpResult.time = useTime;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                    is.close();
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = IP_IN;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = inIp;
                    checkIpResult.time = 30 * 1000;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                }
            }
        };
        // Same as inThread, but for mobileIp and tagged IP_MB.
        final Thread mobileThread = new Thread("mobileIp") {
            @Override
            public void run() {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    URL url = new URL("http://" + mobileIp + "/MobileMTBackstage/Update/test.txt");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(15000);
                    conn.setConnectTimeout(15000);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    long useTime = System.currentTimeMillis() - currentTimeMillis;
                    Message msg = Message.obtain();
                    msg.what = IP_MB;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = mobileIp;
                    checkIpResult.time = useTime;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                    is.close();
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = IP_MB;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = mobileIp;
                    checkIpResult.time = 30 * 1000;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                }
            }
        };
        // Same again for unIp, tagged IP_UN; only this thread prints the stack trace on failure.
        final Thread unThread = new Thread("unIp") {
            @Override
            public void run() {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    URL url = new URL("http://" + unIp + "/MobileMTBackstage/Update/test.txt");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(15000);
                    conn.setConnectTimeout(15000);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    long useTime = System.currentTimeMillis() - currentTimeMillis;
                    Message msg = Message.obtain();
                    msg.what = IP_UN;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = unIp;
                    checkIpResult.time = useTime;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                    is.close();
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = IP_UN;
                    CheckIpResult checkIpResult = new CheckIpResult();
                    checkIpResult.ip = unIp;
                    checkIpResult.time = 30 * 1000;
                    msg.obj = checkIpResult;
                    mHandler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        };
        boolean isSameIp = false;
        // TextUtils.equals treats two nulls as equal, so three nulls or three empty strings also
        // take the single-request path rather than the empty-address branches below.
        if (TextUtils.equals(inIp, mobileIp) && TextUtils.equals(mobileIp, unIp)) {
            isSameIp = true;
        }

        if (isSameIp) {
            // Bypasses mHandler and USE_TIME and reports directly to the caller: 1 on success or 0
            // on failure, after cancelling the timeout. If the timeout already ran, nothing more
            // is sent, and the elapsed time is only logged.
            new Thread("sameIp") {
                @Override
                public void run() {
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        URL url = new URL("http://" + inIp + "/MobileMTBackstage/Update/test.txt");
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(15000);
                        conn.setConnectTimeout(15000);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        LogUtil.e("----------使用时长：" + (System.currentTimeMillis() - currentTimeMillis));
                        mOwnHandler.removeCallbacks(autoCheck);
                        if (!autoCheck.isTimeOut)
                            mOwnHandler.sendEmptyMessage(1);
                        is.close();
                    } catch (Exception e) {
                        mOwnHandler.removeCallbacks(autoCheck);
                        if (!autoCheck.isTimeOut)
                            mOwnHandler.sendEmptyMessage(0);
                        LogUtil.e("----------连接超时：");
                    }
                }
            }.start();
        } else {
            // An empty address is not requested and gets Integer.MAX_VALUE, so it never wins:
            // either another slot is faster, or all three are at least 30000 and 0 is sent.
            if (!TextUtils.isEmpty(inIp))
                inThread.start();
            else {
                // This write takes effect at once; the queued message writes the same value again
                // and triggers check, since check runs only from handleMessage.
                USE_TIME[0] = Integer.MAX_VALUE;
                Message msg = Message.obtain();
                msg.what = IP_IN;
                CheckIpResult checkIpResult = new CheckIpResult();
                checkIpResult.ip  =  inIp ;
                checkIpResult.time  =  Integer.MAX_VALUE ;
                msg.obj  =  checkIpResult;
                mHandler.sendMessage(msg);
            }
            if (!TextUtils.isEmpty(mobileIp))
                mobileThread.start();
            else {
                USE_TIME[1] = Integer.MAX_VALUE;
                Message msg = Message.obtain();
                msg.what = IP_MB;
                CheckIpResult checkIpResult = new CheckIpResult();
                checkIpResult.ip  =  mobileIp ;
                checkIpResult.time  =  Integer.MAX_VALUE ;
                msg.obj  =  checkIpResult;
                mHandler.sendMessage(msg);
            }
            if (!TextUtils.isEmpty(unIp))
                unThread.start();
            else {
                USE_TIME[2] = Integer.MAX_VALUE;
                Message msg = Message.obtain();
                msg.what = IP_UN;
                CheckIpResult checkIpResult = new CheckIpResult();
                checkIpResult.ip  =  unIp ;
                checkIpResult.time  =  Integer.MAX_VALUE ;
                msg.obj  =  checkIpResult;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Payload of the internal messages; handleMessage reads only time.
     */
    public class CheckIpResult {
        public boolean isCheckIpTime = true;
        public String ip;
        public long time;
    }

    /**
     * Posted with a 15 s delay on the caller's Handler; running it marks the run as timed out and
     * sends 0.
     */
    public class AutoCheckRunnable implements Runnable {

        Handler mHandler;

        /**
         * volatile because the sameIp thread reads it away from the Handler's thread.
         */
        volatile boolean isTimeOut = false;

        public void setHandler(Handler mHandler) {
            this.mHandler = mHandler;
        }

        @Override
        public void run() {
            isTimeOut = true;
            if (mHandler != null)
                mHandler.sendEmptyMessage(0);
        }
    }

}
