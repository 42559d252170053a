/*
 * Sets up the app's SDKs once, and only in the main process: onCreate returns early in any other
 * process. In the main process it initialises the shared context, crash handling, push
 * registration, the X5 web engine and install attribution, in that order. Push setup builds the
 * ACCS client from JVM system properties, with built-in defaults. A local flag records whether
 * that setup finished, and a fallback call runs when it did not. Install attribution reads its key
 * from manifest meta-data and throws from onCreate when the key is missing, which stops startup.
 */
package com.dalteto.uushop;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.UmengMessageCallbackHandlerService;
import com.umeng.message.common.UmengMessageDeviceConfig;
import com.taobao.agoo.TaobaoRegister;
import anet.channel.strategy.dispatch.DispatchConstants;

import app.common.CrashHandler;
import app.util.AppContext;

import anet.channel.AwcnConfig;

import com.umeng.commonsdk.UMConfigure;
import app.push.PushManager;
import app.push.RegisterTask;
import com.umeng.message.proguard.h;

import j.a.h_2;

import java.util.List;

public class UUApplication extends Application {

  /**
   * Null until getWxApi first creates it; every later call returns this same object.
   */
  public static IWXAPI wxApi;

  /**
   * Builds and registers the API only on the first call, using AppContext.get() as the context.
   */
  public static IWXAPI getWxApi() {
    if (wxApi == null) {
      wxApi = WXAPIFactory.createWXAPI(AppContext.get(), "YOUR_WECHAT_APP_ID", true);
      wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
    return wxApi;
  }

  @Override public void onCreate() {
    super.onCreate();
    ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
    // Stays false when no ActivityManager is available, so all of the setup below is skipped.
    boolean mainProcess = false;
    if (manager != null) {
      List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
      String mainProcessName = getPackageName();
      int myPid = android.os.Process.myPid();
      for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
        // Needs both this pid and a process name equal to the package name, so secondary processes
        // such as "package:push" fail the match.
        if (info.pid == myPid && mainProcessName.equals(info.processName)) {
          mainProcess = true;
          break;
        }
      }
    }
    // Services in other processes also create this Application; returning here keeps the SDK setup
    // out of them.
    if (!mainProcess) {
      return;
    }

    // init
    AppContext.init(this);
    ButterKnife.setDebug(false);
    // 只在主进程执行初始化代码
    MobSDK.init(this);
    // 捕获异常，只在主进程执行初始化代码
    if (CrashHandler.instance == null) {
      // Checks again under the class lock so that concurrent callers create only one CrashHandler.
      synchronized (CrashHandler.class) {
        if (CrashHandler.instance == null) {
          CrashHandler.instance = new CrashHandler();
        }
      }
    }
    CrashHandler crashHandler = CrashHandler.instance;
    // Uncaught exceptions on threads without their own handler now go to the shared CrashHandler,
    // before the crash reporter is initialised.
    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

    // 推送
    UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");
    PushManager push = PushManager.getInstance(this);
    // The anonymous listener overrides nothing.
    push.callback = new app.push.PushListener() {};
    // Becomes true only after the whole ACCS setup has run and the register task has been queued.
    boolean registered = false;
    try {
      // Any exception in here leaves registered false, so UMConfigure.isDebugLog() is still tried below. If either
      // key is empty, UMConfigure.isDebugLog() runs twice.
      if (h.a(push.context, push.handler)) {
        try {
          UMConfigure.isDebugLog();
        } catch (Exception e) {
          // ignored
        }
        // Both key and secret must be non-empty; otherwise the ACCS setup is skipped and the
        // fallback below runs.
        if (!TextUtils.isEmpty(push.getAppKey()) && !TextUtils.isEmpty(push.getAppSecret())) {
          Context pushContext = push.context;
          // 确保回调服务处于启用状态
          try {
            PackageManager packageManager = pushContext.getPackageManager();
            if (packageManager != null
                && packageManager.getApplicationEnabledSetting(pushContext.getPackageName()) > -1) {
              ComponentName name = new ComponentName(pushContext, UmengMessageCallbackHandlerService.class);
              int enabledSetting = packageManager.getComponentEnabledSetting(name);
              // Only states other than 0 (default) and 1 (enabled), such as 2 (disabled), are
              // changed. They are set to enabled with flag 1, which keeps the app from being
              // killed.
              if (enabledSetting != 1 && enabledSetting != 0) {
                packageManager.setComponentEnabledSetting(name, 1, 1);
              }
            }
          } catch (Throwable e) {
            // ignored
          }
          com.taobao.accs.utl.ALog.setUseTlog(false);
          anet.channel.util.ALog.setUseTlog(false);
          AwcnConfig.setAccsSessionCreateForbiddenInBg(false);
          com.taobao.accs.ACCSClient.setEnvironment(push.context, 0);
          com.taobao.accs.AccsClientConfig.Builder configBuilder = new com.taobao.accs.AccsClientConfig.Builder();
          // The ACCS key is the push key with a prefix, so the key "abc" becomes "umeng:abc".
          configBuilder.setAppKey("umeng:" + push.getAppKey());
          configBuilder.setAppSecret(push.getAppSecret());
          // Each host can be overridden through a system property; when the property is unset, the
          // literal default is used.
          configBuilder.setInappHost(System.getProperty("uushop.push.inapp.host", "umengacs.m.taobao.com"));
          configBuilder.setInappPubKey(11);
          configBuilder.setChannelHost(System.getProperty("uushop.push.channel.host", "umengjmacs.m.taobao.com"));
          configBuilder.setChannelPubKey(11);
          configBuilder.setKeepAlive(push.active);
          configBuilder.setAutoUnit(false);
          com.taobao.accs.AccsClientConfig config = configBuilder.build();
          com.taobao.accs.ACCSClient.init(push.context, config);
          // The domain list is comma separated, so the default splits into three domains.
          DispatchConstants.setAmdcServerDomain(System.getProperty("uushop.push.amdc.hosts", "amdcopen.m.taobao.com,amdc.wapa.taobao.com,amdc.taobao.net").split(","));
          // Only the first row of the fixed-IP table is filled, here with the two default
          // addresses; the other two rows stay null.
          DispatchConstants.AMDC_SERVER_FIX_IP = new String[][]{System.getProperty("uushop.push.amdc.ips", "106.11.61.135,106.11.61.137").split(","), null, null};
          // The receiving service class is chosen by the MIUI 8 check.
          TaobaoRegister.setAgooMsgReceiveService(UmengMessageDeviceConfig.isMiui8() ? "com.umeng.message.XiaomiIntentService"
              : "com.umeng.message.UmengIntentService");
          com.umeng.message.common.d.a(new RegisterTask(push));
          // Set once the task is handed off, not after registration completes.
          registered = true;
        }
      }
    } catch (Exception e) {
      // ignored
    }
    // This runs whenever setup threw or was skipped, so the debug-log call is still made.
    if (!registered) {
      try {
        UMConfigure.isDebugLog();
      } catch (Exception e) {
        // ignored
      }
    }

    // Starts the X5 environment with no callback, using the application context.
    com.tencent.smtt.sdk.QbSdk.initX5Environment(getApplicationContext(), null);

    //openInstall
    int currentPid = android.os.Process.myPid();
    boolean isMainProcess = false;
    // A second main-process check, here using the package name from ApplicationInfo.
    for (ActivityManager.RunningAppProcessInfo info
        : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses()) {
      if (info.pid == currentPid) {
        isMainProcess = getApplicationInfo().packageName.equals(info.processName);
        break;
      }
    }
    if (isMainProcess) {
      Object appKeyValue = null;
      try {
        // 128 is GET_META_DATA; without it the metaData bundle is not filled in.
        Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), 128).metaData;
        if (metaData != null) {
          appKeyValue = metaData.get("com.openinstall.APP_KEY");
        }
      } catch (PackageManager.NameNotFoundException e) {
        // ignored
      }
      String appKey;
      if (appKeyValue != null) {
        try {
          // Turns a non-string meta-data value into text, for example an integer 123 into "123".
          appKey = String.valueOf(appKeyValue);
        } catch (Exception e) {
          appKey = "";
        }
      } else {
        appKey = "";
      }
      // Throwing here ends startup when the manifest has no usable key.
      if (TextUtils.isEmpty(appKey)) {
        throw new IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey");
      }
      if (TextUtils.isEmpty(appKey)) {
        throw new IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey");
      }
      String.format("SDK VERSION : %s", "2.3.2");
      int pid = android.os.Process.myPid();
      ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
      boolean inMainProcess = false;
      if (activityManager != null) {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
          for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
              inMainProcess = getApplicationInfo().packageName.equals(info.processName);
              break;
            }
          }
        }
      }
      if (!inMainProcess) {
        String.format("\u4e3a\u4e86\u4e0d\u5f71\u54cd\u6570\u636e\u7684\u83b7\u53d6\uff0c\u8bf7\u53ea\u5728\u4e3b\u8fdb\u7a0b\u4e2d\u521d\u59cb\u5316 OpenInstall");
      }
      // The class lock together with flag b makes this block run at most once per process. b is
      // set even when a_4 was already present, and in that case no message is sent.
      synchronized (i.g.a.a.class) {
        if (!i.g.a.a.b) {
          if (i.g.a.a.a_4 == null) {
            // Double-checked creation of the shared h_2 instance from this application.
            if (h_2.c == null) {
              synchronized (h_2.class) {
                if (h_2.c == null) {
                  h_2.c = new h_2(this);
                }
              }
            }
            h_2 installSdk = h_2.c;
            i.g.a.a.a_4 = installSdk;
            j.a.i.a handler = installSdk.a;
            // The key is written to both fields before the message with what = 1 is posted.
            handler.f = appKey;
            installSdk.b.g.f = appKey;
            Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
          }
          i.g.a.a.b = true;
        }
      }
    }
  }

  /**
   * Runs before onCreate, so the secondary dex files are installed before onCreate touches any SDK
   * class.
   */
  @Override public void attachBaseContext(Context base) {
    // This runs after the base context is attached, so MultiDex.install gets an application with a usable
    // base.
    super.attachBaseContext(base);
    androidx.multidex.MultiDex.install(this);
  }

}
