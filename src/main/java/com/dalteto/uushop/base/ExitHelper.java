package com.dalteto.uushop.base;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import java.util.List;

import app.util.AppContext;

/**
 * Back press of the topmost activity: its fragment back stack is popped first, and the activity
 * finishes when there is nothing left to pop.
 */
public class ExitHelper {

    public static void exit() {
        List<Activity> activities = AppContext.instance.activities;
        if (activities.isEmpty()) {
            return;
        }
        Activity activity = activities.get(activities.size() - 1);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.finish();
        }
    }
}
