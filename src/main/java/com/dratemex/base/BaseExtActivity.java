/*
 * Base activity for MVP screens: onCreate inflates the subclass layout, injects views, registers
 * with EventBus and creates the presenter before handing off to the subclass init hooks. It also
 * provides toolbar and segmented-tab setup, a reusable loading dialog, and location tracking whose
 * results reach subclasses only through notifyLocationChangeCallback. A visibility flag, true only
 * between onResume and onPause, gates the dialogs raised by the forced-logout and watch events.
 * Every live instance is registered with EventBus, so this flag means only the resumed one shows
 * them. Location permission requests made here come back through onRequestPermissionsResult, which
 * re-enters the flow via startLocationOne.
 */
package com.dratemex.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dratemex.EimMvpApp;
import com.dratemex.model.action.WatchEvent;
import com.dratemex.model.event.CommonEvent;
import com.dratemex.model.event.NetworkChangeEvent;
import com.dratemex.model.event.UserLogoutEvent;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.tips.NormalDialog;
import com.dratemex.mvp.dialog.tips.NormalTipsDialog;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.AppManager;
import com.dratemex.utils.SystemUtils;
import com.dratemex.utils.TintBar;
import com.dratemex.utils.UtilTips;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import im.modules.call.YXCallSelectMemberActivity;
import im.modules.call.YXMultiAudioCallActivity;
import im.modules.call.YXMultiVideoCallActivity;
import im.modules.call.YXSingleCallActivity;

