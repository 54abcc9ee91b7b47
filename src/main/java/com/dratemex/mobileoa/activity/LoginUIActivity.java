/*
 * Login screen that lets the user sign in only after accepting the agreement, shows an image code
 * fetched from the server, and posts the credentials to the login endpoint. A successful reply
 * stores the token and user record and starts the IM client and its chat service. It then opens
 * either department selection or the main screen, depending on how many user records came back.
 * Returning OK from the IP settings screen runs testNet1, which probes up to three server
 * addresses on background threads and keeps the first that answers 200 as GlobalVar.IP. That
 * winning probe also messages mHandler, which loads further server addresses through
 * getOtherSysIp.
 */
package com.dratemex.mobileoa.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dratemex.im.IMClient;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.application.EimApplication;
import com.dratemex.mobileoa.base.BaseActivity;
import com.dratemex.mobileoa.dialog.UseAgreePolicyDialog;
import com.dratemex.mobileoa.model.LoginConfig;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.net.OAppRequestCallback;
import com.dratemex.mobileoa.net.OCommonInterface;
import com.dratemex.mobileoa.util.DateUtil;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.HttpsUtil;
import com.dratemex.mobileoa.util.Util;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.BitmapUtils;
import com.dratemex.utils.IMHelper;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginUIActivity extends BaseActivity {
    private TextView passWord;
    private TextView userName;
    private Button login;
    /**
     * Filled by login from the text fields just before each request is sent.
     */
    private String userNamestring;
    private String upassWordstring;
    private boolean isOpenFireLogined = false;
    CheckBox cb_check;
    UseAgreePolicyDialog dialog;
    EditText login_et_code;
    ImageView aiv_code;
    /**
     * Opened on the "userInfos" file in onCreate; a successful login writes the serialized user
     * record into it under "loginUser".
     */
    SharedPreferences sharedPreferences;
    Handler handler;
    private TextView tv_private;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The device MAC is stored in GlobalVar before the superclass call and before the layout
        // is built.
        GlobalVar.mac = Util.getMac(this);
        mAllowFullScreen = true;
        super.onCreate(savedInstanceState);
        isShowCommMenu = false;
        setContentView(R.layout.login_ui);
        login = findViewById(R.id.login);
        cb_check = findViewById(R.id.cb_check);
        userName = findViewById(R.id.login_et_username);
        passWord = findViewById(R.id.login_et_password);
        login_et_code = findViewById(R.id.login_et_code);
        aiv_code = findViewById(R.id.aiv_code);
        tv_private = findViewById(R.id.tv_private);

        sharedPreferences = getSharedPreferences("userInfos", MODE_PRIVATE);

        findViewById(R.id.login_ll_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1000 is matched in onActivityResult, which probes the server lines
                // again when the settings screen returns OK.
                startActivityForResult(new Intent(LoginUIActivity.this, IPSettingActivity.class), 1000);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login needs the agreement checkbox to be ticked; when it is not, the policy
                // dialog is shown and decides whether to go on.
                if (cb_check.isChecked()) {
                    login();
                } else {
                    // The dialog is built once and reused. Accepting ticks the box and logs in
                    // straight away, and declining leaves the box unticked without logging in.
                    if (dialog == null) {
                        dialog = new UseAgreePolicyDialog(LoginUIActivity.this);
                        dialog.setOnRightClickListener(v1 -> {
                            cb_check.setChecked(true);
                            login();
                        }).setOnLeftClickListener(v1 -> {
                            cb_check.setChecked(false);
                        });
                    }
                    dialog.show();
                }
            }
        });

        handler = new Handler();
        // The first image code loads as soon as the screen is built, and each tap on the image
        // fetches a new one.
        requestImageCode();
        aiv_code.setOnClickListener(v -> {
            requestImageCode();
        });

        // Both links open the same in-app web view, each with its own page URL but the same title.
        tv_private.setOnClickListener(v -> {
            Intent intent = new Intent(LoginUIActivity.this, TheWebView.class);
            intent.putExtra("url", "https://oa-portal.example/yxApp/#/aboutYX/privacyOA");
            intent.putExtra("title", "用户使用须知");
            LoginUIActivity.this.startActivity(intent);
        });
        findViewById(R.id.tv_use).setOnClickListener(v -> {
            Intent intent = new Intent(LoginUIActivity.this, TheWebView.class);
            intent.putExtra("url", "https://oa-portal.example/yxApp/#/aboutYX/instructionsOA");
            intent.putExtra("title", "用户使用须知");
            LoginUIActivity.this.startActivity(intent);
        });
    }

    /**
     * The field text is read at click time, the image code is sent exactly as typed, and this
     * caller always passes 0 as the last argument.
     */
    private void login() {
        userNamestring = userName.getText().toString();
        upassWordstring = passWord.getText().toString();
        getLoginData(userNamestring,
                upassWordstring, login_et_code.getText().toString(), 0);
    }

    /**
     * 请求图形验证码
     */
    private void requestImageCode() {
        // The body is parsed as JSON whose "data" field holds a Base64 image. An empty body or
        // empty data keeps the image already shown, and unparsable JSON is only logged.
        OCommonInterface.validateCodeMobile(new OAppRequestCallback() {
            @Override
            public void onRawRespSuccess(String positionInfo) {
                if (!TextUtils.isEmpty(positionInfo)) {
                    try {
                        JSONObject jsonObject = new JSONObject(positionInfo);
                        String data = jsonObject.optString("data", "");
                        if (!TextUtils.isEmpty(data)) {
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(data);
                            aiv_code.setImageBitmap(bitmap);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings screen started with code 1000 and closed with RESULT_OK probes again.
        // On success the image code is reloaded, and if every configured line fails the failure
        // message is shown.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            testNet1(new TestNetResult() {
                @Override
                public void suceese() {
                    requestImageCode();
                }

                @Override
                public void fail(String msg) {
                    showMessage(msg);
                }
            });
        }
    }

    /**
     * State shared by the probe threads of one testNet1 round. isConnected marks that a line has
     * won, isOutTime that the failure path has run, and each exception flag records that its own
     * line threw.
     */
    boolean isConnected = false;
    boolean isOutTime = false;
    boolean INIP_Exception = false;
    boolean OUTIP_china_mobile_Exception = false;
    boolean OUTIP_unicom_Exception = false;

    //判断可以连接哪条线
    private void testNet1(TestNetResult testNetResult) {
        // All flags are cleared at the start of each round, so the outcome of an earlier round
        // cannot decide this one.
        isConnected = false;
        isOutTime = false;
        INIP_Exception = false;
        OUTIP_china_mobile_Exception = false;
        OUTIP_unicom_Exception = false;
        // The inside address is always probed, while each outside address is probed only when it
        // is a non-empty string.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL("http://" + GlobalVar.INIP
                            + GlobalVar.IOA + "/Update/test.txt");
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    // Ten-second connect and read timeouts limit how long a probe can block before
                    // it falls into the exception branch.
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    conn.disconnect();
                    // isConnected is checked and set under the activity lock that all three probes
                    // share. So only the first 200 reply switches GlobalVar.IP and fires the
                    // success callback and the mHandler message.
                    synchronized (LoginUIActivity.this) {
                        if (responseCode == 200 && !isOutTime && !isConnected) {
                            GlobalVar.IP = GlobalVar.INIP;
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = 1;
                            // The callback runs on the UI thread. Message what 1 makes mHandler
                            // call getOtherSysIp, which builds its URL from the IP just chosen.
                            runOnUiThread(() -> testNetResult.suceese());
                            mHandler.sendMessage(message);
                            isConnected = true;
                        }
                    }
                } catch (Exception e) {
                    // An exception only marks this line as failed. The failure path runs once
                    // NetException sees every configured line failed and no line has connected.
                    // For example, if only the inside address is set and it times out,
                    // NetException is true and the round fails here.
                    INIP_Exception = true;
                    if (NetException() && !isOutTime && !isConnected) {
                        isOutTime = true;
                        // After the failure is reported, the activity starts a new instance of
                        // itself and finishes this one.
                        runOnUiThread(() -> testNetResult.fail("网络异常"));
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), LoginUIActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            };
        }.start();
        // An empty string disables this probe, and NetException then treats this line as already
        // failed.
        if (!"".equals(GlobalVar.OUTIP_china_mobile)) {
            new Thread() {
                public void run() {
                    try {
                        URL url = new URL("http://"
                                + GlobalVar.OUTIP_china_mobile
                                + GlobalVar.IOA
                                + "Update/test.txt");
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.setReadTimeout(10000);
                        conn.setConnectTimeout(10000);
                        conn.connect();
                        int responseCode = conn.getResponseCode();
                        conn.disconnect();
                        synchronized (LoginUIActivity.this) {
                            if (responseCode == 200 && !isOutTime && !isConnected) {
                                GlobalVar.IP = GlobalVar.OUTIP_china_mobile;
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = 1;
                                runOnUiThread(() -> testNetResult.suceese());
                                mHandler.sendMessage(message);
                                isConnected = true;
                            }
                        }
                    } catch (Exception e) {
                        OUTIP_china_mobile_Exception = true;
                        if (NetException() && !isOutTime && !isConnected) {
                            isOutTime = true;
                            runOnUiThread(() -> testNetResult.fail("网络异常"));
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), LoginUIActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                };
            }.start();
        }
        // Same probe for the second outside address, skipped when that address is empty.
        if (!"".equals(GlobalVar.OUTIP_unicom)) {
            new Thread() {
                public void run() {
                    try {
                        URL url = new URL("http://"
                                + GlobalVar.OUTIP_unicom
                                + GlobalVar.IOA
                                + "Update/test.txt");
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.setReadTimeout(10000);
                        conn.setConnectTimeout(10000);
                        conn.connect();
                        int responseCode = conn.getResponseCode();
                        conn.disconnect();
                        synchronized (LoginUIActivity.this) {
                            if (responseCode == 200 && !isOutTime && !isConnected) {
                                GlobalVar.IP = GlobalVar.OUTIP_unicom;
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = 1;
                                runOnUiThread(() -> testNetResult.suceese());
                                mHandler.sendMessage(message);
                                isConnected = true;
                            }
                        }
                    } catch (Exception e) {
                        OUTIP_unicom_Exception = true;
                        if (NetException() && !isOutTime && !isConnected) {
                            isOutTime = true;
                            runOnUiThread(() -> testNetResult.fail("网络异常"));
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
     * True only when the inside probe threw and each outside probe either threw or is
     * unconfigured. For example, inside and first outside both threw with the second outside empty
     * gives true. If the second outside is configured but still running, the result stays false.
     */
    private boolean NetException() {
        return INIP_Exception
                && (OUTIP_china_mobile_Exception || "".equals(GlobalVar.OUTIP_china_mobile))
                && (OUTIP_unicom_Exception || "".equals(GlobalVar.OUTIP_unicom));
    }

    /**
     * Posts flag 4 to GlobalVar.IP. When IsSucc is "1", it parses the Result string as a nested
     * JSON object and copies its addresses, ports and switches into GlobalVar.
     */
    void getOtherSysIp() {
        RequestParams params = HttpsUtil
                .getXHttpRequestParams("http://" + GlobalVar.IP + "/YXServer/ComLogin/GetServerIPAdress.json");
        params.addParameter("flag", "4");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jobj = new JSONObject(result);
                    String IsSucc = jobj.getString("IsSucc");
                    // The value is discarded, but getString throws when Message is absent, so such
                    // a reply goes to the outer catch and changes nothing.
                    jobj.getString("Message");
                    String Result = jobj.getString("Result");
                    if ("1".equals(IsSucc)) {
                        JSONObject jobject = new JSONObject(Result);
                        GlobalVar.XMPP_SEIVICE_PORT = Integer.parseInt(jobject.getString("xmppHostPort"));
                        GlobalVar.emrIP = jobject.getString("EMRServerIP");
                        GlobalVar.hisIP = jobject.getString("HISServerIP");
                        GlobalVar.XMPP_SEIVICE_NAME = jobject.getString("hostName");
                        // An empty pluginPort falls back to 9090.
                        GlobalVar.plguinPort = "".equals(jobject.getString("pluginPort")) ? "9090" : jobject.getString("pluginPort");
                        // getString throws when a key is absent, so each optional key sits in its
                        // own try, and a missing key keeps the earlier GlobalVar value.
                        // PISAppServerIP and BIMAppServerIP share one try, so a missing PIS value
                        // also skips BIM.
                        try {
                            if (jobject.getString("IsNewEcg") != null) {
                                GlobalVar.IsNewEcg = jobject.getString("IsNewEcg");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (jobject.getString("PISAppServerIP") != null) {
                                GlobalVar.PISAppServerIP = jobject.getString("PISAppServerIP");
                            }
                            if (jobject.getString("BIMAppServerIP") != null) {
                                GlobalVar.BIMAppServerIP = jobject.getString("BIMAppServerIP");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Unlike the keys above, a missing CreateNewOrder resets the value to "0".
                        try {
                            GlobalVar.CreateNewOrder = jobject.getString("CreateNewOrder");
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVar.CreateNewOrder = "0";
                        }
                        // DoctorCircleIP has no inner try. If it is missing, the outer catch logs
                        // the error, but the fields read earlier stay stored.
                        GlobalVar.DoctorCircleIP = jobject.getString("DoctorCircleIP");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors, cancellation and completion are all ignored, leaving GlobalVar
            // unchanged.
            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 判断用户名密码是否正确
     */
    private void getLoginData(String userNamestring,
                              String upassWordstring, String validateCode, final int i) {
        // The address is built from GlobalVar.IP and GlobalVar.IOA as they stand when the button
        // is pressed.
        String url = "http://" + GlobalVar.IP + GlobalVar.IOA + "login/login.json";
        // A blank username or password stops here with a tip and sends no request; the image code
        // is not checked locally.
        if (TextUtils.isEmpty(userNamestring) || TextUtils.isEmpty(upassWordstring)) {
            UtilTips.showTips(this, "请输入用户名或密码");
            return;
        }

        RequestParams params = HttpsUtil.getXHttpRequestParams(url);
        params.addParameter("username", userNamestring);
        params.addParameter("password", upassWordstring);
        params.addParameter("validateCode", validateCode);
        params.addParameter("mobile", "0");
        x.http().post(params, new Callback.CommonCallback<String>() {

            // Every failure path fetches a new image code, so the next attempt shows a fresh
            // image.
            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Toast.makeText(LoginUIActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                requestImageCode();
            }

            @Override
            public void onCancelled(CancelledException arg0) {
                requestImageCode();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String arg0) {
                try {
                    JSONObject jobj = new JSONObject(arg0);
                    String code = jobj.getString("code");
                    String msg = jobj.getString("msg");
                    // Code "0" means success. Any other code shows the server's msg and reloads
                    // the image code.
                    if ("0".equals(code)) {
                        String data = jobj.getString("data");
                        // 用户登录信息返回存储
                        Hawk.put("app-token-Authorization", jobj.optString("token"));
                        List<LoginModel> loginModels = GsonUtils.jsonOnlyArrayList(data, LoginModel.class);
                        Intent intent = new Intent();

                        // 登录成功后自动登录xmpp服务器(d, port, db)
                        Editor editor = sharedPreferences.edit();
                        // Only the first record drives the session. Further records matter only
                        // for the department choice below.
                        LoginModel loginModel = loginModels.get(0);

                        // IM connection defaults, used when configList is missing, empty or fails
                        // to parse: server GlobalVar.IP, plugin port 9090, the db name below, and
                        // XMPP port 5222.
                        String d = GlobalVar.IP;
                        String port = "9090";
                        String db = "yixin";
                        int xmpport = 5222;
                        try {
                            // Values come from the first config only. A failure part-way keeps
                            // whatever was already assigned; for example, a bad xmppHostPort keeps
                            // the new port and db but leaves 5222.
                            List<LoginConfig> configs = GsonUtils.jsonOnlyArrayList(jobj.getString("configList"), LoginConfig.class);
                            if (configs.size() > 0) {
                                port = configs.get(0).getPluginPort();
                                db = configs.get(0).getHostName();
                                xmpport = Integer.parseInt(configs.get(0).getXmppHostPort());
                                // 保存医院编码
                                Hawk.put("bailingHospitalCode", Util.findBailingHospitalCode(configs));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The IM client takes its own LoginModel type, filled with the display
                        // name, the typed user code and the password.
                        com.dratemex.im.model.LoginModel loginModel1 = new com.dratemex.im.model.LoginModel();
                        loginModel1.setUserName(loginModel.getUserName());
                        loginModel1.setHasLogin(true);
                        loginModel1.setUserCode(userNamestring);
                        loginModel1.setPassword(upassWordstring);
                        IMClient.getInstance().login(GlobalVar.IP, d, port, db, xmpport, loginModel1, LoginUIActivity.this);

                        // 拿到登录用户的全局变量赋值
                        loginModel.setHasLogin(true);
                        loginModel.setPassword(upassWordstring);
                        editor.putString("loginUser",
                                new Gson().toJson(loginModel));
                        editor.commit();
                        GlobalVar.LOGINUSER = loginModel;

                        EimApplication.getInstance().getDbIMManager();
                        // 开启IM的监听服务
                        IMHelper.startAutoChatService();

                        GlobalVar.LOGINUSER.setUserCode(userNamestring);
                        // Phone time with milliseconds, in the same pattern the server time is
                        // converted to below.
                        GlobalVar.THEDATEONPHONE = DateUtil.date2Str(Calendar.getInstance(),
                                "yyyy-MM-dd HH:mm:ss SSS");

                        // Marks first use as done and records the installed version code as a
                        // string, which is 0 if the code cannot be read.
                        Editor firstUseEditor = getSharedPreferences("isFirstUse", 0).edit();
                        firstUseEditor.putBoolean("isFirstUse", false);
                        firstUseEditor.commit();
                        Editor isInstalledEditor = getSharedPreferences("isInstalled", 0).edit();
                        isInstalledEditor.putString("isInstalled",
                                Integer.toString(getVersionCode(LoginUIActivity.this)));
                        isInstalledEditor.commit();
                        // Server time is reformatted into the phone-time pattern; an empty sysTime
                        // leaves the earlier value.
                        if (!TextUtils.isEmpty(loginModels.get(0).getSysTime())) {
                            GlobalVar.THEDATEONSERVER = Util.getshortDate(loginModels.get(0).getSysTime(),
                                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss SSS");
                        }
                        // More than one record means several departments. The raw data JSON goes
                        // to ChooseDeptName and into the "depts" preferences, while a single
                        // record opens MainActivity and clears "depts".
                        if (loginModels.size() > 1) {
                            intent.setClass(LoginUIActivity.this, ChooseDeptName.class);
                            intent.putExtra("dept", data);
                            editor.putString("result", data);
                            Editor editors = getSharedPreferences("depts", 0).edit();
                            editors.putString("depts", data);
                            editors.commit();
                        } else {
                            intent.setClass(LoginUIActivity.this, MainActivity.class);
                            intent.putExtra("againOpen", "0");
                            Editor editors = getSharedPreferences("depts", 0).edit();
                            editors.putString("depts", "");
                            editors.commit();
                        }
                        // The login screen is finished before the next one starts, so pressing
                        // back does not return here.
                        LoginUIActivity.this.finish();
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginUIActivity.this, msg, Toast.LENGTH_SHORT).show();
                        requestImageCode();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestImageCode();
                }
            }
        });
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Created during construction with the no-argument constructor, so it is bound to that
     * thread's looper. What 1 is the only message handled, and it triggers getOtherSysIp after a
     * probe wins.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getOtherSysIp();
                return;
            }
        }
    };

    /**
     * Probe outcome callbacks, both run on the UI thread. suceese is reached by at most one probe
     * per round, because each probe checks and sets isConnected under the same lock.
     */
    public interface TestNetResult {
        void suceese();

        void fail(String msg);
    }
}
