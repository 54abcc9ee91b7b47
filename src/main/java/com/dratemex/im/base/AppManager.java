package com.dratemex.im.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open IM activities, so that static helpers (toasts, dialogs) can reach the
 * one in front. Activities join in BaseSupportActivity.onCreate and leave in onDestroy.
 */
public class AppManager {

	private static AppManager instance;

	private final List<Activity> activityStack = new ArrayList<Activity>();

	private AppManager() {
	}

	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		activityStack.remove(activity);
		activityStack.add(activity);
	}

	public synchronized void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * The most recently opened BaseActivity that is still open, or null when there is none.
	 */
	public synchronized BaseActivity currentActivity() {
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			Activity activity = activityStack.get(i);
			if (activity instanceof BaseActivity && !activity.isFinishing()) {
				return (BaseActivity) activity;
			}
		}
		return null;
	}

	/** Finishes the most recently opened activity. */
	public synchronized void finishActivity() {
		if (!activityStack.isEmpty()) {
			finishActivity(activityStack.get(activityStack.size() - 1));
		}
	}

	public synchronized void finishActivity(Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/** Finishes every open activity of the class. */
	public synchronized void finishActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	public synchronized void finishAllActivity() {
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityStack.clear();
	}
}
