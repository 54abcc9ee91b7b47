package com.dratemex.im.base;

import android.app.Activity;

/**
 * The messaging screens' view of the activity stack, which {@link com.dratemex.utils.AppManager}
 * follows through the lifecycle callbacks registered at start-up.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * The front-most open messaging screen ({@link BaseActivity}), or null when none is open.
     */
    public BaseActivity currentActivity() {
        return com.dratemex.utils.AppManager.getAppManager().currentActivity(BaseActivity.class);
    }

    public void finishActivity(Activity activity) {
        com.dratemex.utils.AppManager.getAppManager().finishActivity(activity);
    }

    /** Finishes every open activity. */
    public void finishAllActivity() {
        com.dratemex.utils.AppManager.getAppManager().finishAllActivity();
    }
}
