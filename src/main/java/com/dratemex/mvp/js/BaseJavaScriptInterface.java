package com.dratemex.mvp.js;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.annimon.stream.Stream;
import com.dalvovex.blue.BlueDialogHelper;
import com.dalvovex.bluelib.bean.MessageBean;
import com.dalvovex.bluelib.bean.SearchResult;
import com.dalvovex.bluelib.listener.OnConnectListener;
import com.dalvovex.bluelib.listener.OnReceiveMessageListener;
import com.dalvovex.bluelib.listener.OnSearchDeviceListener;
import com.dalvovex.bluelib.manage.BlueManager;
import com.dalvovex.bluelib.utils.TypeConversion;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lansosdk.videoeditor.VideoEditor;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.ConsultResult;
import com.dratemex.model.ExtIntentModel;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.HisLisReq;
import com.dratemex.model.HisPacsRequest;
import com.dratemex.model.HisPatientDrug;
import com.dratemex.model.HisTCMPatientDrug;
import com.dratemex.model.VideoRecordModle;
import com.dratemex.mvp.callback.WebLeftClickCallback;
import com.dratemex.mvp.dialog.tips.AlertNormalDialog;
import com.dratemex.mvp.plugin.mediaPreview.MediaPreviewActivity;
import com.dratemex.mvp.plugin.mediaPreview.MediaPreviewFragment;
import com.dratemex.mvp.plugin.nfc.NfcReadIDCardActivity;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.AppManager;
import com.dratemex.utils.BitmapUtils;
import com.dratemex.utils.CameraUtils;
import com.dratemex.utils.EventUtils;
import com.dratemex.utils.JsUtils;
import com.dratemex.utils.NetStateUtils;
import com.dratemex.utils.PermissionImp;
import com.dratemex.utils.UtilTips;
import com.dratemex.widget.interfaces.HtmlViewActivity;
import com.dratemex.widget.interfaces.RecordCallBack;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhaoss.yxrecorded.activity.RecordedActivity;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.core.utils.HDeviceUtils;
import com.cyrorel.lib.core.utils.HSystemUtils;
import com.cyrorel.lib.htts.HTTSLib;

import im.modules.call.YXCallSelectMemberActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;
import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 基本js交互类
 */
public class BaseJavaScriptInterface implements WebViewLifeInterface {


    protected Activity atx;
    protected WebView webView;
    protected String mUrl;
    protected Map<String, Class> classMap;
    public static final int PHOTO_REQUEST_CAMERA = 2000;  //    拍照界面返回
    public static final int PHOTO_REQUEST_CUT = 3000;  //     裁剪后界面返回
    protected Uri imageUri;
    protected Uri cropImageUri;
    protected File outputImage;
    public static final int FILE_CHOOSER_RESULTCODE = 2001;//pc端，h5上传文件的请求code，判断回调是否正确。
    public static final int JSRESULT_1 = 1;
    public static final int JSRESULT_2 = 2;
    public static final int JSRESULT_3 = 3;
    public static final int JSRESULT_4 = 4;
    public static final int JSRESULT_5 = 5;
    public static final int JSRESULT_6 = 6;
    public static final int JSRESULT_7 = 7;
    public static final int JSRESULT_8 = 8;
    public static final int JSRESULT_9 = 9;
    public static final int JSRESULT_10 = 10;
    public static final int PIC_EQUEST_CODE = 2222;
    public static final int PIC_REQUEST_CODE = 2223;
    public static int REFRESH_CODE = 3333;
    public static int REFRESH_MB_CODE = 4444;
    public static final int REQUEST_CODE_SCAN_CARD = 2500;
    public static final int REQUEST_REFRESH_WEB_CODE = 5555;
    public static final int REQ_START_RETURN_RESULT = 2600;
    public static int RTC_REQUEST_CODE = 6666;
    public static int SCANCODE_REQUESTCODE = 123;
    public static final int TAKEPHO_REQUEST_CODE = 1111;
    public static final int TAKE_PHOTO_CUT_CODE = 1112;
    public static final int TAKE_PHOTO_CUT_RESULT_CODE = 1113;
    public static final int UPLOAD_FILE_CODE = 10000;
    protected Activity mCtx;
    SurfaceView surfaceView;

    public WebLeftClickCallback getWebLeftClickCallback() {
        return mWebLeftClickCallback;
    }

    public void setWebLeftClickCallback(WebLeftClickCallback webLeftClickCallback) {
        this.mWebLeftClickCallback = webLeftClickCallback;
    }

    private WebLeftClickCallback mWebLeftClickCallback;
    protected String jsMethodStr = "putCardNo";

    public void setJsMethodStr(String jsMethodStr) {
        this.jsMethodStr = jsMethodStr;
    }

    private String jsMethodName;

    public String getJsMethodName() {
        return jsMethodName == null ? "" : jsMethodName;
    }

    public void setJsMethodName(String jsMethodName) {
        this.jsMethodName = jsMethodName;
    }


    public String getJsMethodStr() {
        return jsMethodStr;
    }


    protected String uploadFilePath = null;
    protected String mTag = null;