import io.reactivex.functions.Consumer;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public abstract class BaseExtActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView, Toolbar.OnMenuItemClickListener {

    /**
     * mToolbar and mTitle are looked up lazily and shared by the toolbar and tab init methods, so
     * whichever runs first caches them for the others.
     */
    protected Toolbar mToolbar;
    protected Context mContext;
    protected TextView mTitle;
    /**
     * Assigned each time initTab or hidTab runs; null until one of them is called.
     */
    protected SegmentTabLayout stl_tab;
    protected P mPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Set only by startLocation(long, long), so it stays null if location was never started;
     * onDestroy checks for that before removing updates.
     */
    private LocationManager locationManager;
    /**
     * Provider picked by the last startLocation call; the same provider is queried for the last
     * known location right after registering.
     */
    private String locationProvider = null;
    /**
     * -1 marks a height not yet measured; the toolbar init methods fill both on first use and
     * reuse them afterwards.
     */
    protected int mActionBarHeight = -1;
    protected int mStatusBarHeight = -1;
    /**
     * State codes passed to notifyLocationChangeCallback: LOCATION_OK comes with a location,
     * LOCATION_ERROR with null.
     */
    public static final int LOCATION_OK = 1;
    public static final int LOCATION_ERROR = 0;
    /**
     * Request code for the platform permission dialog raised in startLocation(long, long);
     * onRequestPermissionsResult acts only on this code.
     */
    public static final int LOCATION_CODE = 301;//位置
    /**
     * Set true in onResume and false in onStart, onPause and onStop, so it is true only while the
     * activity is resumed.
     */
    private boolean isVisible = false;//此时activity是否处于活跃状态。默认为false

    /**
     * Empty hook a subclass overrides to receive locations. It is called once with the last known
     * location right after updates are registered, then again on every update delivered to
     * locationListener.
     */
    public void notifyLocationChangeCallback(int state, Location location) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Vector support and the status bar styling are set before super.onCreate and
        // setContentView, so they are in place when the layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.mContext = this;
        SystemUtils.setTintStatusHideHint(getWindow());
        if (EimMvpApp.isIsDarkMode()) {
            TintBar.setStatusBarLightMode(this, true);
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // View injection needs the content view, so it must come after setContentView.
        x.view().inject(this);
        // Registered before the presenter and subclass init run, so events posted during init are
        // delivered; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The presenter exists before initViewAndData so subclasses can use it there; setListener
        // runs last, once views are set up.
        mPresenter = createPresenter();
        initViewAndData(savedInstanceState);
        setListener();
    }


    /**
     * Continuous tracking: updates at least 3000 ms and 10 m apart. Only ACCESS_FINE_LOCATION is
     * checked up front. Otherwise three permissions are requested, and location starts only if all
     * are granted.
     */
    public void startLocation() {
        RxPermissions rxPermissions = new RxPermissions(BaseExtActivity.this);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation(3000L, 10);
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isGranted) throws Exception {
                    if (isGranted) {
                        startLocation(3000L, 10);
                    }
                }
            });
        }
    }

    /**
     * Same flow as startLocation() but with a 30000 m minimum distance between updates, and only
     * the two location permissions requested. onRequestPermissionsResult calls it once the
     * LOCATION_CODE permissions are granted.
     */
    public void startLocationOne() {
        RxPermissions rxPermissions = new RxPermissions(BaseExtActivity.this);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation(3000L, 30000);
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isGranted) throws Exception {
                    if (isGranted) {
                        startLocation(3000L, 30000);
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        isVisible = false;
        super.onPause();
    }

    /**
     * Registers locationListener for updates at least time ms and distance metres apart, then
     * reports the last known fix at once. If location services are off, it shows a dialog whose
     * button opens the location settings, and returns without registering anything.
     */
    public void startLocation(long time, long distance) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsTag = SystemUtils.isOpenLocation(locationManager);
        if (!gpsTag) {
            NormalTipsDialog tipsDialog = new NormalTipsDialog(this);
            tipsDialog.setTipsText("还没有开启GPS，请先开启");
            tipsDialog.setRightText("开启").setOnRightClickListener(dialog -> SystemUtils.openGPSSetting(mContext));
            tipsDialog.show();
            return;
        }
        // Provider preference is gps, then network, then passive. Network is also used when no
        // provider is enabled.
        List<String> providers = locationManager.getProviders(true);
        if (providers != null && !providers.isEmpty()) {
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 通过（GPS）定位
                locationProvider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //通过网络定位
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                //无法主动使用GPS进行定位，只能被动的接收其他GPS定位发此后系统分发的位置信息。
                // 由于不会产生额外的能耗，所以在有特殊需求（例如后台定位）请求的时候可以使用。
                locationProvider = LocationManager.PASSIVE_PROVIDER;
            } else {
                //通过网络定位
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
        } else {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // Runtime permission checks exist only from API 23; older versions have install-time
        // permissions and register directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both fine and coarse location must be granted. If either is missing, the request
            // goes out and this call ends without registering; the result arrives in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                //申请权限
                ActivityCompat.requestPermissions
                        (this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);

            } else {
                locationManager.requestLocationUpdates(locationProvider, time, distance, locationListener);
                // The last known fix gives the subclass a value immediately; it is null when the
                // provider has none yet, and that case is reported as LOCATION_ERROR.
                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    notifyLocationChangeCallback(LOCATION_OK, location);
                } else {
                    notifyLocationChangeCallback(LOCATION_ERROR, location);
                }
            }
        } else {
            locationManager.requestLocationUpdates(locationProvider, time, distance, locationListener);
            Location location = locationManager.getLastKnownLocation(locationProvider);
            // On this path a null last location produces no callback at all; only a non-null one
            // is reported.
            if (location != null) {
                if (location != null) {
                    notifyLocationChangeCallback(LOCATION_OK, location);
                } else {
                    notifyLocationChangeCallback(LOCATION_ERROR, location);
                }
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Not counted as visible at start; only onResume sets the flag true.
        isVisible = false;
    }

    @Override
    protected void onResume() {
        isVisible = true;
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_CODE) {
            // Both entries are checked because startLocation requests fine and coarse location
            // together, in that order.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                try {
                    List<String> providers = locationManager.getProviders(true);
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //网络位置提供者
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //GPS位置提供者
                        locationProvider = LocationManager.GPS_PROVIDER;
                    }
                    // Re-enters the location flow; with the permission now granted,
                    // startLocationOne goes straight to registering updates.
                    startLocationOne();
                } catch (SecurityException e) {
                    // A SecurityException from the location calls is only printed, so location
                    // does not start and no callback is made.
                    e.printStackTrace();
                }
            } else {
                // On refusal, a dialog asks the user to grant location permission and re-enter the
                // page; its button opens the app's permission settings.
                NormalTipsDialog tipsDialog = new NormalTipsDialog(this);
                tipsDialog.setTipsText("请授予[医信]定位权限，然后重新进入本页面");
                tipsDialog.setOnRightClickListener(dialog -> {
                    SystemUtils.jumpAppPermission(getActivity());
                });
                tipsDialog.setRightText("去设置");
                tipsDialog.show();
            }
        }
    }

    //位置监听
    public LocationListener locationListener = new LocationListener() {
        // Forwards each update to notifyLocationChangeCallback. The status and provider callbacks
        // below are empty, so a provider being disabled is not reported to subclasses.
        @Override
        public void onLocationChanged(Location location) {
            //位置信息变化时触发
            if (location != null) {
                notifyLocationChangeCallback(LOCATION_OK, location);
            } else {
                notifyLocationChangeCallback(LOCATION_ERROR, location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //GPS状态变化时触发
        }

        @Override
        public void onProviderEnabled(String provider) {
            //GPS开启时触发
        }

        @Override
        public void onProviderDisabled(String provider) { //GPS禁用时触发
        }
    };

    /**
     * Called in onCreate before initViewAndData; it may return null when a screen has no
     * presenter.
     */
    protected abstract P createPresenter();

    /**
     * Layout passed to setContentView in onCreate.
     */
    public abstract int getLayoutResId();

    /**
     * Called once from onCreate after the layout, view injection and presenter are ready;
     * savedInstanceState is passed straight through.
     */
    public abstract void initViewAndData(Bundle savedInstanceState);

    /**
     * Called from onCreate right after initViewAndData.
     */
    public abstract void setListener();

    /**
     * The default result callbacks do nothing; subclasses override them to react to presenter
     * results.
     */
    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public <T> void onSuccess(BaseModel<T> model) {

    }


    @Override
    protected void onDestroy() {
        // Removing updates only when startLocation created the manager avoids a null dereference
        // on screens that never used location.
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {

            locationManager.removeUpdates(locationListener);

        }

        super.onDestroy();
    }

    @Override
    public void showDialog() {

        // One dialog instance is created on first use and reused by later calls; hideDialog does
        // nothing if it was never created.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this).setRepeatCount(0).setShowTime(1300).setInterceptBack(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
    }

    /**
     * Sets up the toolbar with a separate title view. The text goes into R.id.title, and the
     * Toolbar's own title and subtitle are cleared so they do not show beside it. A null or empty
     * title leaves the title view's text unchanged.
     */
    protected void initToolbar(String title, View.OnClickListener clickListener) {
        if (mToolbar == null) {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        if (mTitle == null) {
            mTitle = (TextView) findViewById(R.id.title);
        }
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        if (mToolbar != null) {
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");
            // A value below 1, meaning the -1 default or a 0 from a missing theme attribute,
            // triggers measuring again.
            if (mActionBarHeight < 1) {
                mActionBarHeight = getActionBarHeight();
            }
            if (mStatusBarHeight < 1) {
                mStatusBarHeight = getStatusBarHeight();
            }
            // The toolbar is as tall as the theme's action bar, and the top margin equal to the
            // status bar height places it below the status bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mActionBarHeight);
            params.topMargin = mStatusBarHeight;
            mToolbar.setLayoutParams(params);
            setSupportActionBar(mToolbar);
            // Navigation clicks go to clickListener with the toolbar as the view, or finish the
            // activity when no listener was given.
            mToolbar.setNavigationOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(mToolbar);
                } else {
                    finish();
                }
            });
            // Menu item clicks come to onMenuItemClick, which returns false unless a subclass
            // overrides it.
            mToolbar.setOnMenuItemClickListener(this);
        }
    }


    /**
     * Replaces the title view with the R.id.stl_tab segmented tabs, selects defaultItem and
     * forwards selections to tabSelectListener; hidTab reverses this. The layout must contain both
     * views, since neither lookup is null-checked before use.
     */
    public void initTab(int defaultItem, OnTabSelectListener tabSelectListener, String... tabList) {
        if (mTitle == null) {
            mTitle = (TextView) findViewById(R.id.title);
        }
        mTitle.setVisibility(View.GONE);
        stl_tab = (SegmentTabLayout) findViewById(R.id.stl_tab);
        stl_tab.setVisibility(View.VISIBLE);
        stl_tab.setCurrentTab(defaultItem);
        stl_tab.setTabData(tabList);
        stl_tab.setOnTabSelectListener(tabSelectListener);

    }


    /**
     * Uses mTitle as already found by initToolbar, initTab or initLeftToolbar.
     */
    public void hidTab() {
        mTitle.setVisibility(View.VISIBLE);
        stl_tab = (SegmentTabLayout) findViewById(R.id.stl_tab);
        stl_tab.setVisibility(View.GONE);

    }


    /**
     * Toolbar whose navigation button finishes the activity.
     */
    public void initToolbar(String title) {
        initToolbar(title, null);
    }


    @Override
    public void showMessage(String message) {
        UtilTips.showTips(this, message);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Does nothing for a null view; the view's window token tells the input method which window's
     * keyboard to hide.
     */
    public void hideSoftKeyBoard(final EditText editView) {
        if (editView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Lets lambdas and inner classes refer to the activity, as the permission dialog in
     * onRequestPermissionsResult does.
     */
    public BaseExtActivity getActivity() {
        return this;
    }

    /**
     * Looks up the platform's own status_bar_height dimension by name in the android package and
     * returns it in pixels.
     */
    protected int getStatusBarHeight() {
        Resources resources = getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(id);
        return height;
    }

    /**
     * Resolves actionBarSize from the current theme, with 0 when the theme does not define it. The
     * TypedArray is recycled before returning, and the float size is truncated, so 56.7 becomes
     * 56.
     */
    protected int getActionBarHeight() {
        TypedArray actionbarSizeTypedArray = obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        float h = actionbarSizeTypedArray.getDimension(0, 0);
        actionbarSizeTypedArray.recycle();
        return (int) h;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleKickLogout(UserLogoutEvent event) {
        // Only the kick_user action is handled; other logout actions are ignored here.
        if (TextUtils.equals(event.getAction(), "kick_user")) {
            reLogin();
        }
    }

    /**
     * The isVisible check means only the resumed activity shows the dialog. The isShowing check
     * keeps a repeated event from showing it again while it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleWatch(WatchEvent event) {
        if (watchDialog == null) {
            watchDialog = UtilTips.createWatchTipDialog(this);
        }
        if (!watchDialog.isShowing() && isVisible) {
            watchDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleReLogout(CommonEvent event) {
    }

    /**
     * Created lazily and kept per activity, so repeated kick events reuse one dialog.
     */
    NormalTipsDialog kickDialog;

    NormalDialog watchDialog;

    /**
     * Hangs up the current call if it has started (start time above 0), then shows the kick dialog
     * unless it is already showing. When this activity is not resumed, it still shows the dialog
     * if the app's current activity is one of the four call screens.
     */
    public synchronized void reLogin() {
        if (kickDialog == null) {
            kickDialog = UtilTips.createNormalTipDialog(this);
        }

        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session!=null){
            if (session.getStartTime() > 0) {
                RongCallClient.getInstance().hangUpCall();
            }
        }
        if (!kickDialog.isShowing()) {
            if (isVisible) {
                kickDialog.show();
            } else {
                if (AppManager.getAppManager().currentActivity() instanceof YXMultiAudioCallActivity
                        || AppManager.getAppManager().currentActivity() instanceof YXMultiVideoCallActivity
                        || AppManager.getAppManager().currentActivity() instanceof YXSingleCallActivity
                        || AppManager.getAppManager().currentActivity() instanceof YXCallSelectMemberActivity) {
                    kickDialog.show();
                }
            }
        }
    }

    /**
     * Variant that puts the title in the Toolbar itself and hides the separate title view. The
     * title view is hidden only when it is first looked up here; an mTitle found earlier keeps its
     * visibility.
     */
    protected void initLeftToolbar(String title, View.OnClickListener clickListener) {
        if (mToolbar == null) {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        if (mTitle == null) {
            mTitle = (TextView) findViewById(R.id.title);
            mTitle.setVisibility(View.GONE);
        }
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            mToolbar.setSubtitle("");
            if (mActionBarHeight < 1) {
                mActionBarHeight = getActionBarHeight();
            }
            if (mStatusBarHeight < 1) {
                mStatusBarHeight = getStatusBarHeight();
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mActionBarHeight);
            params.topMargin = mStatusBarHeight;
            mToolbar.setLayoutParams(params);
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(mToolbar);
                } else {
                    finish();
                }
            });
            mToolbar.setOnMenuItemClickListener(this);
        }
    }


    /**
     * Only changes views already found by an earlier init call; with none found it does nothing.
     */
    protected void initLeftSoftToolbar(String title) {
        if (mTitle != null) {
            mTitle.setVisibility(View.GONE);
        }
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleNetworkChange(NetworkChangeEvent event) {
        // Only the NET_WORK_4G event produces a message, warning that the network has switched and
        // that data charges may apply.
        if (TextUtils.equals(event.event, "NET_WORK_4G")) {
            showMessage("网络切换，注意流量和费用");
        }
    }
}
