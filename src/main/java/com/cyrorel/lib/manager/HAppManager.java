package com.cyrorel.lib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the stack of live activities. It is registered as lifecycle callback by
 * {@link com.cyrorel.lib.core.HLibrary}: an activity is pushed when created, moved to the top when
 * resumed and removed when destroyed.
 */
public class HAppManager implements Application.ActivityLifecycleCallbacks {

    private static volatile HAppManager sInstance;

    /** Last element is the top activity. */
    private final LinkedList<Activity> mActivities = new LinkedList<>();

    private HAppManager() {
    }

    public static HAppManager getInstance() {
        if (sInstance == null) {
            synchronized (HAppManager.class) {
                if (sInstance == null) {
                    sInstance = new HAppManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivities.remove(activity);
        mActivities.addLast(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The top activity that is not finishing, or null.
     */
    public synchronized Activity getLastActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(mActivities);
    }

    /**
     * Finishes every tracked activity except the given one.
     */
    public void finishActivityExcept(Activity keep) {
        for (Activity activity : getActivities()) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        addActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }
}
