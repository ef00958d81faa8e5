/*
 * Sends debug messages to Logcat under one fixed tag, skipping those StringUtils.isNotEmpty
 * rejects.
 */
package com.bravaza.hzzgh.utils;

import android.util.Log;

/**
 * 统一Log的TAG
 */
public class LogUtils {
    private static final String TAG = "TAG";
    public static void d(String d){
        if (StringUtils.isNotEmpty(d)){
            Log.d(TAG, d);
        }
    }
}
