package com.dratemex.mobileoa.base;

import android.app.Activity;

/**
 * The app's view of the activity stack. The activities are followed by
 * {@link com.dratemex.utils.AppManager} (through the lifecycle callbacks registered at start-up);
 * this class reads and acts on that stack.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** The activity in front, or null when none is open. */
    public Activity currentActivity() {
        return com.dratemex.utils.AppManager.getAppManager().currentActivity();
    }

    public void finishActivity(Activity activity) {
        com.dratemex.utils.AppManager.getAppManager().finishActivity(activity);
    }

    public void finishActivity(Class<?> cls) {
        com.dratemex.utils.AppManager.getAppManager().finishActivity(cls);
    }

    /** Finishes every open activity. */
    public void finishAllActivity() {
        com.dratemex.utils.AppManager.getAppManager().finishAllActivity();
    }
}
