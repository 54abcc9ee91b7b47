package com.dratemex.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities. It follows them by itself through
 * {@link Application.ActivityLifecycleCallbacks}, registered once by
 * {@link com.dratemex.EimMvpApp#initLibAndXUtils}: an activity is added when created, moved to
 * the top when it comes to the front, and removed when destroyed. The other AppManagers of the
 * app read this one.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();
    private Application registeredTo;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Starts following the activities of the application. Further calls with the same
     * application do nothing; a new application (a new process, or each test's own) starts
     * with no activities.
     */
    public synchronized void register(Application application) {
        if (application == null || application == registeredTo) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registeredTo = application;
        activityStack.clear();
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity on top of the stack (the one last brought to the front that is still open), or
     * null when none is open.
     */
    public synchronized Activity currentActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * The top-most open activity of the given type, or null.
     */
    public synchronized <T> T currentActivity(Class<T> type) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (type.isInstance(activity) && !activity.isFinishing()) {
                return type.cast(activity);
            }
        }
        return null;
    }

    /** A copy of the stack, bottom first. */
    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(activityStack);
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        removeActivity(activity);
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes every open activity but the given one. */
    public void finishActivityExcept(Activity keep) {
        for (Activity activity : getActivities()) {
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes every open activity. */
    public void finishAllActivity() {
        for (Activity activity : getActivities()) {
            finishActivity(activity);
        }
        synchronized (this) {
            activityStack.clear();
        }
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
        GlobalVar.refreshServerUrls();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // The activity in front becomes the current one.
        activityStack.remove(activity);
        activityStack.add(activity);
        GlobalVar.refreshServerUrls();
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