    public String getFilePath() {
        return this.uploadFilePath;
    }

    public String getTag() {
        return this.mTag;
    }

    public String getUrl() {
        return mUrl;
    }

    public BaseJavaScriptInterface setUrl(String url) {
        this.mUrl = url;
        return this;
    }


    public BaseJavaScriptInterface() {

    }

    protected Fragment wvf;

    public BaseJavaScriptInterface(Activity context, WebView webView) {
        atx = context;
        mCtx = context;
        this.webView = webView;

    }

    public BaseJavaScriptInterface(Fragment fragment, WebView webView) {
        this.wvf = fragment;
        atx = fragment.getActivity();
        mCtx = fragment.getActivity();
        this.webView = webView;

    }

    @JavascriptInterface
    public void callAndroidNativeMethod(String str_params) {
        System.out.println("------------" + str_params);
    }

    @JavascriptInterface
    public void finish() {
        setJsMethodName("finish");
        if (mCtx != null && mCtx instanceof Activity) {
            mCtx.finish();
        } else if (this.atx != null) {
            this.atx.finish();
        } else if (this.wvf != null) {
            this.wvf.getActivity().finish();
        }
    }

    @JavascriptInterface
    public void yx_notifyUserInfo_1() {
        setJsMethodName("yx_notifyUserInfo_1");
        yx_notifyUserInfo_1("");
    }

    /**
     * 用户信息修改后通知更新
     * <p>
     * "yx_notifyUserInfo_1"
     *
     * @param json
     */
    @JavascriptInterface
    public void yx_notifyUserInfo_1(String json) {
        setJsMethodName("yx_notifyUserInfo_1");
        try {
            mCtx.runOnUiThread(() -> EventBus.getDefault().post("yx_refresh_user"));
        } catch (Exception ex) {
            LogUtil.e((ex.getMessage()));
        }
    }

    @JavascriptInterface
    public void yx_pat_1() {
        JsUtils.execCallback(webView, JsUtils.OK, Hawk.<String>get("patientinfo", ""));
    }


    @JavascriptInterface
    public void JumpToTalk(String str_params, String fakePid) {
        setJsMethodName("JumpToTalk");
        try {
            Gson gson = new Gson();
            ConsultResult consultResult = gson.fromJson(str_params, new TypeToken<ConsultResult>() {
            }.getType());
            RongIM.getInstance().startConversation(mCtx, Conversation.ConversationType.PRIVATE, consultResult.getUserId(),
                    consultResult.getUserName());
        } catch (Exception ex) {
            LogUtil.e((ex.getMessage()));
        }
    }

    @JavascriptInterface
    public void yx_silent_take_front_picture_1() {
        surfaceView.setVisibility(View.VISIBLE);
        CameraUtils.takePicture(atx, surfaceView.getHolder(), picture -> mCtx.runOnUiThread(() -> {
            LogUtil.e(picture.length() + "");
            JsUtils.exeCallback(webView, "autoTakePhotographCallBack", picture);
        }));
    }

    @JavascriptInterface
    public void yx_finish_1(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optBoolean("isrefresh", false)) {
                mCtx.setResult(Activity.RESULT_OK);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        useContext().finish();
    }

    @JavascriptInterface
    public void yx_finish_1() {
        useContext().finish();
    }


    @JavascriptInterface
    public void yx_photograph_1() {
        setJsMethodName("yx_photograph_1");
        Intent intent;
        intent = new Intent();
        intent.putExtra("return-data", true);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivityForResult(intent, 4);

    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (this.wvf != null) {
            this.wvf.startActivityForResult(intent, requestCode);

        } else if (this.mCtx != null) {
            this.mCtx.startActivityForResult(intent, requestCode);
        }

    }

    public Uri getImageUri() {
        return imageUri;
    }


    public Uri getCropImageUri() {
        return cropImageUri;
    }

    public void setCropImageUri(Uri cropImageUri) {
        this.cropImageUri = cropImageUri;
    }


