/*
 * Application class with multidex support. It keeps the activities registered through addActivity
 * so that exit can finish them all at once, and getCurrentUser passes through to EimMvpApp.
 */
package com.dratemex.im.activity;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;

import com.dratemex.EimMvpApp;
import com.dratemex.model.UserModel;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
  * EE系统全局application
  */
public class EimApplication extends MultiDexApplication{
    /**
     * Both lists always get the same activities and are pruned and cleared together, but exit
     * finishes only those in activityList.
     */
    private List<Activity> activityList = new LinkedList<Activity>();  
    private List<Activity> listActivities = new LinkedList<Activity>();
    private static EimApplication eimApplication;

    public static UserModel getCurrentUser(){
        return EimMvpApp.getCurrentUser();
    }

    public void addActivity(Activity activity) {
        // Drops activities that are already finishing before adding the new one, so the lists stay
        // small. For example, [A finishing, B] plus C becomes [B, C].
        pruneFinished(activityList);
        pruneFinished(listActivities);
        activityList.add(activity);
        listActivities.add(activity);
    }

    /**
     * Removes through the iterator, which avoids a ConcurrentModificationException from removing
     * while looping.
     */
    private static void pruneFinished(List<Activity> list) {
        for (Iterator<Activity> it = list.iterator(); it.hasNext();) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }
  
    /**
     * Finishes every activity passed to addActivity. Both lists are emptied afterward.
     */
    public void exit() {  
        for (Activity activity : activityList) {
            activity.finish();  
        }   
        activityList.clear();
        listActivities.clear();
    }    


}
