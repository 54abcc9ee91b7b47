/*
 * Static Android helpers that turn a ListView into a saved image, send images, rich and text
 * messages through the RongIM client, share images and mini-program cards through the WeChat open
 * SDK, query a consultation status from the server, and manage rings, receivers, alarms, installs
 * and system settings. Both sharing paths build a WXMediaMessage whose thumbData is an encoded
 * scaled bitmap and whose transaction tag comes from buildTransaction. Three static fields hold
 * shared state. playRing and stop pass the single MediaPlayer between them. register4GReceiver
 * creates the two receivers that unRegister4GReceiver later removes, so each pair must be called
 * in that order.
 */
package com.dratemex.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratemex.model.MyPatient;
import com.dratemex.model.ShareModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.callback.PayInterface;
import com.dratemex.mvp.receiver.NetWorkStateReceiver;
import com.dratemex.mvp.receiver.ScreenLockReceiver;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.core.utils.HFileUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import io.rong.imkit.BCUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class MVPUtils {

    private static MediaPlayer mMediaPlayer;//播放RingtoneManager的音乐的实例

    /**
     * Created once by register4GReceiver and kept afterwards; unRegister4GReceiver reads it but
     * never sets it back to null, so the field stays non-null after unregistering.
     */
    private static NetWorkStateReceiver sStateReceiver;//网络状态广播

    private static ScreenLockReceiver screenLockReceiver;//屏幕亮灭锁屏解锁

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up for positive values: at density 1.5, 3dp gives
        // 4.5 + 0.5 = 5.0, so 5 px; at density 2.75, 10dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param listView
     * @return
     */
    public static Bitmap getCutListViewBitmap(ListView listView) {
        // Passing null makes the two-argument version pick a timestamped PNG path itself.
        return getCutListViewBitmap(listView, null);
    }

    /**
     * 获取ListView的截图
     *
     * @param listView
     * @return
     */
    public static Bitmap getCutListViewBitmap(ListView listView, String filePath) {
        // Only a null ListView returns early. The list must already be laid out with a nonzero
        // width, and its adapter must give at least one row of nonzero height, because
        // createBitmap below needs a positive width and height.
        if (listView == null) {
            return null;
        }

        ListAdapter adapter = listView.getAdapter();
        int itemscount = adapter.getCount();//item总项数
        int allitemsheight = 0;//item总高度

        List<View> bmps = new ArrayList<>();//存储每个item的View以便后面拼接

        // Each row is built fresh from the adapter, measured at exactly the list's width with
        // unlimited height, and laid out at its measured size, so rows scrolled off screen are
        // captured too.
        for (int i = 0; i < itemscount; i++) {

            View childView = adapter.getView(i, null, listView);
//          adapter.getView()这里 childView already has a parentView，需要在new view的时候 传一个null
            int width = listView.getWidth();
            /**
             * width：可以通过iten获取，也可以通过listView获取。
             * 但是iten的padding和listView的padding是不一样的。
             *
             * 所以在这里取listView的宽度。
             */

            childView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // layout gives each view its bounds; the drawing loop below only measures again, so it
            // relies on the bounds set here.
            childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());

            bmps.add(childView);

            // 累加高度
            allitemsheight += childView.getMeasuredHeight();
        }

        // The bitmap height is the sum of the row heights: rows of 100, 120 and 80 px give a 300
        // px tall image. RGB_565 has no alpha channel, so transparent parts of rows show the grey
        // background painted next.
        Bitmap bitmap = Bitmap.createBitmap(
                listView.getWidth(),
                allitemsheight,
                Bitmap.Config.RGB_565);

        Canvas bigCanvas = new Canvas(bitmap);
        // Painting the grey first fills whatever each row leaves undrawn.
        bigCanvas.drawColor(Color.parseColor("#EBEBEB"));
        for (View iv : bmps) {
            iv.measure(
                    View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            iv.draw(bigCanvas);
            // translate is cumulative, so rows of 100, 120 and 80 px are drawn at y = 0, 100 and
            // 220.
            bigCanvas.translate(0, iv.getMeasuredHeight()); // 将画布的实际位置向下位移
        }
        try {
            // A null or empty path falls back to the external path from HFileUtils plus the
            // current time in milliseconds and .png, so each such call writes a new file.
            if (TextUtils.isEmpty(filePath)) {
                filePath = HFileUtils.getExternalPath(listView.getContext()) + System.currentTimeMillis() + ".png";
            }
            LogUtil.d("--------文件路径---： " + filePath);
            FileOutputStream out = new FileOutputStream(filePath);
            // The finally block closes the stream even when compress or flush throws; any
            // IOException is only logged.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
        }
        // The bitmap is returned whether or not saving succeeded, so a non-null result does not
        // mean the file was written; the caller owns the bitmap.
        return bitmap;
    }

    /**
     * 发送融云图片消息
     *
     * @param targetId
     * @param type                   会话类型
     * @param filePath               文件路径
     * @param sendImageMessageCallback
     */
    public static void sendIMImage(Context ctx, String targetId, Conversation.ConversationType type, String filePath, RongIMClient.SendImageMessageCallback sendImageMessageCallback) {
        Message message = Message.obtain(targetId, type, ImageMessage.obtain(Uri.parse("file://" + filePath), Uri.parse("file://" + filePath), true));
        // Both push arguments are null, and send results reach only the supplied callback.
        RongIM.getInstance().sendImageMessage(message, null, null, sendImageMessageCallback);
    }

    /**
     * 微信分享图片
     * @param ctx
     * @param filePath
     */
    public static void shareWXImage(Context ctx, String filePath){
        // The decoded bitmap is handed to the overload, which recycles it, so nothing is kept
        // here.
        shareWXImage(ctx, BitmapFactory.decodeFile(filePath));
    }

    /**
     * 微信分享图片
     * @param ctx
     * @param bitmap
     */
    public static void shareWXImage(Context ctx, Bitmap bitmap){
        // A fresh IWXAPI is created on each call from the app key in GlobalVar.WXShareConfig.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, GlobalVar.WXShareConfig.getWxAppKey());
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // The source bitmap is recycled as soon as its 100x100 thumbnail exists, so callers must
        // not draw or reuse the bitmap they passed in.
        bitmap.recycle();
        msg.thumbData = FileUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives tags such as img1234567: the type followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * A null type gives only the millisecond digits; otherwise the type is the prefix.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * 微信分享小程序
     */
    public static void WXShare(Activity ctx, ShareModel shm, MyPatient patient, String outTradeNo, boolean isATZXCRZ) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, GlobalVar.WXShareConfig.getWxAppKey());
        // The share time is appended to the model's URL in place, so shm itself is changed and
        // sharing the same model again appends a second segment. Any exception here is printed and
        // the share goes on.
        try {
            Date date = new Date();
            long time = date.getTime();
            //url后拼接分享时间，以“appShareTime;”为标识
            shm.setUrl(shm.getUrl() + ",appShareTime;" + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Both webpageUrl and the path below embed the URL that already carries the share time.
        miniProgramObj.webpageUrl = shm.getUrl();
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = GlobalVar.WXShareConfig.getWxMiniProgramId();// 小程序原始id
        // With URL u,appShareTime;1000 and outTradeNo T1, the path becomes
        // /pages/patientInfo/patientInfo?addr=u,appShareTime;1000,outTradeNo;T1,flagInHos;1;
        // flagInHos is always 1 here.
        miniProgramObj.path = "/pages/patientInfo/patientInfo?addr="
                + shm.getUrl() + ",outTradeNo;" + outTradeNo + ",flagInHos;"
                + 1;// 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shm.getTitle();
        msg.description = shm.getContent();

        Bitmap bmp = null;
        // isATZXCRZ only chooses which drawable becomes the card image.
        if (isATZXCRZ) {
            //加载图片
            bmp = BitmapFactory.decodeResource(ctx.getResources(),
                    R.drawable.ic_mvp_consult_plugin);
        } else {
            bmp = BitmapFactory.decodeResource(ctx.getResources(),
                    R.drawable.icnotice);
        }

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 500, 500, true);
        // The full-size decoded resource is recycled once the 500x500 thumbnail is made, and
        // bmpToByteArray then recycles the thumbnail after encoding it.
        bmp.recycle();
        msg.thumbData = MVPUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the card into a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Encodes the bitmap as lossless PNG (the quality 100 is ignored for PNG) and returns the
     * bytes. With needRecycle true the bitmap is recycled, so the caller must not use it
     * afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // toByteArray copies the buffer, and closing a ByteArrayOutputStream releases nothing, so
        // the result is the same whether close throws or not.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 向服务器查询微信分享给医生的咨询状态  如果status为1咨询正在进行，如果为0咨询已完成
     *
     * @param scanType   "0"时按咨询类型1查询，其他按咨询类型2查询
     */
    public static void getSharePayStatus(final String scanType, MyPatient myPatient, Activity topActivity, PayInterface ps) {
        final String consultType;
        // TextUtils.equals accepts null, so a null scanType selects consult type 2, like any value
        // other than "0".
        if (TextUtils.equals(scanType, "0")) {
            consultType = "1";
        } else {
            consultType = "2";
        }
        // The request sends the fixed doctor id from GlobalVar with the patient's in-hospital and
        // outpatient ids. A failure response is ignored, so neither the PayInterface nor the user
        // hears of it.
        CommonInterface.requestConsultStatus(GlobalVar.YXBaiLingDocID, myPatient.getPAT_IN_HOS_ID(), myPatient.getOUT_PAT_ID(), consultType, new AppRequestCallback() {
            @Override
            public void onRespFailure(int code, String message) {

            }

            @Override
            public void onRawRespSuccess(String response) {
                try {
                    // success and message are required. If either is missing, getString throws
                    // JSONException, the outer catch prints it, and nothing else happens.
                    JSONObject json = new JSONObject(response);
                    String success = json.getString("success");
                    final String message = json.getString("message");
                    String outTradeId = "";
                    String status = "";
                    JSONObject json2 = null;
                    // data and outTradeId are optional; when either is missing, outTradeId stays
                    // empty. If data is missing, json2 stays null, and the next getString throws a
                    // NullPointerException that the generic catch absorbs, which leaves status
                    // empty.
                    try {
                        json2 = new JSONObject(json.getString("data"));
                        outTradeId = json2.getString("outTradeId");
                    } catch (Exception e) {
                        //没有流水号
                    }

                    try {
                        status = json2.getString("status");
                    } catch (Exception e) {
                        //没有status参数
                    }

                    // Only the exact string false counts as failure and shows the server message;
                    // any other success value goes on to the status check.
                    if (success.equals("false")) {
                        MVPUtils.showMessage(topActivity, message);
                    } else {
                        // status为0、4、5、6、7时视为咨询已完成，为1时咨询正在进行，为2时上级医生已接诊
                        if ("0".equals(status) || "4".equals(status) || "5".equals(status) || "6".equals(status) || "7".equals(status)) {
                            // outTradeId may be empty here when data held no trade id.
                            ps.onSuccess(outTradeId);
                        } else if ("1".equals(status)) {
                            ps.onSuccessStatus(outTradeId,true);
                        } else if ("2".equals(status)) {
                            // Status 2 only shows a toast. An empty status, or any value outside
                            // 0, 1, 2, 4, 5, 6 and 7, falls through with no callback and no
                            // message.
                            MVPUtils.showMessage(topActivity, "上级医生已接诊，请耐心等待");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 提示Toast
     *
     * @param topActivity
     * @param message
     */
    public static void showMessage(Activity topActivity, String message) {
        // The layout R.layout.toastview must contain a TextView with id text, because the message
        // is written into that view.
        View textToastView = LayoutInflater.from(topActivity).inflate(R.layout.toastview, null);
        TextView mTextTv = (TextView) textToastView.findViewById(R.id.text);
        Toast toast;
        // Toast needs a thread with a Looper, so this must run on the main thread.
        toast = new Toast(topActivity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        mTextTv.setText(message);
        toast.setView(textToastView);
        toast.show();
    }

    /**
     * 发送轻问诊富文本信息
     * @param topActivity
     * @param ctx 群组id
     * @param shm
     * @param tt1 图片地址
     * @param tt2 不为空时再发送的文字消息
     */
    public static void sendRongGroupRichMessage(final Activity topActivity, String ctx, ShareModel shm, String tt1, String tt2) {
        //图文
        RichContentMessage rm = RichContentMessage.obtain(shm.getTitle(), shm.getContent(), tt1, shm.getUrl());
        Message msg1 = Message.obtain(ctx, Conversation.ConversationType.GROUP, rm);
        // Only success is reported, with a toast; the attach and error callbacks are empty, so a
        // failed send shows nothing.
        RongIM.getInstance().sendMessage(msg1, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                //发送消息成功  ,根据实际业务需求处理消息状态。
                MVPUtils.showMessage(topActivity, "发送成功");

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        // The text is sent right after the rich message is handed to RongIM, without waiting for
        // its result; a null or empty tt2 sends nothing extra.
        if (!TextUtils.isEmpty(tt2)) {//发送文字消息
            sendongGroupTextMessage(ctx, tt2);
        }
    }

    /**
     * 发送医信轻问诊文字消息
     *
     * @param yxId
     * @param text
     */
    public static void sendongGroupTextMessage(String yxId, String text) {
        // Sends plain text to the group with id yxId; all three callbacks are empty, so callers
        // get no outcome.
        TextMessage tm = TextMessage.obtain(text);
        Message msg = Message.obtain(yxId, Conversation.ConversationType.GROUP, tm);
        RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    public static String getMiniServer() {
        StringBuilder miniServer = new StringBuilder();
        // The base address is joined from fixed pieces and always ends with a slash, so callers
        // can append relative paths directly.
        miniServer.append("https:").append("//yx.").append("health-service.").append("example/miniserver/");
        return miniServer.toString();
    }

    /**
     * 注册网络状态监听
     * @param ctx
     */
    public static void register4GReceiver(Context ctx) {
        //监听网络状态变化
        if (sStateReceiver == null) {
            // Receivers are created once and reused by later calls, so unRegister4GReceiver
            // removes the same instances.
            sStateReceiver = new NetWorkStateReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both registrations pass the permission string from BCUtils and a null handler, so
        // onReceive runs on the main thread.
        ctx.registerReceiver(sStateReceiver, filter, BCUtils.getInstance().getBroadcastPermission(), null);

        //监听屏幕亮锁屏，用户解锁屏幕
        if (screenLockReceiver == null) {
            screenLockReceiver = new ScreenLockReceiver();
        }

        IntentFilter filter2 = new IntentFilter();
        // SCREEN_ON and SCREEN_OFF reach only receivers registered in code, not ones declared in
        // the manifest.
        filter2.addAction(Intent.ACTION_SCREEN_ON);
        filter2.addAction(Intent.ACTION_SCREEN_OFF);
        filter2.addAction(Intent.ACTION_USER_PRESENT);
        ctx.registerReceiver(screenLockReceiver, filter2, BCUtils.getInstance().getBroadcastPermission(), null);
    }


    /**
     * 取消注册网络状态监听
     *
     * @param ctx
     */
    public static void unRegister4GReceiver(Context ctx) {
        LogUtil.d("---------------注销网络状态监听--");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered
        // on that Context. These fields stay set afterwards, so each call must pair with one
        // register4GReceiver on the same Context.
        if (sStateReceiver != null) {
            ctx.unregisterReceiver(sStateReceiver);
        }
        if (screenLockReceiver != null) {
            ctx.unregisterReceiver(screenLockReceiver);
        }
    }

    /**
     * 手机内置的音频
     *
     * @param ctx
     */
    public static void playRing(Context ctx) {
        try {
            // The default alarm sound is tried first, looped and tagged as music.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            // A new player is created on every call, after any earlier one is released, so the
            // field always holds the only ring that is playing.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(ctx, notification);
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
            try {
                Uri uri = RingtoneManager.getValidRingtoneUri(ctx);
                // Any failure above falls back to a valid ringtone; reset returns the same player
                // to its idle state so it can take a new data source.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(ctx, uri);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e1) {
                LogUtil.d(e1.getMessage());
            } catch (IllegalStateException e2) {
                LogUtil.d(e2.getMessage());
            }
        }
    }

    /**
     * 停止播放
     */
    public static void stop() {
        // Does nothing when no player exists. Otherwise it stops, releases and clears the player,
        // so the next playRing builds a new one.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 创建通知渠道
     *
     * @param manager
     * @param channelId
     * @param name
     * @param description
     */
    public static void createNotificationChannelId(NotificationManager manager, String channelId, String name, String description) {
        // NotificationChannel exists only from API 26, so callers must check the version first.
        // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        channel.enableLights(true); // 开启指示灯，如果设备有的话。
        channel.enableVibration(true); // 开启震动
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // 设置锁屏可见 VISIBILITY_PUBLIC=可见
        manager.createNotificationChannel(channel);
    }

    /**
     * 开启定时闹钟通知
     */
    public static void startTimerNotify(Activity ctx, Intent i, int timeValue) {
        // timeValue is in minutes: 5 gives 5 * 60 * 1000 = 300000 ms from now. The product is int
        // arithmetic, so timeValue must stay at or below 35791 to avoid overflow before it is
        // added to the long time.
        long triggerAtMillis = System.currentTimeMillis() + timeValue * 60 * 1000;
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent reuses
        // this PendingIntent, so set replaces the earlier alarm instead of adding one. The intent
        // must target a Service.
        PendingIntent pi = PendingIntent.getService(ctx, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
        UtilTips.showTips(ctx, "已设置" + timeValue + "分钟闹钟");
    }

    /**
     * TTS文件下载地址
     */
    public static String getTTSFileDownloadPath() {
        String filePath = HFileUtils.getPublicDownloadFile().getAbsolutePath();
        File file = new File(filePath, "msun_file");
        // The msun_file folder under the public downloads directory is created when it is absent,
        // and its absolute path is returned.
        if (!file.exists()){
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 安装APK文件
     */
    public static void installApk(Context context, File apkFile, String fileProviderUrl) {
        // A missing file returns silently with no feedback.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Uri fileUri = FileProvider.getUriForFile(context,
                    fileProviderUrl,
                    apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 判断是否有安装权限
     *
     * @param context
     * @return
     */
    public static boolean checkInstallApp(Context context) {
        boolean b = true;
        // canRequestPackageInstalls exists only from O; earlier versions have no per-app install
        // permission, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b = context.getPackageManager().canRequestPackageInstalls();
        }
        return b;
    }

    /**
     * 跳到安装权限页面
     *
     * @param activity
     * @param requestCode 未使用，请求码固定为10086
     */
    public static void startInstallPermissionSettingActivity(Activity activity, int requestCode) {
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

        // Callers must check for 10086 in onActivityResult to handle the return from the settings
        // page.
        activity.startActivityForResult(intent, 10086);
    }

    /**
     * 检测系统的免打扰模式
     * @param ctx
     * @return
     */
    public static int checkZenModel(Context ctx) {
        //-1表示设置项不存在
        int model = -1;
        try {
            // The raw Settings.Global value is returned unchanged; only a missing setting leaves
            // the initial value.
            model = Settings.Global.getInt(ctx.getContentResolver(), "zen_mode");
            LogUtils.e("---------免打扰模式为zenMode："+model);
        } catch (Settings.SettingNotFoundException e) {
            LogUtils.e("-----方法zen_mode不存在--");
        }
        return model;
    }

    /**
     * 跳转免打扰
     */
    public static void jumpZenModel() {
        Intent intent = new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK is needed when the starting context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HLibrary.getInstance().getContext().startActivity(intent);
    }

    /**
     * 获得状态栏的高度
     *
     *
     */
    public static int getStatusBarHeight() {
        Resources resources = HLibrary.getLastActivity().getResources();
        // getIdentifier returns 0 when the system has no such dimen, and getDimensionPixelSize(0)
        // then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //获取status_bar_height资源的ID
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 获得标题栏的高度
     *
     * @return
     */
    public static int getActionBarHeight(){
        int mActionBarHeight = 0;
        TypedArray actionbarSizeTypedArray = HLibrary.getLastActivity().obtainStyledAttributes(new int[] {
                android.R.attr.actionBarSize
        });
        // Index 0 is actionBarSize, the only attribute requested; a theme without it gives the
        // default 0.
        mActionBarHeight = (int)actionbarSizeTypedArray.getDimension(0, 0);
        // The TypedArray must be recycled after use so the system can reuse it.
        actionbarSizeTypedArray.recycle();
        return mActionBarHeight;
    }
}
