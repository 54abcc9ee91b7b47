/*
 * Runs the app's launch sequence, from privacy consent to either the login screen or an automatic
 * re-login. Once the stored consent flag is set, it requests storage, phone-state and Wi-Fi
 * permissions and creates or reads a device identifier file off the main thread. It then loads the
 * saved server addresses and probes them on parallel threads. The first probe to get HTTP 200 sets
 * GlobalVar.IP and posts to mHandler, which runs login() on the main thread. login() either opens
 * LoginUIActivity or re-authenticates with the saved credentials, then starts the IM client and
 * opens the department chooser or the main screen.
 */
package com.dratemex.mobileoa.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.IMClient;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.application.EimApplication;
import com.dratemex.mobileoa.dialog.UseAgreePolicyDialog;
import com.dratemex.mobileoa.model.LoginConfig;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.util.BadgeUtil;
import com.dratemex.mobileoa.util.DateUtil;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.HttpsUtil;
import com.dratemex.mobileoa.util.Util;
import com.dratemex.utils.FileUtil;
import com.dratemex.utils.IMHelper;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cyrorel.lib.core.utils.HFileUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Welcome extends AppCompatActivity {

    private TextView imageView;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the version code, as a string, that is saved after each successful automatic login, or
     * "never" when nothing has been saved yet; login() reads it to pick a branch.
     */
    private String isInstalled;
    /**
     * Read from the "isFirstUse" preferences in login(); it stays true until a saved user with
     * hasLogin set passes through toLogin() or getLoginData().
     */
    private boolean isFirstUse = true;
    private Animation alphaAnimation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The MAC address is cached before super.onCreate so it is already in GlobalVar when later
        // steps run.
        GlobalVar.mac = Util.getMac(this);

        BadgeUtil.badgeCount = 0;
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_welcome);

        // Hawk returns the default false until consent is stored, so the policy dialog appears
        // only until the user accepts. The left button closes the activity; the right button saves
        // true and continues the same way a later launch would.
        if (Hawk.get("yx_oa_private_protocol", false)) {
            processLaunch();
        } else {
            UseAgreePolicyDialog useAgreePolicyDialog = new UseAgreePolicyDialog(this);
            useAgreePolicyDialog.setOnLeftClickListener(v -> finish())
                    .setOnRightClickListener(v -> {
                        Hawk.put("yx_oa_private_protocol", true);
                        processLaunch();
                    });
            useAgreePolicyDialog.allShow().show();
        }
    }

    /**
     * Must run before getLoginData, because it sets the sharedPreferences field that the login
     * success callback writes the user into.
     */
    void processLaunch() {

        BadgeUtil.resetBadgeCount(this);

        sharedPreferences = getSharedPreferences("userInfos", Activity.MODE_PRIVATE);
        // Voice defaults to on when the key has never been written.
        GlobalVar.ISVOICE = sharedPreferences.getBoolean("ISVOICE", true);

        imageView = (TextView) this.findViewById(R.id.loading);

        RxPermissions rxPermissions = new RxPermissions(this);
        // With several permissions in one request(), RxPermissions emits a single Boolean that is
        // true only when every one of them is granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
        )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // If any permission is refused, only a toast is shown, and the activity
                        // stays on this screen with no further navigation.
                        if (aBoolean) {
                            // File creation and reads go to the io scheduler, and the result is
                            // observed on the main thread so that checkNetworkAndLogin can start
                            // activities.
                            Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    File dir = new File("/storage/emulated/0/dratemex/mobileoa/database/");
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }

                                    // 设备标识文件，不存在时生成并保存
                                    File file = new File("/storage/emulated/0/.dratemex.oa");
                                    // The identifier lives in shared storage rather than
                                    // app-private storage, so it is read back as-is on every later
                                    // launch instead of being regenerated.
                                    if (file.exists()) {
                                        GlobalVar.GEN_DEVICE_UUID = HFileUtils.readText(file.getAbsolutePath());
                                    } else {
                                        // The generated value has the form
                                        // "device-<DEVICE>-brand-<BRAND>-product-<PRODUCT>-model-<MODEL>-"
                                        // followed by "uuid-" and 32 hex characters, because the
                                        // 36-character random UUID loses its 4 dashes.
                                        file.createNewFile();
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("device").append("-").append(Build.DEVICE).append("-");
                                        builder.append("brand").append("-").append(Build.BRAND).append("-");
                                        builder.append("product").append("-").append(Build.PRODUCT).append("-");
                                        builder.append("model").append("-").append(Build.MODEL).append("-");
                                        String UUID = java.util.UUID.randomUUID().toString();
                                        // When the MAC lookup comes back empty, an extra segment
                                        // labelled "mac" is inserted before the uuid segment.
                                        if (TextUtils.isEmpty(Util.getMac(Welcome.this))) {
                                            builder.append("mac").append("-").append(Build.MODEL).append("-");
                                        }
                                        builder.append("uuid").append("-").append(UUID.replaceAll("-", ""));

                                        GlobalVar.GEN_DEVICE_UUID = builder.toString();
                                        byte[] bytes = (GlobalVar.GEN_DEVICE_UUID).getBytes(StandardCharsets.UTF_8);

                                        HFileUtils.saveFile(bytes, file);
                                    }

                                    // The emitted value carries no meaning; it only signals that
                                    // the identifier step finished.
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            LogUtils.d("--------: " + GlobalVar.GEN_DEVICE_UUID);
                                            checkNetworkAndLogin();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A storage failure still moves on to address
                                            // checking, so startup is never blocked by the
                                            // identifier file; GEN_DEVICE_UUID is then simply not
                                            // freshly generated.
                                            throwable.printStackTrace();
                                            checkNetworkAndLogin();
                                        }
                                    });
                        } else {
                            Toast.makeText(Welcome.this, "需要权限，请同意文件权限", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * isSetIP() returns true when no outer address is saved. In that case the settings screen
     * opens with request code 1000, and onActivityResult resumes the flow.
     */
    private void checkNetworkAndLogin() {
        //检查内网以及外网是否设置
        boolean ipSet = isSetIP();
        if (ipSet) {
            Intent intent = new Intent(this, IPSettingActivity.class);
            startActivityForResult(intent, 1000);
        } else {
            //查看ip可用性
            afterSetLocalIp();
        }

    }

    private void afterSetLocalIp() {
        getLocalStoreIP();
    }

    /**
     * Calls isSetIP() again so GlobalVar picks up addresses just saved by the settings screen,
     * then starts the probes; afterSetLocalIp ignores the boolean result.
     */
    private boolean getLocalStoreIP() {
        isSetIP();
        testNet1();
        return "".equals(GlobalVar.IP)
                || "".equals(GlobalVar.OUTIP_unicom) && "".equals(GlobalVar.OUTIP_china_mobile);
    }

    /**
     * isConnected is set by the first probe that succeeds, and isOutTime is set once the
     * all-failed fallback has run. Both are checked and set inside synchronized(Welcome.this), so
     * at most one of the two navigation paths fires.
     */
    boolean isConnected = false;
    boolean isOutTime = false;
    boolean INIP_Exception = false;
    boolean OUTIP_china_mobile_Exception = false;
    boolean OUTIP_unicom_Exception = false;
    /**
     * Built with no Looper argument, so it binds to the thread that creates the activity (the main
     * thread); login() therefore runs on the UI thread even though the probes run on workers.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                login();
            }
        }
    };

    /**
     * 内外网连通性测试
     */
    private void testNet1() {
        // Resets the flags so that a second call after the settings screen does not keep the
        // previous outcome.
        isConnected = false;
        isOutTime = false;
        INIP_Exception = false;
        // Outer failure flags start as true when their address is empty, because no thread is
        // started for them. For example, with only an inner address saved, both outer flags are
        // already true, and one inner failure is enough to make NetException() true.
        OUTIP_china_mobile_Exception = "".equals(GlobalVar.OUTIP_china_mobile);
        OUTIP_unicom_Exception = "".equals(GlobalVar.OUTIP_unicom);
        new Thread() {
            @Override
            public void run() {
                try {

                    // The inner probe always runs, even when GlobalVar.INIP is empty.
                    final URL urll = new URL("http://" + GlobalVar.INIP + GlobalVar.IOA + "/Update/test.txt");
                    final HttpURLConnection huc = (HttpURLConnection) urll.openConnection();   //利用HttpURLConnection对象,我们可以从网络中获取网页数据.

                    // Each probe gives up after 10 seconds to connect and 10 seconds to read,
                    // which caps how long the launch screen can wait on a dead host.
                    huc.setReadTimeout(10000);
                    huc.setConnectTimeout(10000);

                    huc.connect();

                    int responseCode = huc.getResponseCode();
                    huc.disconnect();
                    synchronized (Welcome.this) {
                        // Only a 200 response counts as success; the winning thread copies its own
                        // address into GlobalVar.IP before posting message 1 to the handler.
                        if (responseCode == 200 && !isOutTime && !isConnected) {
                            GlobalVar.IP = GlobalVar.INIP;
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = 1;
                            mHandler.sendMessage(msg);
                            isConnected = true;
                        }
                    }
                } catch (Exception e) {
                    // Marks this address as failed; the fallback to the login screen only happens
                    // once every probe counted in NetException() has failed.
                    INIP_Exception = true;
                    if (NetException() && !isOutTime && !isConnected) {
                        isOutTime = true;
                        // The toast is posted to the UI thread because this catch block runs on
                        // the worker thread.
                        Welcome.this.runOnUiThread(() -> Util.showToast(Welcome.this, "网络异常"));
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), LoginUIActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }.start();

        // The China Mobile probe uses the same success and failure handling as the inner one, but
        // only runs when that address is non-empty.
        if (!("".equals(GlobalVar.OUTIP_china_mobile))) {
            new Thread() {
                @Override
                public void run() {
                    try {

                        final URL url = new URL("http://" + GlobalVar.OUTIP_china_mobile + GlobalVar.IOA + "Update/test.txt");
                        final HttpURLConnection huc = (HttpURLConnection) url.openConnection();   //利用HttpURLConnection对象,我们可以从网络中获取网页数据.

                        huc.setReadTimeout(10000);
                        huc.setConnectTimeout(10000);

                        huc.connect();

                        int responseCode = huc.getResponseCode();
                        huc.disconnect();
                        synchronized (Welcome.this) {
                            if (responseCode == 200 && !isOutTime && !isConnected) {
                                GlobalVar.IP = GlobalVar.OUTIP_china_mobile;
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = 1;
                                mHandler.sendMessage(msg);
                                isConnected = true;
                            }
                        }
                    } catch (Exception e) {
                        OUTIP_china_mobile_Exception = true;
                        if (NetException() && !isOutTime && !isConnected) {
                            isOutTime = true;
                            Welcome.this.runOnUiThread(() -> Util.showToast(Welcome.this, "网络异常"));
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), LoginUIActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }.start();
        }

        // The Unicom probe likewise only starts when its address is non-empty; whichever of the
        // three threads first enters the lock with a 200 response wins.
        if (!("".equals(GlobalVar.OUTIP_unicom))) {
            new Thread() {
                @Override
                public void run() {
                    try {

                        final URL url = new URL("http://" + GlobalVar.OUTIP_unicom + GlobalVar.IOA + "Update/test.txt");
                        final HttpURLConnection huc = (HttpURLConnection) url.openConnection();   //利用HttpURLConnection对象,我们可以从网络中获取网页数据.

                        huc.setReadTimeout(10000);
                        huc.setConnectTimeout(10000);

                        huc.connect();

                        int responseCode = huc.getResponseCode();
                        huc.disconnect();
                        synchronized (Welcome.this) {
                            if (responseCode == 200 && !isOutTime && !isConnected) {
                                GlobalVar.IP = GlobalVar.OUTIP_unicom;
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = 1;
                                mHandler.sendMessage(msg);
                                isConnected = true;
                            }
                        }
                    } catch (Exception e) {
                        OUTIP_unicom_Exception = true;
                        if (NetException() && !isOutTime && !isConnected) {
                            isOutTime = true;
                            Welcome.this.runOnUiThread(() -> Util.showToast(Welcome.this, "网络异常"));
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), LoginUIActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }.start();
        }

    }


    /**
     * Returns true only when the inner probe and both outer probes are all flagged as failed,
     * whether through an exception or through being pre-set for an empty address.
     */
    private boolean NetException() {
        if (INIP_Exception && OUTIP_china_mobile_Exception && OUTIP_unicom_Exception) {
            return true;
        }
        return false;
    }

    /**
     * 读取服务器地址设置保存的内外网地址，地址未设置时返回 true
     */
    boolean isSetIP() {
        // The three addresses are read from ip.txt, outip_china_mobile.txt and outip_unicom.txt in
        // the same directory under the SD path.
        String dir = FileUtil.getSDPath() + GlobalVar.filePath + "/ip";
        GlobalVar.INIP = FileUtil.readFileBuffer(dir, "ip.txt");
        GlobalVar.OUTIP_china_mobile = FileUtil.readFileBuffer(dir, "outip_china_mobile.txt");
        GlobalVar.OUTIP_unicom = FileUtil.readFileBuffer(dir, "outip_unicom.txt");
        // Prefers Unicom and falls back to China Mobile. For example, Unicom "" and China Mobile
        // "h" gives IP "h", and the method returns false. IP is empty only when both outer
        // addresses are empty, so the result is true exactly then; the inner address plays no part
        // in it.
        GlobalVar.IP = "".equals(GlobalVar.OUTIP_unicom) ? GlobalVar.OUTIP_china_mobile : GlobalVar.OUTIP_unicom;
        return "".equals(GlobalVar.IP)
                || "".equals(GlobalVar.OUTIP_unicom) && "".equals(GlobalVar.OUTIP_china_mobile);
    }

    /**
     * Decides between the manual login screen and automatic re-login, using the "isFirstUse" and
     * "isInstalled" preference files.
     */
    private void login() {
        SharedPreferences installed = this.getSharedPreferences("isFirstUse", Activity.MODE_PRIVATE);
        SharedPreferences LoadVersion = this.getSharedPreferences("isInstalled",
                Activity.MODE_PRIVATE);
        isFirstUse = installed.getBoolean("isFirstUse", true);
        isInstalled = LoadVersion.getString("isInstalled", "never");

        // On first use, every combination of the stored version value leads to LoginUIActivity.
        if (isFirstUse) {
            if (isInstalled.equals("never")) {
                startActivity(new Intent(Welcome.this, LoginUIActivity.class));
                this.finish();
            } else if (!isInstalled.equals("never")
                    && isInstalled.equals(Integer.toString(getVersionCode(this)))) {
                startActivity(new Intent(Welcome.this, LoginUIActivity.class));
                this.finish();
            } else if (!isInstalled.equals("never")
                    && !isInstalled.equals(getVersionCode(this))) {
                startActivity(new Intent(Welcome.this, LoginUIActivity.class));
                this.finish();
            }
        } else {//不是第一次使用
            if (!isInstalled.equals("never")
                    && isInstalled.equals(Integer.toString(getVersionCode(this)))) {
                SharedPreferences userInfos = getSharedPreferences("userInfos",
                        Activity.MODE_PRIVATE);

                String result = userInfos.getString("loginUser", "");// 获得保存到本地的json数据
                Gson gson = new Gson();
                // Gson returns null for the empty-string default, so a missing saved user leads
                // into the null branch below.
                GlobalVar.LOGINUSER = gson.fromJson(result, new TypeToken<LoginModel>() {
                }.getType());

                // Resets isFirstUse to true and calls login() again. The recursive call goes
                // through the first-use block to the login screen, so it recurses only once
                // because commit() writes synchronously.
                if (GlobalVar.LOGINUSER == null) {
                    SharedPreferences.Editor editor = getSharedPreferences(
                            "isFirstUse", Activity.MODE_PRIVATE).edit();
                    editor.putBoolean("isFirstUse", true);
                    editor.commit();
                    login();

                } else {
                    UpdateServiceCode(this, GlobalVar.IP, 1);
                }
            } else if (!isInstalled.equals("never")
                    && !isInstalled.equals(Integer.toString(getVersionCode(this)))) {
                SharedPreferences userInfos = getSharedPreferences("userInfos",
                        Activity.MODE_PRIVATE);
                String result = userInfos.getString("loginUser", "");// 获得保存到本地的json数据
                Gson gson = new Gson();
                GlobalVar.LOGINUSER = gson.fromJson(result, new TypeToken<LoginModel>() {
                }.getType());

                if (GlobalVar.LOGINUSER == null) {
                    SharedPreferences.Editor editor = getSharedPreferences(
                            "isFirstUse", Activity.MODE_PRIVATE).edit();
                    editor.putBoolean("isFirstUse", true);
                    editor.commit();
                    login();

                } else {
                    UpdateServiceCode(this, GlobalVar.IP, 1);
                }
            } else if (isInstalled.equals("never")) {
                SharedPreferences userInfos = getSharedPreferences("userInfos",
                        Activity.MODE_PRIVATE);
                String result = userInfos.getString("loginUser", "");// 获得保存到本地的json数据
                Gson gson = new Gson();
                GlobalVar.LOGINUSER = gson.fromJson(result, new TypeToken<LoginModel>() {
                }.getType());

                if (GlobalVar.LOGINUSER == null) {
                    SharedPreferences.Editor editor = getSharedPreferences(
                            "isFirstUse", Activity.MODE_PRIVATE).edit();
                    editor.putBoolean("isFirstUse", true);
                    editor.commit();
                    login();

                } else {
                    UpdateServiceCode(this, GlobalVar.IP, 1);
                }
            }
        }

    }

    /**
     * Ignores its parameters and just continues to toLogin().
     */
    private void UpdateServiceCode(final Context context, final String ath,
                                   final int flag) {
        toLogin();
    }

    /**
     * Requires GlobalVar.LOGINUSER to be non-null, which login() checks before calling here.
     */
    void toLogin() {
        /**
         * 如果本地信息缓存中已经有登录信息，则说明已登陆过，直接跳转页面，否则跳转登录页面
         */
        Intent intent = new Intent();
        // A saved user whose hasLogin flag is set is marked as not first use and stamped with the
        // current version code, then signed in again with the stored code and password.
        if (GlobalVar.LOGINUSER.isHasLogin()) {
            SharedPreferences.Editor editors = getSharedPreferences("isFirstUse",
                    Activity.MODE_PRIVATE).edit();
            editors.putBoolean("isFirstUse", false);
            editors.commit();
            SharedPreferences.Editor editors1 = getSharedPreferences("isInstalled",
                    Activity.MODE_PRIVATE).edit();
            editors1.putString("isInstalled", Integer.toString(getVersionCode(this)));
            editors1.commit();
            getLoginData(GlobalVar.LOGINUSER.getUserCode(), GlobalVar.LOGINUSER.getPassword(), 1);
        } else {
            intent.setClass(getApplicationContext(), LoginUIActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 获取登录信息
     *
     * @param userName
     * @param passWord
     */
    private void getLoginData(final String userName, final String passWord, final int status) {
        // This endpoint is built from GlobalVar.IP, which is the address that won the connectivity
        // probe.
        String url = "http://" + GlobalVar.IP + GlobalVar.IOA + "login/login.json";
        // Empty stored credentials skip the request and go straight to the login screen.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            Intent intent2 = new Intent();
            intent2.setClass(getApplicationContext(), LoginUIActivity.class);
            startActivity(intent2);
            this.finish();
        } else {
            RequestParams params = HttpsUtil.getXHttpRequestParams(url);
            params.addParameter("username", userName);
            params.addParameter("password", passWord);
            params.addParameter("mobile", "0");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onFinished() {

                }

                @Override
                public void onError(Throwable arg0, boolean arg1) {
                    // Any transport or server error drops the user back to the manual login
                    // screen.
                    Intent intent2 = new Intent();
                    intent2.setClass(getApplicationContext(), LoginUIActivity.class);
                    startActivity(intent2);
                    Welcome.this.finish();
                }

                @Override
                public void onCancelled(Callback.CancelledException arg0) {

                }

                @Override
                public void onSuccess(String result) {

                    try {
                        JSONObject recData = new JSONObject(result);
                        // getString throws when code or msg is missing; the JSONException handler
                        // at the end then routes to the login screen.
                        String code = recData.getString("code");
                        String msg = recData.getString("msg");

                        // IM connection defaults, kept when the response has no usable configList.
                        String pluginPort = "9090";
                        String hostName = "yixin";
                        int port = 5222;

                        if ("0".equals(code)) {
                            String dataJson = recData.getString("data");
                            // optString yields "" when there is no token, so Hawk then stores an
                            // empty authorization value.
                            String auth = recData.optString("token");
                            Hawk.put("app-token-Authorization", auth);


                            Gson gson = new Gson();
                            // The code below reads mlist.get(0), so it relies on a code of "0"
                            // coming with at least one entry in data.
                            List<LoginModel> mlist = gson.fromJson(dataJson,
                                    new TypeToken<List<LoginModel>>() {
                                    }.getType());
                            Intent intent2 = new Intent();

                            // Ip is a copy of GlobalVar.IP, so the IM client receives the same
                            // address in both of its address arguments.
                            String Ip = GlobalVar.IP;

                            try {
                                String configList = recData.getString("configList");
                                List<LoginConfig> loginConfigs = gson.fromJson(configList,
                                        new TypeToken<List<LoginConfig>>() {
                                        }.getType());

                                // Only the first config entry is used. If its XMPP port fails
                                // parseInt, the catch block resets all three values, so a plugin
                                // port or host name already taken from the entry is not kept on
                                // its own.
                                if (loginConfigs.size() > 0) {
                                    pluginPort = loginConfigs.get(0).getPluginPort();
                                    hostName = loginConfigs.get(0).getHostName();
                                    port = Integer.parseInt(loginConfigs.get(0).getXmppHostPort());
                                    Hawk.put("bailingHospitalCode", Util.findBailingHospitalCode(loginConfigs));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pluginPort = "9090";
                                hostName = "yixin";
                                port = 5222;
                            }

                            com.dratemex.im.model.LoginModel loginModel = new com.dratemex.im.model.LoginModel();
                            loginModel.setUserName(mlist.get(0).getUserName());
                            loginModel.setHasLogin(true);
                            loginModel.setUserCode(userName);
                            loginModel.setPassword(passWord);
                            IMClient.getInstance().login(GlobalVar.IP, Ip, pluginPort, hostName, port, loginModel, Welcome.this);

                            // The first entry is saved with its password and hasLogin set to true;
                            // the next launch reads it back in login() and toLogin().
                            Editor editor = sharedPreferences.edit();
                            mlist.get(0).setPassword(passWord);
                            mlist.get(0).setHasLogin(true);
                            editor.putString("loginUser", new Gson().toJson(mlist.get(0)));
                            editor.commit();
                            GlobalVar.LOGINUSER = mlist.get(0);

                            EimApplication.getInstance().getDbIMManager();

                            IMHelper.startAutoChatService();

                            // Device time with millisecond precision; when the server sends
                            // sysTime, it is reformatted to the same pattern below.
                            GlobalVar.THEDATEONPHONE = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");

                            SharedPreferences.Editor editors = getSharedPreferences("isFirstUse",
                                    Activity.MODE_PRIVATE).edit();
                            // Marking not first use and recording the version code sends the next
                            // launch down the automatic login path.
                            editors.putBoolean("isFirstUse", false);
                            editors.commit();

                            SharedPreferences.Editor editors1 = getSharedPreferences("isInstalled",
                                    Activity.MODE_PRIVATE).edit();
                            editors1.putString("isInstalled", Integer.toString(getVersionCode(Welcome.this)));
                            editors1.commit();

                            if (!TextUtils.isEmpty(mlist.get(0).getSysTime())) {
                                GlobalVar.THEDATEONSERVER = Util.getshortDate(mlist.get(0).getSysTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss SSS");
                            }
                            GlobalVar.isrelogin = 0;
                            // More than one entry means the user belongs to several departments.
                            // The raw data JSON is then handed to ChooseDeptName and kept in the
                            // "depts" preferences; a single entry goes to MainActivity and clears
                            // that key.
                            if (mlist.size() > 1) {
                                intent2.setClass(Welcome.this, ChooseDeptName.class);
                                intent2.putExtra("dept", dataJson);
                                editor.putString("result", dataJson);
                                SharedPreferences sh = getSharedPreferences("depts", Activity.MODE_PRIVATE);
                                Editor ed = sh.edit();
                                ed.putString("depts", dataJson);
                                ed.commit();
                            } else {
                                intent2.setClass(Welcome.this, MainActivity.class);
                                intent2.putExtra("againOpen", "0");
                                SharedPreferences sh = getSharedPreferences("depts", Activity.MODE_PRIVATE);
                                Editor ed = sh.edit();
                                ed.putString("depts", "");
                                ed.commit();
                            }
                            // The entry count is passed as a string, for example "2" for two
                            // departments.
                            intent2.putExtra("list", mlist.size() + "");
                            intent2.putExtra("dept", dataJson);
                            finish();
                            startActivity(intent2);
                        } else {
                            // A non-zero code shows the server's msg text and falls back to manual
                            // login.
                            Toast.makeText(Welcome.this, // 显示的界面内容
                                    msg, // Toast显示的文字内容
                                    Toast.LENGTH_SHORT // 显示的时长
                            ).show();
                            Intent intent2 = new Intent();
                            intent2.setClass(getApplicationContext(), LoginUIActivity.class);
                            startActivity(intent2);

                            Welcome.this.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Intent intent2 = new Intent();
                        intent2.setClass(getApplicationContext(), LoginUIActivity.class);
                        startActivity(intent2);
                        Welcome.this.finish();
                    }
                }
            });
        }
    }

    //获得应用版本号
    private int getVersionCode(Context ctx) {
        // Returns 0 if the package lookup fails, so the value stored in "isInstalled" would then
        // be "0".
        int version = 0;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    ctx.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the address settings screen restarts probing; any other
        // result leaves the launch screen without navigation.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                //继续查询能否登录
                afterSetLocalIp();
            }
        }
    }
}
