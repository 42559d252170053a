/*
 * Keeps process-wide runtime state in static fields and fills it through init: the name of the
 * process running now, the app's declared process name, and the default shared preferences with a
 * stored user id. init first looks up the current process name in ActivityManager's
 * running-process list. If that gives nothing, it runs ps through a shell and matches the pid
 * column. List failures are sent to the registered reporter's delegate. Each step runs only while
 * its field is still empty or null, so later init calls keep earlier results. isMainProcess
 * compares the two names, and isEnabled reads the SDK switch.
 */
package app.runtime;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.runtime.env.NetworkMode;
import app.runtime.model.ErrorStat;
import app.runtime.report.ErrorReportHolder;
import app.runtime.report.ErrorReporter;
import app.runtime.util.LogUtil;
import app.runtime.util.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class AppRuntimeInfo {
    /**
     * Stays empty until init reads it from the package info, and isMainProcess treats empty as
     * unknown.
     */
    public static String targetProcessName = "";
    public static String currentProcessName = "";
    public static String userId;
    public static String extraInfo;
    /**
     * Volatile, so a change made on one thread is seen by other threads calling isEnabled.
     */
    public static volatile boolean sdkEnabled = true;
    public static Context appContext;
    public static SharedPreferences preferences;
    public static NetworkMode envMode = NetworkMode.ONLINE;

    public static void init(Context context) {
        // The context is stored even when it is null, and a null context makes isEnabled return
        // true.
        appContext = context;
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence)currentProcessName)) {
            int pid = android.os.Process.myPid();
            String processName = "";
            try {
                List list = ((ActivityManager)context.getSystemService("activity")).getRunningAppProcesses();
                if (list != null && !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
                        // The first entry whose pid equals this process's pid gives the name.
                        if (runningAppProcessInfo.pid != pid) continue;
                        processName = runningAppProcessInfo.processName;
                        break;
                    }
                } else {
                    // An empty or null list is reported with the SDK level. processName then stays
                    // empty, so the shell fallback below runs.
                    String message = LogUtil.formatError(-108, "BuildVersion=" + Build.VERSION.SDK_INT);
                    ErrorReporter reporter = ErrorReportHolder.instance;
                    ErrorStat stat = new ErrorStat(-108, message, "rt");
                    // The stat goes to the delegate held by the sink, not to the holder's instance
                    // itself, and nothing is sent when no delegate is set.
                    ErrorReporter delegate = ((ErrorReportHolder.ErrorReportSink)reporter).delegate;
                    if (delegate != null) {
                        ((ErrorReportHolder.ErrorReportSink)delegate).report(stat);
                    }
                }
            }
            catch (Exception exception) {
                ErrorReporter reporter = ErrorReportHolder.instance;
                ErrorStat stat = new ErrorStat(-108, exception.toString(), "rt");
                ErrorReporter delegate = ((ErrorReportHolder.ErrorReportSink)reporter).delegate;
                if (delegate != null) {
                    ((ErrorReportHolder.ErrorReportSink)delegate).report(stat);
                }
            }
            if (TextUtils.isEmpty((CharSequence)processName)) {
                // Fall back to the shell's process list and take the name from the line with our pid
                String command = "ps  |  grep  " + pid;
                String found = "";
                BufferedReader reader = null;
                DataOutputStream stream = null;
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec("sh");
                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    stream = new DataOutputStream(process.getOutputStream());
                    // The command is written in the background and "exit" follows, so the shell
                    // ends and waitFor returns before the buffered output is read.
                    stream.writeBytes(command + "  &\n");
                    stream.flush();
                    stream.writeBytes("exit\n");
                    process.waitFor();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Whitespace runs become double spaces and are then split, so index 1
                        // holds the pid and index 8 the ninth field. Lines with fewer than nine
                        // fields are skipped.
                        String[] columns = line.replaceAll("\\s+", "  ").split("  ");
                        if (columns.length >= 9 && !TextUtils.isEmpty(columns[1])
                                && columns[1].trim().equals(String.valueOf(pid))) {
                            found = columns[8];
                            break;
                        }
                    }
                }
                catch (Exception exception) {
                    Logger.error("awcn.Utils", "getProcessNameNew ", null, exception);
                }
                finally {
                    // Cleanup runs whether or not reading succeeded. A close failure is only
                    // logged, and the shell process is still destroyed after it.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                        if (stream != null) {
                            stream.close();
                        }
                        if (process != null) {
                            process.getErrorStream().close();
                        }
                    }
                    catch (IOException ioException) {
                        Logger.error("awcn.Utils", "getProcessNameNew ", null, ioException);
                    }
                    if (process != null) {
                        process.destroy();
                    }
                }
                // If no line matched, found is still empty, so currentProcessName ends empty and
                // isMainProcess later returns true.
                processName = found;
            }
            currentProcessName = processName;
        }
        if (TextUtils.isEmpty((CharSequence)targetProcessName)) {
            PackageManager packageManager = context.getPackageManager();
            String processName = "";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                processName = packageInfo.applicationInfo.processName;
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
            // If the package lookup throws NameNotFoundException, the empty string is stored, and
            // the next init call looks it up again.
            targetProcessName = processName;
        }
        if (preferences == null) {
            // The preferences load only once, and UserId is read only then, giving null when the
            // key is absent.
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            userId = preferences.getString("UserId", null);
        }
        Logger.info("awcn.GlobalAppRuntimeInfo", "", null, "CurrentProcess", currentProcessName, "TargetProcess", targetProcessName);
    }

    public static boolean isEnabled() {
        // Before init has stored a context, the SDK counts as enabled whatever sdkEnabled holds.
        if (appContext == null) {
            return true;
        }
        return sdkEnabled;
    }

    public static boolean isMainProcess() {
        // The names are compared ignoring case, so "App" equals "app". If either name is empty,
        // the process is taken as the main one.
        if (!TextUtils.isEmpty((CharSequence)targetProcessName) && !TextUtils.isEmpty((CharSequence)currentProcessName)) {
            return targetProcessName.equalsIgnoreCase(currentProcessName);
        }
        return true;
    }

}
