/*
 * Stores release details for two platforms side by side: a version string, a download URL, an int
 * type and a list of update notes, once for iOS and once for Android. Every field is public with a
 * matching getter and setter, and no comparison or parsing happens here.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class VersionBean {

    /**
     * Kept as text, so ordering versions needs parsing by the caller; plain string comparison puts
     * "1.10" before "1.9".
     */
    public String version_ios;
    public String app_ios_url;
    public int ios_type;
    public String version_android;
    public String app_android_url;
    public int android_type;
    public List<String> ios_update_list;
    public List<String> android_update_list;

    public String getVersion_ios() {
        return version_ios;
    }

    public String getApp_ios_url() {
        return app_ios_url;
    }

    public int getIos_type() {
        return ios_type;
    }

    public String getVersion_android() {
        return version_android;
    }

    public String getApp_android_url() {
        return app_android_url;
    }

    public int getAndroid_type() {
        return android_type;
    }

    /**
     * Returns the stored list itself; it is null when never set, and changes made through it alter
     * this bean.
     */
    public List<String> getIos_update_list() {
        return ios_update_list;
    }

    public List<String> getAndroid_update_list() {
        return android_update_list;
    }

    public void setVersion_ios(String version_ios) {
        this.version_ios = version_ios;
    }

    public void setApp_ios_url(String app_ios_url) {
        this.app_ios_url = app_ios_url;
    }

    public void setIos_type(int ios_type) {
        this.ios_type = ios_type;
    }

    public void setVersion_android(String version_android) {
        this.version_android = version_android;
    }

    public void setApp_android_url(String app_android_url) {
        this.app_android_url = app_android_url;
    }

    public void setAndroid_type(int android_type) {
        this.android_type = android_type;
    }

    public void setIos_update_list(List<String> ios_update_list) {
        this.ios_update_list = ios_update_list;
    }

    public void setAndroid_update_list(List<String> android_update_list) {
        this.android_update_list = android_update_list;
    }
}
