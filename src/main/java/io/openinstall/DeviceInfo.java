/*
 * Reads device and app properties once, in the constructor, into final fields: package name, OS
 * release, app version code, build model, ID, display and brand, telephony device ID, Wi-Fi MAC
 * address, serial and Android ID. Each non-loopback local IP address goes into extras.
 * Missing-package, SecurityException and SocketException failures are caught and leave the value
 * null or unrecorded instead of failing the constructor.
 */
package io.openinstall;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.IdentityHashMap;

public class DeviceInfo {

    /**
     * Keys are compared by reference, so several entries can share the text "localIP"; a lookup
     * with the literal "localIP" finds none of them, and callers must iterate the entries instead.
     */
    public final IdentityHashMap<String, String> extras = new IdentityHashMap<>();
    public final Context context;

    public final String packageName;
    public final String osVersion;
    public final Integer versionCode;
    public final String deviceModel;
    public final String buildId;
    public final String buildDisplay;
    public final String brand;
    public final String androidId;
    public final String serial;
    public final String macAddress;
    public final String deviceId;

    public DeviceInfo(Context context) {
        this.context = context;
        //packageName
        this.packageName = this.context.getPackageName();

        //systemVersion
        this.osVersion = android.os.Build.VERSION.RELEASE;

        //applicationVersionCode
        PackageManager pm = this.context.getPackageManager();
        // Stays null when the package manager cannot find the package's own name.
        Integer versionCode = null;
        try {
            PackageInfo pInfo = pm.getPackageInfo(this.context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        this.versionCode = versionCode;
        //deviceModel
        this.deviceModel = android.os.Build.MODEL;

        //buildId
        this.buildId = android.os.Build.ID;

        //buildDisplay
        this.buildDisplay = android.os.Build.DISPLAY;

        //brand
        this.brand = android.os.Build.BRAND;

        //localIP
        try {
            Enumeration<NetworkInterface> en =
                    NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the device has no interfaces, so this check
            // avoids iterating null.
            if (en != null) {
                for (; en.hasMoreElements(); ) {
                    NetworkInterface wifi = en.nextElement();
                    for (Enumeration<InetAddress> inetAddresses =
                         wifi.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                        InetAddress ia = inetAddresses.nextElement();
                        // IPv6 addresses are kept too; their host-address text can carry a scope
                        // suffix, such as "fe80::1%wlan0".
                        if (!ia.isLoopbackAddress()) {
                            // a fresh key object each time, so the identity map keeps every address
                            this.extras.put(new String("localIP"), ia.getHostAddress());
                        }
                    }
                }
            }
        } catch (SocketException e) {
            //ignore
        }
        //deviceId
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        try {
            // Without the phone-state permission, getDeviceId throws SecurityException, which is
            // caught and leaves deviceId null.
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            //ignore
        }
        this.deviceId = deviceId;

        //macAddress
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String macAddress = null;
        try {
            // Only SecurityException is caught here, so macAddress stays null only on that
            // failure.
            macAddress = wifiManager.getConnectionInfo().getMacAddress();
        } catch (SecurityException e) {
            //ignore
        }
        this.macAddress = macAddress;
        //serial
        String serial = null;
        // Below API level O the SERIAL field is read directly; from O on, getSerial needs a
        // permission and otherwise throws, which leaves serial null.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            serial = android.os.Build.SERIAL;
        } else {
            try {
                serial = android.os.Build.getSerial();
            } catch (SecurityException e) {
                //ignore
            }
        }
        this.serial = serial;
        //androidId
        this.androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static DeviceInfo instance;
    public static final Object lock = new Object();
}
