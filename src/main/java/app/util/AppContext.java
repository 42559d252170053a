/*
 * Gives code with no context of its own the application context through a static instance, and
 * tracks open activities. init wraps the Application and registers lifecycle callbacks that add
 * each activity when it is created and remove it when it is destroyed, so the list keeps creation
 * order. Every getter returns the same instance and gives null until init has run.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application context for code that has none of its own, and the list of open activities in
 * the order they were created.
 */
public class AppContext extends ContextWrapper {
    /**
     * Null until init, and each call to init replaces it with a new wrapper that has an empty
     * list.
     */
    public static AppContext instance;
    /**
     * Only the lifecycle callbacks change the list; an activity stays in it from onCreate until
     * onDestroy, even while stopped.
     */
    public List<Activity> activities = new ArrayList<>();

    public AppContext(Context base) {
        super(base);
    }

    /**
     * Must run first in Application.onCreate: AppPrefs reads the context when it loads.
     */
    public static void init(Application application) {
        instance = new AppContext(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                instance.activities.add(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes the activity by identity, so a destroyed activity is no longer
                // referenced from here.
                instance.activities.remove(activity);
            }
        });
    }

    /**
     * Same instance as getContext and getInstance.
     */
    public static Context get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getInstance() {
        return instance;
    }
}