    @JavascriptInterface
    public void yx_jump_market_1() {
        setJsMethodName("yx_jump_market_1");
        try {
            //跳转应用商店
            Uri uri = Uri.parse("market://details?id=" + mCtx.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mCtx.startActivity(intent);
        } catch (Exception ex) {
            UtilTips.showTips(mCtx, "暂时无法评分");
        }

    }


    @JavascriptInterface
    public void yx_scan_card_1(String json) {
        setJsMethodName("yx_scan_card_1");
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");
            if (TextUtils.equals("1", type)) {
                yx_scan_front_card_1();
            } else if (TextUtils.equals("2", type)) {
                yx_scan_back_card_1();
            } else if (TextUtils.equals("3", type)) {
                yx_scan_hand_card_1();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void yx_scan_front_card_1() {
        Intent intent = new Intent(mCtx, CameraActivity.class);
        intent.putExtra("outputFilePath", new File(mCtx.getFilesDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        useContext().startActivityForResult(intent, REQUEST_CODE_SCAN_CARD);
    }

    @JavascriptInterface
    public void yx_scan_back_card_1() {
        Intent intent = new Intent(mCtx, CameraActivity.class);
        intent.putExtra("outputFilePath", new File(mCtx.getFilesDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath());
        intent.putExtra("contentType", "IDCardBack");
        useContext().startActivityForResult(intent, REQUEST_CODE_SCAN_CARD);
    }

    @JavascriptInterface
    public void yx_set_data_result_1(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            Intent intent = new Intent();
            intent.putExtra("jsMethodName", jsonObject.optString("jsMethodName"));
            intent.putExtra("data", jsonObject.optString("data"));
            mCtx.setResult(Activity.RESULT_OK, intent);
            mCtx.finish();
        } catch (Exception ex) {
            LogUtil.e(ex.getMessage());
        }

    }


    @JavascriptInterface
    public void yx_scan_hand_card_1() {
        Intent intent = new Intent(mCtx, CameraActivity.class);
        intent.putExtra("outputFilePath", new File(mCtx.getFilesDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath());
        intent.putExtra("contentType", "general");
        useContext().startActivityForResult(intent, REQUEST_CODE_SCAN_CARD);
    }

    @JavascriptInterface
    public void finishCurrentActivity() {

        mCtx.setResult(Activity.RESULT_OK, mCtx.getIntent());
        mCtx.finish();
    }

    /**
     * 拨打电话
     *
     * @param jsonParams
     */
    @JavascriptInterface
    public void yx_callPhone_1(final String jsonParams) {
        try {
            final JSONObject jsonObject = new JSONObject(jsonParams);
            String type = jsonObject.optString("type");
            if (TextUtils.equals("1", type)) {
                if (mCtx instanceof FragmentActivity) {
                    mCtx.runOnUiThread(() -> {
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mCtx);
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonParams);
                                        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + jsonObject.optString("phoneNo")));
                                        mCtx.startActivity(call);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    UtilTips.showTips(mCtx, "请授予应用打电话的权限");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    });
                }

            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + jsonObject.optString("phoneNo")));
                    mCtx.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 手机端跳转融云IM聊天界面，供线上问诊使用
     *
     * @param str_params
     */
    @JavascriptInterface
    public void JumpToUserTalk(String str_params) {
        try {
            Gson gson = new Gson();
            ConsultResult consultResult = gson.fromJson(str_params, new TypeToken<ConsultResult>() {
            }.getType());
            RongIM.getInstance().startConversation(AppManager.getAppManager().currentActivity(), Conversation.ConversationType.PRIVATE,
                    consultResult.getUserId(),
                    consultResult.getPatientName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 跳转个人对话
     *
     * @param patId  对方UserId
     * @param docId  对方名称
     * @param recNo  科室code
     * @param pId    会诊id
     * @param pName  对方名称
     * @param type   类型
     * @param deptNo 科室编码
     * @param lId    滚号id
     * @param status 会诊状态
     */
    @JavascriptInterface
    public void JumpToUserTalk(String patId, String docId, String recNo, String pId, String pName, String type, String deptNo,
                               String lId, String status) {
        RongIM.getInstance().startConversation(AppManager.getAppManager().currentActivity(), Conversation.ConversationType.PRIVATE,
                patId,
                pName);
    }


    @JavascriptInterface
    public void JumpToUserTalk(String userId, String patientName) {
        RongIM.getInstance().startConversation(AppManager.getAppManager().currentActivity(), Conversation.ConversationType.PRIVATE,
                userId,
                patientName);
    }

    @JavascriptInterface
    public void yx_create_group_jump_chat_1(String jsonStr) {
        CommonInterface.createGroup(jsonStr, new AppResultCallback<GroupModel>(GroupModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<GroupModel> baseModel) {
                if (baseModel.getCode() == 1) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("consultResultJson", "chat_group");
                    RongIM.getInstance().startConversation(mCtx, Conversation.ConversationType.GROUP,
                            baseModel.getData().getGroupCode(),
                            baseModel.getData().getGroupName(), bundle);
                } else {
                    UtilTips.showTips(mCtx, baseModel.getMsg());
                }
            }

            @Override
            public void onRespFailure(int code, String message) {

            }
        });

    }

    /**
     * 跳转聊天界面
     * 用于建群后群界面显示
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void yx_jump_group_chat_1(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            RongIM.getInstance().startConversation(mCtx, Conversation.ConversationType.GROUP, json.optString("targetId"), json.optString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转单聊界面
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void yx_jump_chat_1(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            RongIM.getInstance().startConversation(mCtx, Conversation.ConversationType.PRIVATE, json.optString("targetId"), json.optString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转会诊witer聊天或者消息聊天
     *
     * @param patId
     * @param docId
     * @param recNo
     */
    @JavascriptInterface
    public void JumpToUserTalk(String patId, String docId, String recNo) {
        if (TextUtils.equals("1", recNo)) {
            RongIM.getInstance().startConversation(AppManager.getAppManager().currentActivity(), Conversation.ConversationType.PRIVATE,
                    patId,
                    docId);
        } else {
            RongIM.getInstance().startConversation(AppManager.getAppManager().currentActivity(), Conversation.ConversationType.GROUP,
                    patId,
                    docId);
        }
    }

    /**
     * 患者中心
     * 处方定制
     * 提交处方后发送这条处方信息，发送成功后关闭当前界面
     *
     * @param value
     */
    @JavascriptInterface
    public void patientDrugSendMsg(String value, String drugNo) {
        String drugType = "";
        try {
            JSONObject json = new JSONObject(value);
            drugType = json.optString("drugType", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userId = "";
        String groundText = "";
        if (!TextUtils.isEmpty(drugType) && drugType.equals("1")) {//1:中药处方
            Gson gson = new Gson();
            HisTCMPatientDrug patientDrug = gson.fromJson(value, new TypeToken<HisTCMPatientDrug>() {
            }.getType());
            patientDrug.setPatientDrugId(drugNo);
            userId = patientDrug.getUserId();
            groundText = patientDrug.toString();
        } else {//0:西药处方
            Gson gson = new Gson();
            HisPatientDrug patientDrug = gson.fromJson(value, new TypeToken<HisPatientDrug>() {
            }.getType());
            patientDrug.setPatientDrugId(drugNo);
            userId = patientDrug.getUserId();
            groundText = patientDrug.toString();
        }
        TextMessage drugMessage = TextMessage.obtain(groundText);
        drugMessage.setExtra(drugNo);
        final Message myMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, drugMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

        });
    }

    /**
     * 检验申请
     * 患者点击检验申请卡片发起聊天
     *
     * @param value
     * @param hisLisReqId
     */
    @JavascriptInterface
    public void hisLisSendMsg(String value, String hisLisReqId) {
        Gson gson = new Gson();
        HisLisReq hisLisReq = gson.fromJson(value, new TypeToken<HisLisReq>() {
        }.getType());
        hisLisReq.setHisLisReqId(hisLisReqId);
        String userId = hisLisReq.getUserId();
        TextMessage hisLisReqMessage = TextMessage.obtain(hisLisReq.toString());
        hisLisReqMessage.setExtra(hisLisReqId);
        final Message myMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, hisLisReqMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

        });
    }

    /**
     * 影像申请聊天
     *
     * @param value
     * @param requestId
     */
    @JavascriptInterface
    public void hisPacsSendMsg(String value, String requestId) {
        Gson gson = new Gson();
        HisPacsRequest hisPacsRequest = gson.fromJson(value, new TypeToken<HisPacsRequest>() {
        }.getType());
        hisPacsRequest.setHisPacsReqId(requestId);
        String userId = hisPacsRequest.getUserId();
        TextMessage requestMessage = TextMessage.obtain(hisPacsRequest.toString());
        requestMessage.setExtra(requestId);
        final Message myMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, requestMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

        });
    }

