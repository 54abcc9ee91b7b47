package com.cyrorel.lib.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyrorel.lib.manager.HAppManager;

import java.lang.reflect.Method;

/**
 * Entry point of the library: holds the application context and the debug switch, and tracks the
 * activities through {@link HAppManager}.
 * <p>
 * The app is expected to call {@link #init(Application)} from its Application.onCreate. When that
 * has not happened yet, {@link #getInstance()} initialises itself from the process' current
 * Application (ActivityThread.currentApplication()), so that helpers which only need a context
 * keep working; activities started before that moment are not known to {@link #getLastActivity()}.
 */
public class HLibrary {

    private static volatile HLibrary sInstance;
    private static volatile boolean sDebug = false;

    private final Application mApplication;

    private HLibrary(Application application) {
        mApplication = application;
        // Tracks created/resumed/destroyed activities for getLastActivity and HAppManager.
        application.registerActivityLifecycleCallbacks(HAppManager.getInstance());
    }

    /**
     * Initialises the library with the application. Later calls with the same or another
     * application are ignored.
     */
    public static void init(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application == null");
        }
        if (sInstance == null) {
            synchronized (HLibrary.class) {
                if (sInstance == null) {
                    sInstance = new HLibrary(application);
                }
            }
        }
    }

    /**
     * @throws IllegalStateException when neither init was called nor a current Application exists
     */
    public static HLibrary getInstance() {
        if (sInstance == null) {
            Application application = findCurrentApplication();
            if (application == null) {
                throw new IllegalStateException("HLibrary is not initialised: call HLibrary.init(Application)");
            }
            init(application);
        }
        return sInstance;
    }

    public static boolean isInitialized() {
        return sInstance != null;
    }

    /**
     * The application context, never an activity.
     */
    public Context getContext() {
        return mApplication;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * The activity the user saw last (the most recently resumed one that is still alive), or
     * null when no activity is known.
     */
    public static Activity getLastActivity() {
        if (sInstance == null) {
            // Makes sure the lifecycle tracking is in place from now on.
            try {
                getInstance();
            } catch (IllegalStateException e) {
                return null;
            }
        }
        return HAppManager.getInstance().getLastActivity();
    }

    /**
     * Switches the debug logs of {@link com.cyrorel.lib.core.utils.LogUtils} on or off.
     */
    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    private static Application findCurrentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            Object app = method.invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (Throwable ignored) {
            // Not available on this platform.
        }
        return null;
    }
}
