/*
 * Stores a list in SharedPreferences by Java-serializing it, Base64-encoding the bytes and saving
 * the text under a key; getList reverses those steps, so elements come back with their own
 * classes. init must run first, because both methods use the preferences it opens, and
 * AppApplication.onCreate calls it. Failures are logged and swallowed: putList then writes
 * nothing, and getList returns null, the same as for a key never written.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Keeps lists of beans serialized in SharedPreferences, so that getList gives back their types.
 */
public class SpUtil {

    /**
     * Null until init runs; before that putList only logs the NullPointerException, while getList
     * throws it, since sp.getString sits outside the try.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static <T extends Serializable> void putList(String key, List<T> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(list);
            out.close();
            sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            LogPlus.e(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        String value = sp.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            // A stored bean class whose fields have changed since it was written can fail to
            // deserialize, which lands in the catch below and returns null.
            return (List<T>) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT))).readObject();
        } catch (Exception e) {
            LogPlus.e(e);
            return null;
        }
    }
}
