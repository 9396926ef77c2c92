/*
 * Writes error logs under one fixed tag; appending "" turns a null message into the text null.
 */
package com.example.framwork.utils;

import android.util.Log;

public class LogPlus {

    private static final String TAG = "LogPlus";

    public static void e(String msg) {
        Log.e(TAG, msg + "");
    }

    public static void e(Throwable e) {
        Log.e(TAG, e + "", e);
    }
}
