/*
 * Sets up the application process. On start it initialises the shared library and xUtils,
 * registers the chat service, and registers an IM listener that routes each incoming notice,
 * system notice, and group or user info refresh into MsgNoticeDao; then it starts the IM helper.
 * Push registration depends on the device maker. On Huawei devices it turns on HMS push and
 * fetches a token on a background thread, posting the token as a sticky MsgPushEvent. On Xiaomi
 * devices it registers MiPush only when running in the main process. It also exposes the
 * process-wide instance, a per-user xUtils database opened lazily from the logged-in user code,
 * and a cached current user that is loaded lazily.
 */
package com.dratemex.mobileoa.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import cn.rongcloud.MsgPushModel;
import cn.rongcloud.ResultHead;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.log.HMSDebugger;
import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.base.AppManager;
import com.dratemex.mobileoa.dao.CacheModelDao;
import com.dratemex.mobileoa.dao.MsgNoticeDao;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.NoticeModel;
import com.dratemex.model.NoticeSysModel;
import com.dratemex.model.UserModel;
import com.dratemex.utils.IMHelper;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.core.utils.HFileUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import im.eventbus.MsgPushEvent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class EimApplication extends com.dratemex.im.activity.EimApplication {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static EimApplication eimApplication;
    /**
     * Created on demand by getDbIMManager. It stays null while no user is logged in, or if opening
     * the database threw.
     */
    private DbManager dbIMManager;

    /**
     * Loaded from CacheModelDao by getCurrentUser and then kept for the life of the process.
     */
    private static UserModel mCurrentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance already works for the code below, including the token
        // thread started later.
        eimApplication = this;
        EimMvpApp.initLibAndXUtils(this, false);

        HLibrary.setDebug(false);
        EimMvpApp.initReqParam("yx_oa_hospital_android", String.valueOf(1), null);
        IMHelper.registerChatService(IMChatService.class);
        // Each callback writes into MsgNoticeDao. Group and user refreshes both go through
        // updateMsgHeadUrl with an id, a name and a head image, so one update path serves both
        // kinds of id.
        EimMvpApp.setOnIMReceiveListener(new EimMvpApp.OnIMReceiveListener() {
            @Override
            public void onIMReceiver(NoticeModel noticeModel) {
                MsgNoticeDao.INSTANCE.saveOrUpdateMsg(noticeModel);
            }

            @Override
            public void onIMSysReceiver(NoticeSysModel sysModel) {
                MsgNoticeDao.INSTANCE.saveOrUpdateSystemMsg(sysModel);
            }

            @Override
            public void onRefreshGroupInfo(GroupInfo info) {
                MsgNoticeDao.INSTANCE.updateMsgHeadUrl(info.getGroupId(),info.getGroupName(),info.getGroupHeadImg());
            }

            @Override
            public void onRefreshUserInfo(ResultHead rh) {
                MsgNoticeDao.INSTANCE.updateMsgHeadUrl(rh.getUSERID(),rh.getUSERNAME(),rh.getHEADURL());
            }
        });
        // Runs after the chat service class and the receive listener have been set.
        IMHelper.init();

        //初始化日志
        HMSDebugger.init(this, 6);
        //开启推送服务
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // Only devices whose Build.MANUFACTURER equals "huawei", ignoring case, take this
            // branch.
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                        }
                    });
            //设置华为推送自动初始化开关
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
            getToken(AppManager.getAppManager().currentActivity());
        }else if(Build.MANUFACTURER.equalsIgnoreCase("xiaomi")){
            // MiPush registers only when shouldInit finds that this is the main process, so other
            // processes of the app skip registration.
            if (shouldInit()) {
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
        }
    }

    /**
     * Opens the per-user database on the first call after GlobalVar.LOGINUSER is set. Before login
     * it returns null, and a later call tries again.
     */
    public DbManager getDbIMManager() {
        if (dbIMManager == null) {
            com.dratemex.mobileoa.model.LoginModel loginuser = GlobalVar.LOGINUSER;
            if (loginuser != null) {
                initDb(loginuser.getUserCode());
            }
        }
        return dbIMManager;
    }

    /**
     * Opens dratemex_cache.db at version 1 inside a folder named after dbName under the library's
     * database directory, so each user code gets its own file. For example, user code A1 gives
     * <database dir>/A1/dratemex_cache.db. Any exception leaves dbIMManager null.
     */
    private void initDb(String dbName) {
        try {
            //创建数据库
            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                    .setAllowTransaction(true);
            //获取数据库文件夹位置
            File fileDb = HFileUtils.getDatabaseFile();
            File dir = new File(fileDb.getAbsolutePath() + "/" + dbName);
            if (!dir.exists()) {
                // The folder must exist before it is handed to setDbDir.
                dir.mkdirs();
            }
            daoConfig.setDbDir(dir);
            daoConfig.setDbName("dratemex_cache.db").setDbVersion(1);
            daoConfig.setAllowTransaction(true);
            // The upgrade and open listeners have empty bodies, so a version change runs no
            // migration step here.
            daoConfig.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) throws DbException {
                }
            }).setDbOpenListener(new DbManager.DbOpenListener() {
                @Override
                public void onDbOpened(DbManager db) throws DbException {
                }
            }).setAllowTransaction(true).setTableCreateListener(new DbManager.TableCreateListener() {
                @Override
                public void onTableCreated(DbManager db, TableEntity<?> table) {
                    //数据表创建了
                    LogUtil.d("------onTableCreated-" + table.getName());
                }
            });
            dbIMManager = x.getDb(daoConfig);
        } catch (Exception e) {
            LogUtil.d("------onTableCreated-");
        }
    }

    /**
     * Double-checked lazy load that also hands the user to EimMvpApp once. If the cache returns
     * null, the next call tries again.
     */
    public static UserModel getCurrentUser() {
        if (mCurrentUser == null) {
            synchronized (EimApplication.class) {
                if (mCurrentUser == null) {
                    mCurrentUser = CacheModelDao.getCacheUser();
                    EimMvpApp.setCurrentUser(mCurrentUser);
                }
            }
        }
        return mCurrentUser;

    }

    public static EimApplication getInstance() {
        return eimApplication;
    }

    HuaweiApiClient client;

    /**
     * Runs on a new thread because getToken blocks. The thread waits ten seconds and then asks
     * HmsInstanceId for a token with the HCM scope. A non-empty token is posted as a sticky
     * MsgPushEvent, so subscribers that register later still receive it. Any exception ends the
     * thread with no retry.
     */
    private void getToken(final Activity activity) {
        // 获取token耗时操作要放在线程中完成
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    String appId = "YOUR_HMS_APP_ID";

                    // 以下参数固定使用HCM。
                    String tokenScope = "HCM";
                    String token = HmsInstanceId.getInstance(EimApplication.getInstance()).getToken(appId, tokenScope);
                    if (!TextUtils.isEmpty(token)) {
                        LogUtils.e("-------华为token: " + "已获取");
                        MsgPushModel pushModel=new MsgPushModel(token,"huawei");
                        EventBus.getDefault().postSticky(new MsgPushEvent(pushModel));
                    } else {
                        LogUtils.e("-------未获取到华为token");
                    }
                } catch (Exception e) {

                }
            }
        }.start();
    }
    /**
     * Returns true only when a running process has this pid and its name equals the application's
     * process name, meaning the current process is the main one.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
