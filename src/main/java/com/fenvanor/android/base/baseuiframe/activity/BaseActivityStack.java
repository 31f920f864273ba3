/*
 * Tracks every activity the app creates, in creation order, by being registered as the
 * Application's lifecycle callbacks. One shared instance holds the list, and appExit walks it to
 * finish each activity still on it.
 */
package com.fenvanor.android.base.baseuiframe.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities: registered with the Application, each activity joins when created and leaves when destroyed.
 */
public class BaseActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final BaseActivityStack INSTANCE = new BaseActivityStack();

    /**
     * Entries are added in onActivityCreated and removed in onActivityDestroyed, so an activity is
     * listed from creation until destruction. With an empty list, appExit does nothing.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseActivityStack getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity of the app. */
    public void appExit(Context context) {
        // Loops over a copy, so removals made by destroy callbacks while the loop runs cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