    /**
     * 分享内容给好友
     *
     * @param title // 标题
     * @param s1    // 简言
     * @param s2    // 图片url
     * @param s3    // 内容页url
     */
    @JavascriptInterface
    public void sendHealthEduMsg(String title, String s1, String s2, String s3) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("content", s1);
        intent.putExtra("imgurl", s2);
        intent.putExtra("url", s3);
        mCtx.setResult(Activity.RESULT_OK, intent);
        mCtx.finish();
    }

    /**
     * 设置执行成功
     */
    @JavascriptInterface
    public void setResultOK() {
        if (mCtx != null) {
            mCtx.setResult(Activity.RESULT_OK);
        }
    }

    /**
     * 完成当前界面并刷新前一个界面
     */
    @JavascriptInterface
    public void finishAndRefreshForwardWeb() {
        mCtx.setResult(Activity.RESULT_OK);
        mCtx.finish();
    }

    /**
     * 从剪切板中获取内容
     *
     * @return
     */
    @JavascriptInterface
    public String getClipboardContent() {
        ClipboardManager cmb = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
        return item.getText().toString();
    }

    @JavascriptInterface
    public void yx_start_location_1() {
        setJsMethodName("yx_start_location_1");
        mCtx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (atx != null && atx instanceof BaseExtActivity) {
                    ((BaseExtActivity) atx).startLocationOne();
                } else if (wvf != null && wvf.getActivity() instanceof BaseExtActivity) {
                    ((BaseExtActivity) wvf.getActivity()).startLocationOne();
                } else if (mCtx != null && mCtx instanceof BaseExtActivity) {
                    ((BaseExtActivity) mCtx).startLocationOne();
                }
            }
        });

    }

    @JavascriptInterface
    public void openPDF(final String url) {


    }

    private String certifyId;

    public String getCertifyId() {
        return certifyId == null ? "" : certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }


    @JavascriptInterface
    public void yx_start_page_for_result_1(String jsonStr) {

    }

    @JavascriptInterface
    public void jumpScanQrCode(String json) {

    }

    @JavascriptInterface
    public void yx_showMenu_1(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<GroupMenuModel> groupMenuModels = GsonUtils.jsonOnlyArrayList(json, GroupMenuModel.class);
            if (groupMenuModels != null && !groupMenuModels.isEmpty()) {
                EventBus.getDefault().post(groupMenuModels);
            }


        } else {
            EventBus.getDefault().post(new ArrayList<>());
        }
    }

    @JavascriptInterface
    public void yx_showMenuYX_1(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<GroupMenuModel> groupMenuModels = GsonUtils.jsonOnlyArrayList(json, GroupMenuModel.class);
            if (groupMenuModels != null && !groupMenuModels.isEmpty()) {
                EventBus.getDefault().post(groupMenuModels);
            }
        }
    }

    @JavascriptInterface
    public void yx_send_text_message_1(String msg, String targetId) {
        TextMessage sTextMessage = TextMessage.obtain(msg);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, sTextMessage);
        RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                UtilTips.showTips(mCtx, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    @JavascriptInterface
    public void yx_send_group_text_message_1(String msg, String targetId) {
        TextMessage sTextMessage = TextMessage.obtain(msg);
        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, sTextMessage);
        RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                UtilTips.showTips(mCtx, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    @JavascriptInterface
    public void yx_send_text_message_1(String msg, String extra, String targetId) {
        TextMessage sTextMessage = TextMessage.obtain(msg);
        sTextMessage.setExtra(extra);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, sTextMessage);
        RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                UtilTips.showTips(mCtx, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    @JavascriptInterface
    public void yx_send_group_text_message_1(String msg, String extra, String targetId) {
        TextMessage sTextMessage = TextMessage.obtain(msg);
        sTextMessage.setExtra(extra);
        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, sTextMessage);
        RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                UtilTips.showTips(mCtx, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }


    @JavascriptInterface
    public void yx_use_policy_1(String useState) {
        if (TextUtils.equals("1", useState)) {
            Hawk.put(KEY_USE_PRI, true);
            Hawk.put(KEY_USE_USER, true);
        } else {
            Hawk.put(KEY_USE_PRI, false);
            Hawk.put(KEY_USE_USER, false);
        }
        EventUtils.postUsePolicy();
    }


    public static final String KEY_USE_PRI = "KEY_USE_PRI";
    public static final String KEY_USE_USER = "KEY_USE_USER_PRI";


    private String mTargetId;

    @JavascriptInterface
    public void yx_start_chat_video(String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String targetId = jsonObject.optString("targetId", "");
        setTargetId(targetId);
        FragmentActivity activity = (FragmentActivity) atx;
        RxPermissions rxPermissions = new RxPermissions(activity);
        activity.runOnUiThread(() ->
                rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (!granted) {
                                UtilTips.showTips(activity, "获取视频通话权限失败，请授予程序相机，录音权限");
                                return;
                            }
                            RongCallSession session = RongCallClient.getInstance().getCallSession();
                            if(session != null && session.getStartTime() > 0L) {
                                UtilTips.showTips(activity,session.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? activity.getString(R.string.rc_voip_call_audio_start_fail) : activity.getString(R.string.rc_voip_call_video_start_fail));
                                return;
                            }
                            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
                            intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                            intent.putExtra("targetId", targetId);
                            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(activity.getPackageName());
                            activity.startActivity(intent);
                        }, e -> {
                            UtilTips.showTips(activity, "获取视频通话权限失败，请授予程序相机，录音权限");
                            LogUtil.e(e.getMessage());
                        }));
    }

    @JavascriptInterface
    public void yx_start_chat_audio(String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String targetId = jsonObject.optString("targetId", "");
        setTargetId(targetId);
        FragmentActivity activity = (FragmentActivity) atx;
        RxPermissions rxPermissions = new RxPermissions(activity);
        activity.runOnUiThread(() ->
                rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (!granted) {
                                UtilTips.showTips(activity, "获取语音通话权限失败，请授予程序录音权限");
                                return;
                            }
                            RongCallSession session = RongCallClient.getInstance().getCallSession();
                            if(session != null && session.getStartTime() > 0L) {
                                UtilTips.showTips(activity,session.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? activity.getString(R.string.rc_voip_call_audio_start_fail) : activity.getString(R.string.rc_voip_call_video_start_fail));
                                return;
                            }
                            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
                            intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                            intent.putExtra("targetId", targetId);
                            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(activity.getPackageName());
                            activity.startActivity(intent);
                        }, e -> {
                            LogUtil.e(e.getMessage());
                            UtilTips.showTips(activity, "获取视频通话权限失败，请授予程序相机，录音权限");
                        }));
    }

    @JavascriptInterface
    public void yx_start_chat_group_video(String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String targetId = jsonObject.optString("targetId", "");
        setTargetId(targetId);
        Intent intent = new Intent(atx, YXCallSelectMemberActivity.class);
        String inviterId1 = RongIMClient.getInstance().getCurrentUserId();
        ArrayList<String> userIds1 = new ArrayList();
        userIds1.add(inviterId1);
        intent.putStringArrayListExtra("invitedMembers", userIds1);
        intent.putExtra("groupId", targetId);
        intent.putExtra("conversationType", Conversation.ConversationType.GROUP.getValue());
        intent.putExtra("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
        startActivityForResult(intent, 110);
    }

    @JavascriptInterface
    public void yx_start_chat_group_audio(String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String targetId = jsonObject.optString("targetId", "");
        setTargetId(targetId);
        Intent intent = new Intent(atx, YXCallSelectMemberActivity.class);
        String inviterId = RongIMClient.getInstance().getCurrentUserId();
        ArrayList<String> userIds = new ArrayList();
        userIds.add(inviterId);
        intent.putStringArrayListExtra("invitedMembers", userIds);
        intent.putExtra("conversationType", Conversation.ConversationType.GROUP.getValue());
        intent.putExtra("groupId", targetId);
        intent.putExtra("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
        startActivityForResult(intent, 111);

    }


    public String getTargetId() {
        return mTargetId;
    }

    public void setTargetId(String mTargetId) {
        this.mTargetId = mTargetId;
    }

    Dialog progressdialog;

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void destroy() {

    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @JavascriptInterface
    public void yx_check_permission(String json) {

        if (atx instanceof FragmentActivity) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                atx.runOnUiThread(() -> {
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) atx);
                    String granted = "0";
                    if (rxPermissions.isGranted(jsonObject.optString("permission", ""))) {
                        granted = "1";
                    }
                    JsUtils.exeCallback(webView, jsonObject.optString("method", ""), granted);
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void yx_check_camera_permission(String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", json);
            jsonObject.put("permission", Manifest.permission.CAMERA);
            yx_check_permission(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void yx_go_system_setting() {
        atx.runOnUiThread(() -> HSystemUtils.startAppDetailSettings());
    }

    @JavascriptInterface
    public void yx_sendFastReplyMsg_1(String replyText) {
        if (!TextUtils.isEmpty(replyText)) {
            Intent intent = new Intent();
            intent.putExtra("content", replyText);
            useContext().setResult(Activity.RESULT_OK, intent);
        }
        yx_finish_1();
    }

    protected Activity useContext() {
        if (this.wvf != null) {
            return this.wvf.getActivity();
        } else if (this.mCtx != null && this.mCtx instanceof FragmentActivity) {
            return (FragmentActivity) this.mCtx;
        } else if (this.atx != null) {
            return this.atx;
        }
        return null;
    }

    @JavascriptInterface
    public void yx_finish_or_back_1(String json) {
        if (this.mWebLeftClickCallback != null) {
            if (TextUtils.isEmpty(json)) {
                this.mWebLeftClickCallback.setFinishOrBack(true);
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean b = jsonObject.optBoolean("finishOrBack", true);
                    this.mWebLeftClickCallback.setFinishOrBack(b);
                } catch (Exception e) {
                    this.mWebLeftClickCallback.setFinishOrBack(true);
                }
            }
        }
    }

    @JavascriptInterface
    public void yx_clear_web_cache() {
        mCtx.runOnUiThread(() -> {
            if (webView != null) {
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.clearMatches();
            }
        });
    }

    @JavascriptInterface
    public void yx_register_screen_lock_notify(String jsonParams) {
        if (!TextUtils.isEmpty(jsonParams)) {
            try {
                JSONObject params = new JSONObject(jsonParams);
                this.setJsMethodName(params.optString("method", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void yx_put_data(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            Hawk.put(key, value);
        }
    }

    @JavascriptInterface
    public void yx_put_data_1(String jsonParams) {
        if (!TextUtils.isEmpty(jsonParams)) {
            try {
                JSONObject params = new JSONObject(jsonParams);
                Hawk.put(params.optString("key", ""), params.optString("val", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @JavascriptInterface
    public String yx_get_data(String key) {
        if (!TextUtils.isEmpty(key) && Hawk.contains(key)) {
            String value = Hawk.get(key, "");
            Hawk.delete(key);
            return value;
        }
        return "";
    }

    @JavascriptInterface
    public String yx_get_data_1(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject params = new JSONObject(json);
                String value = Hawk.get(params.optString("key", ""), "");
                Hawk.delete(params.optString("key", ""));
                JsUtils.execCallback(webView, JsUtils.OK, value, "yx_get_data_1");
                return value;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    @JavascriptInterface
    public String yx_get_token_auth_1() {
        return Hawk.get("app-token-Authorization", "");
    }

    @JavascriptInterface
    public void yx_alert(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        Log.e("------", jsonStr);
        try {
            JSONObject object = new JSONObject(jsonStr);
            String title = object.optString("title");
            String content = object.optString("content");
            String buttonTitle = object.optString("buttonTitle");
            useContext().runOnUiThread(() -> {
                AlertNormalDialog alertNormalDialog = new AlertNormalDialog(useContext());
                alertNormalDialog.setOnClickListener(view -> JsUtils.execCallback(webView, JsUtils.OK, ""));
                alertNormalDialog.setCloseable(false)
                        .setButtonText(buttonTitle)
                        .setContentText(content)
                        .setTitle(title);
                alertNormalDialog.show();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void yx_tts_1(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String message = jsonObject.getString("message");
            HTTSLib.getInstance().speak(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void yx_recordComm_1(String json) {
        if (this.mCtx instanceof HtmlViewActivity) {
            try {
                ((HtmlViewActivity) this.mCtx).showRecordDialog(new RecordCallBack() {

                    @Override
                    public void recorded(Uri uri, long recordTime) {
                        JsUtils.execCallback(webView, JsUtils.OK, uri.getPath(), "yx_recordComm_1");
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } catch (Exception ex) {
                LogUtil.e(ex.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void yx_uploadLocalFile(String json) {
        try {
            JSONObject jsonobject = new JSONObject(json);
            String urlStr = jsonobject.getString("url");
            String paths = jsonobject.getString("paths");
            JSONArray jsonArray = new JSONArray(paths);
            List<File> files = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                File file = new File(object.getString("path"));
                files.add(file);
            }
            if (files.size() == 0) {
                return;
            }
            CommonInterface.uploadFile(urlStr, files, new AppResultCallback<String>(String.class) {
                @Override
                public void onRespObjSuccess(BaseModel<String> baseModel) {
                    super.onRespObjSuccess(baseModel);
                    if (baseModel.isOne()) {
                        JsUtils.execCallback(webView, JsUtils.OK, baseModel.getData(), "yx_uploadLocalFile");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }


    @JavascriptInterface
    public void yx_setTitle_1(String json) {
        if (this.mCtx instanceof HtmlViewActivity) {
            try {
                JSONObject jsonobject = new JSONObject(json);
                String title = jsonobject.getString("title");
                ((HtmlViewActivity) this.mCtx).onReplaceTitle(title);
            } catch (Exception ex) {
                LogUtil.e(ex.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void yx_nfcReadCard_1() {
        XXPermissions.with(mCtx)
                .permission(PermissionImp.Group.STORAGE)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((granted, allGet) -> {
                    if (allGet) {
                        useContext().startActivityForResult(new Intent(mCtx, NfcReadIDCardActivity.class), 8);
                    } else {
                        UtilTips.showTips(mCtx, "没有获得权限");
                    }
                });
    }

    @JavascriptInterface
    public void yx_initTab_1(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                String titleStr = jsonObject.optString("titles");
                String[] titles = titleStr.split(",");
                int defaultPosition = jsonObject.optInt("defalutposition");
                String jsMethodName = jsonObject.optString("jsMethodName");
                if (atx != null && atx instanceof BaseExtActivity) {
                    atx.runOnUiThread(() -> {
                        ((BaseExtActivity) atx).initTab(defaultPosition, new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                JsUtils.exeCallback(webView, jsMethodName, position + "");
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        }, titles);
                    });
                }
            } else {
                if (atx != null && atx instanceof BaseExtActivity) {
                    atx.runOnUiThread(() -> {
                        ((BaseExtActivity) atx).hidTab();
                    });
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * 开启蓝牙及读取信息
     *
     * @param json
     */
    @JavascriptInterface
    public void yx_bluetooth_1(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String mac = jsonObject.has("mac") ? jsonObject.getString("mac") : "";
            BlueManager blueManager = BlueManager.getInstance(mCtx);
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) atx);
            rxPermissions.request("android.permission.ACCESS_COARSE_LOCATION").subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean granted) {
                    if (granted) {
                        bluetooth(blueManager, mac);
                    } else {
                        UtilTips.showTips(mCtx, "没有权限");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void yx_closebluetooth_1() {
        BlueManager blueManager = BlueManager.getInstance(mCtx);
        blueManager.close();
    }

    public void bluetooth(BlueManager blueManager, String mac) {

        blueManager.setOnSearchDeviceListener(new OnSearchDeviceListener() {

            @Override
            public void onStartDiscovery() {
                progressdialog = new BlueDialogHelper().blueDialog(mCtx, "正在搜索设备..");
            }

            @Override
            public void onSearchCompleted(List<SearchResult> paired, List<SearchResult> found) {

                List<SearchResult> devices = new ArrayList<>();
                devices.addAll(paired);
                devices.addAll(found);
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                new BlueDialogHelper() {

                    @Override
                    public void itemClick(String address) {
                        super.itemClick(address);
                        blueManager.connectDevice(address);
                    }

                    @Override
                    public void ngativeClick() {
                        super.ngativeClick();
                        blueManager.close();
                    }

                    @Override
                    public void positiveClick() {
                        super.positiveClick();
                        progressdialog = new BlueDialogHelper().blueDialog(mCtx, "正在搜索设备..");
                        blueManager.searchDevices();
                    }
                }.blueDialogDevices(mCtx, devices);

            }

            @Override
            public void onNewDeviceFound(BluetoothDevice device) {

            }

            @Override
            public void onError(Exception e) {

            }
        });

        blueManager.setOnConnectListener(new OnConnectListener() {

            @Override
            public void onConnectting() {
            }

            @Override
            public void onConnectStart() {

                progressdialog = new BlueDialogHelper().blueDialog(mCtx, "正在获取数据");

            }

            @Override
            public void onConnectFailed() {

            }

            @Override
            public void onConectSuccess(String address) {
                MessageBean messageBean = new MessageBean(TypeConversion.startDetect());
                blueManager.sendMessage(messageBean, true);
            }

            @Override
            public void onError(Exception e) {

            }
        });
        blueManager.setOnReceiveMessageListener(new OnReceiveMessageListener() {

            @Override
            public void onProgressUpdate(String newMessage, int state) {
            }

            @Override
            public void onNewLine(String line) {
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                JsUtils.execCallback(webView, JsUtils.OK, "{weight:'" + line + "'}");
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onConnectionLost(Exception e) {
            }

            @Override
            public void onDetectDataUpdate(String data) {
            }

            @Override
            public void onDetectDataFinish() {
            }

        });

        blueManager.requestEnableBt();
        if (TextUtils.isEmpty(mac)) {
            blueManager.searchDevices();
        } else {
            blueManager.connectDevice(mac);
        }
    }

    @JavascriptInterface
    public void yx_videoRecordComm_1(String json) {
        Intent intent = new Intent(mCtx, RecordedActivity.class);
        useContext().startActivityForResult(intent, 9);
    }

    @JavascriptInterface
    public void yx_photos_preview_1(String json) {
        List<Photo> photos = GsonUtils.jsonOnlyArrayList(json, Photo.class);
        Hawk.put(MediaPreviewFragment.MEDIAPREVIEW_DATAKEY, photos);
        mCtx.startActivity(new Intent(mCtx, MediaPreviewActivity.class));
    }

    @JavascriptInterface
    public void yx_getExtForResult_1(String json) {
        try {
            ExtIntentModel extIntentModel = GsonUtils.jsonOnlyObject(json, ExtIntentModel.class);
            ComponentName componentName = new ComponentName(extIntentModel.getPackageName(), extIntentModel.getClassName());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Stream.of(extIntentModel.getParam()).forEach(stringObjectEntry -> {
                if (stringObjectEntry.getValue() instanceof String) {
                    bundle.putString(stringObjectEntry.getKey(), (String) stringObjectEntry.getValue());
                } else if (stringObjectEntry.getValue() instanceof Intent) {
                    bundle.putInt(stringObjectEntry.getKey(), Integer.parseInt(stringObjectEntry.getValue().toString()));
                } else if (stringObjectEntry.getValue() instanceof Boolean) {
                    bundle.putBoolean(stringObjectEntry.getKey(), Boolean.parseBoolean(stringObjectEntry.getValue().toString()));
                } else if (stringObjectEntry.getValue() instanceof Float) {
                    bundle.putFloat(stringObjectEntry.getKey(), Float.parseFloat(stringObjectEntry.getValue().toString()));
                } else if (stringObjectEntry.getValue() instanceof Double) {
                    bundle.putDouble(stringObjectEntry.getKey(), Double.parseDouble(stringObjectEntry.getValue().toString()));
                }
            });
            intent.putExtras(bundle);
            intent.setComponent(componentName);
            useContext().startActivityForResult(intent, 10);
        } catch (Exception ex) {
            JsUtils.execCallback(webView, JsUtils.ERROR, ex.getMessage(), "yx_getExtForResult_1");
        }
    }

    @JavascriptInterface
    public boolean isPad() {
        return HDeviceUtils.isSafePad();
    }

    @JavascriptInterface
    public boolean isOrientation() {
        return HLibrary.getLastActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;//竖屏
    }

    @Override
    public void onActivityReSult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8) {
                String data1 = data.getStringExtra("IDCardInfo");
                JsUtils.execCallback(webView, JsUtils.OK, data1, "yx_nfcReadCard_1");
            } else if (requestCode == 9) {
                int dataType = data.getIntExtra("result_data_type", 2);
                String path = data.getStringExtra("intent_path");
                VideoRecordModle videoRecordModle = new VideoRecordModle();
                videoRecordModle.setDataType(dataType);
                videoRecordModle.setPath(path);
                // 1 表示图片，其余按视频处理
                if (dataType == 1) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
                        videoRecordModle.setImgeBase64(BitmapUtils.bitmapToBase64OneLine(bitmap));
                        videoRecordModle.setType("image");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Bitmap bitmap = VideoEditor.createVideoThumbnail(path, 900, 1200);
                    videoRecordModle.setImgeBase64(BitmapUtils.bitmapToBase64OneLine(bitmap));
                    videoRecordModle.setType("video");
                }
                JsUtils.execCallback(webView, JsUtils.OK, GsonUtils.bean2Json(videoRecordModle), "yx_videoRecordComm_1");
            } else if (requestCode == 10) {
                Bundle extras = data.getExtras();
                Set<String> keySet = extras.keySet();
                JSONObject jsonObject = new JSONObject();
                Stream.of(keySet).forEach(s -> {
                    try {
                        jsonObject.put(s, extras.get(s));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                JsUtils.execCallback(webView, JsUtils.OK, jsonObject.toString(), "yx_getExtForResult_1");
            }
        }
    }


    /**
     * 判断是否有网络连接
     */
    @JavascriptInterface
    public void yx_check_net_in() {
        new Thread() {
            public void run() {
                boolean result = NetStateUtils.isOnline();// 判断是否有网络
                useContext().runOnUiThread(() -> JsUtils.execCallback(webView, JsUtils.OK, result ? "1" : "0"));
            }
        }.start();

    }
}
