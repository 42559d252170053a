/*
 * Static wrapper over the app's default SharedPreferences, read and written by key. Every writer
 * ends in apply(), so saves are queued rather than written before the call returns. Missing keys
 * read back as false, "", an empty set, or -1 or a caller default. The region helpers store a
 * RegionEntity as seven separate string keys and rebuild it from the same keys.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalteto.uushop.beans.RegionEntity;

import java.util.Collections;
import java.util.Set;

/**
 * 统一管理 SP
 */
@SuppressLint("ApplySharedPref")
public class AppPrefs {
    /**
     * Set when the class first loads, so AppContext must already hold a context before any
     * AppPrefs member is used.
     */
    public static SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
            AppContext.get());

    /**
     * prefs and preferences are the same object as sp, so writes through any one of them are seen
     * by the others.
     */
    public static SharedPreferences prefs = sp;

    public static SharedPreferences preferences = sp;

    /**
     * 获取
     */
    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static Set<String> getStringSet(String key) {
        return sp.getStringSet(key, Collections.<String> emptySet());
    }

    public static void putBoolean2(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void putString2(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        putString2(key, value);
    }

    public static void putInt(String key, int value) {
        putInt2(key, value);
    }

    public static void saveInt(String key, int value) {
        putInt2(key, value);
    }

    /**
     * get, getInt(key, defValue) and getIntWithDefault do the same lookup; only getInt(key)
     * supplies its own default of -1.
     */
    public static int get(String key, int defValue) {
        return getIntWithDefault(key, defValue);
    }

    public static int getInt(String key) {
        return getIntWithDefault(key, -1);
    }

    public static int getInt(String key, int defValue) {
        return getIntWithDefault(key, defValue);
    }

    public static int getIntWithDefault(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * Missing keys come back as empty strings, so a region that was never saved gives an entity
     * with all seven fields empty, not null.
     */
    public static RegionEntity getRegion() {
        RegionEntity data=new RegionEntity();
        data.addressId = getString("addressId");
        data.province = getString("province");
        data.city = getString("city");
        data.district = getString("district");
        data.provinceId = getString("provinceId");
        data.cityId = getString("cityId");
        data.districtId = getString("districtId");
        return data;
    }
    /**
     * Seven separate apply() edits, one per field, under the same keys that getRegion reads.
     */
    public static void putRegion(RegionEntity data){
        putString2("addressId",data.addressId);
        putString2("province",data.province);
        putString2("city",data.city);
        putString2("district",data.district);
        putString2("provinceId",data.provinceId);
        putString2("cityId",data.cityId);
        putString2("districtId",data.districtId);
    }
}
