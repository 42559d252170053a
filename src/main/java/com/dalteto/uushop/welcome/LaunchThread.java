/*
 * Waits one second off the main thread, then routes the launch that SplashActivity started. An
 * intent carrying data is passed with jumpCallback to a.a; any other launch opens MainActivity and
 * closes the splash screen.
 */
package com.dalteto.uushop.welcome;

import android.content.Intent;

import com.dalteto.uushop.features.main.MainActivity;

import i.g.a.a;

import app.util.AppPrefs;

public class LaunchThread extends Thread {
    private final SplashActivity splashActivity;
    @Override
    public void run() {
        // Any exception, including an interrupted sleep, is only printed, and the splash screen
        // then stays open without navigating.
        try {
            //延迟1s进入
            Thread.sleep(1000);

            if (splashActivity.getIntent().getData() != null) {
                a.a(splashActivity.getIntent(), splashActivity.jumpCallback);
            } else {
                Intent intent = new Intent(
                        splashActivity,
                        AppPrefs.preferences.getBoolean("welcome", false) ?
                                MainActivity.class :
                                MainActivity.class
                );
                splashActivity.startActivity(intent);
                splashActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LaunchThread(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
