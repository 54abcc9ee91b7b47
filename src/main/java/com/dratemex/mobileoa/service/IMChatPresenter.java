/*
 * Links the logged-in user to an instant-messaging account and connects it to Rong. The server is
 * queried for the account bound to a job number and hospital code, and the GlobalVar.BIND_DOCTOR
 * flag records the result: 2 when none is found, 1 once an account model is in hand. The model
 * then becomes the app's current user, and Rong connects either with its stored token or with one
 * fetched from the server first. requestDestroy logs Rong out.
 */
package com.dratemex.mobileoa.service;

import android.net.Uri;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.UserModel;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.EventUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class IMChatPresenter {

    /**
     * The lookup runs asynchronously. Its result arrives only through the callback, so callers
     * cannot wait on BIND_DOCTOR right after this returns.
     */
    public static void requestBLAccount(String username, String hospitalCode) {
        CommonInterface.requestBindBLAccountByJobNumberAndHospitalCode(username, hospitalCode, new AppResultCallback<UserModel>(UserModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<UserModel> baseModel) {
                // A response that is not successful and a successful one with null data are both
                // treated as "no bound account" (BIND_DOCTOR = 2).
                if (baseModel.isOne()) {
                    UserModel data = baseModel.getData();
                    if (data == null) {
                        GlobalVar.BIND_DOCTOR = 2;
                        return;
                    }
                    loginRCAccount(data);
                } else {
                    GlobalVar.BIND_DOCTOR = 2;
                }

            }
        });
    }

    /**
     * Each step past the null guard happens in the same order on both token paths: the flag, the
     * server address, the current user and the contact refresh are all set before any connection
     * attempt, so they hold even if the connect later fails.
     */
    private static void loginRCAccount(UserModel model) {
        if (model == null) {
            return;
        }
        GlobalVar.BIND_DOCTOR = 1;
        RongIMClient.setServerInfo("http://" + GlobalVar.IP, null);
        String rongyunToken = model.getRongyunToken();
        EimMvpApp.setCurrentUser(model);
        EventUtils.postRefreshContact();
        // With a stored token, the app connects directly. Without a token, one is fetched first.
        if (!TextUtils.isEmpty(rongyunToken)) {
            // On success, both this callback and the one in the fetched-token branch publish the
            // same user info to Rong.
            RongIM.connect(rongyunToken, 10, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.e("------融云登录成功：" + s);
                    String image = model.getHeadAddress();
                    // A relative head path such as "a/b.png" becomes BaiLingWangYiImagUrl +
                    // "a/b.png". Values starting with "http" (which also covers "https") are kept
                    // as they are.
                    if (!TextUtils.isEmpty(image) && !image.startsWith("http")) {
                        image = GlobalVar.BaiLingWangYiImagUrl + image;
                    }
                    // An empty image gives Uri.EMPTY, so Uri.parse never sees an empty string.
                    Uri uri = TextUtils.isEmpty(image) ? Uri.EMPTY : Uri.parse(image);
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(model.getDoctorId(), model.getDocName(), uri));
                    // Setting this to true makes Rong attach the current user info to outgoing
                    // messages.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                    LogUtils.e("------融云登录失败：" + connectionErrorCode.getValue());
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    LogUtils.e("------融云打开数据库：" + databaseOpenStatus.getValue());
                }
            });
        } else {
            // The token is requested using the doctor id, name and raw head address.
            CommonInterface.getRCTokenInBackground(model.getDoctorId(), model.getDocName(), model.getHeadAddress(), new AppResultCallback<String>(String.class) {
                @Override
                public void onRespObjSuccess(BaseModel<String> baseModel) {
                    // Only code 1 leads to a connect. Any other code ends the flow silently, and
                    // BIND_DOCTOR stays at 1 as set above.
                    if (baseModel.getCode() == 1) {
                        RongIM.connect(baseModel.getData(), 10, new RongIMClient.ConnectCallback() {
                            @Override
                            public void onSuccess(String s) {
                                LogUtils.e("------融云登录成功：" + s);
                                String image = model.getHeadAddress();
                                if (!TextUtils.isEmpty(image) && !image.startsWith("http")) {
                                    image = GlobalVar.BaiLingWangYiImagUrl + image;
                                }
                                Uri uri = TextUtils.isEmpty(image) ? Uri.EMPTY : Uri.parse(image);
                                RongIM.getInstance().setCurrentUserInfo(new UserInfo(model.getDoctorId(), model.getDocName(), uri));
                                RongIM.getInstance().setMessageAttachedUserInfo(true);
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                                LogUtils.e("------融云登录失败：" + connectionErrorCode.getValue());
                            }

                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                                LogUtils.e("------融云打开数据库：" + databaseOpenStatus.getValue());
                            }
                        });
                    }
                }
            });
        }
    }

    public static void requestDestroy() {
        RongIM.getInstance().logout();
    }
}
