/*
 * Wraps one SharedPreferences file opened in multi-process mode. It offers typed getters with
 * fixed defaults, put methods that commit synchronously, and Gson storage of objects and lists as
 * JSON strings. getInstance builds a new wrapper on every call. The SharedPreferences reference is
 * static and reassigned by each construction with a non-null Context, while each instance has its
 * own Editor. A wrapper built with a null Context keeps any static reference from earlier, but its
 * Editor stays null, so its typed put methods do nothing.
 */
package com.calriria.ddqs.customer.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 利用SharedPreferences实现的存储类
 */
public class SPManager {

    /**
     * Returns "" for a missing key, but null when no SharedPreferences has been opened yet, so
     * callers can see either value.
     */
    public String getString(String key) {
        if (sp != null) {
            return sp.getString(key, "");
        }
        return null;
    }

    /**
     * defaultValue applies only to missing keys. Without a SharedPreferences this returns null,
     * which is why PrefHelper's address reader also checks for null.
     */
    public String getString(String key ,String defaultValue) {
        if (sp != null) {
            return sp.getString(key, defaultValue);
        }
        return null;
    }

    private Context mContext;
    private SharedPreferences.Editor edit;
    /**
     * Static and shared by all instances; the latest construction with a non-null Context replaces
     * it.
     */
    private static SharedPreferences sp;

    @SuppressLint("CommitPrefEdits")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private SPManager(Context mContext) {
        if (this.mContext == null) {
            this.mContext = mContext;
        }
        if (this.mContext != null) {
            // Every instance opens the same file name, so all keys written through PrefHelper
            // share one namespace.
            sp = this.mContext.getSharedPreferences("yp", Context.MODE_MULTI_PROCESS);
            // The Editor is created once per instance and reused by each put on that instance.
            edit = sp.edit();
        }
    }

    /**
     * Does no caching: every call allocates a new SPManager and fetches the SharedPreferences
     * again.
     */
    public static SPManager getInstance(Context c) {
        return new SPManager(c);
    }

    public boolean getBoolean(String key) {
        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        return false;
    }

    /**
     * Reads the JSON written by setData and converts it through GsonUtils; a missing key gives
     * null. Unlike the typed getters, it dereferences sp without a null check, so an instance must
     * first have been built with a non-null Context.
     */
    public <T> T getData(String key, TypeToken<T> typeToken) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        return GsonUtils.fromJson(json, typeToken.getType());
    }

    /**
     * A missing key yields a new empty list rather than null. A present key is parsed by a fresh
     * Gson into the token's type.
     */
    public <T> ArrayList<T> getDataList(String key, TypeToken<List<T>> typeToken) {
        String json = sp.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(json, typeToken.getType());
    }

    public float getFloat(String key) {
        if (sp != null) {
            return sp.getFloat(key, 0);
        }
        return 0;
    }

    public int getInt(String key) {
        if (sp != null) {
            return sp.getInt(key, 0);
        }
        return 0;
    }

    public long getLong(String key) {
        if (sp != null) {
            return sp.getLong(key, 0);
        }
        return 0;
    }

    public SharedPreferences getSharedPreferences() {
        return sp;
    }

    /**
     * Each typed put writes through the instance Editor and calls commit(). The call blocks until
     * the write finishes, and its boolean result is ignored.
     */
    public void putBoolean(String key, boolean value) {
        if (edit != null) {
            edit.putBoolean(key, value);
            edit.commit();
        }
    }

    public void putFloat(String key, float value) {
        if (edit != null) {
            edit.putFloat(key, value);
            edit.commit();
        }
    }

    public void putInt(String key, int value) {
        if (edit != null) {
            edit.putInt(key, value);
            edit.commit();
        }
    }

    public void putLong(String key, long value) {
        if (edit != null) {
            edit.putLong(key, value);
            edit.commit();
        }
    }

    public void putString(String key, String value) {
        if (edit != null) {
            edit.putString(key, value);
            edit.commit();
        }
    }

    /**
     * Uses a new editor from sp rather than the instance editor, and skips null or empty keys.
     */
    public void removeKey(String key) {
        if (sp != null && !TextUtils.isEmpty(key)) {
            sp.edit().remove(key).commit();
        }
    }

    /**
     * Serializes value with a new Gson into a JSON string stored under key, which getData reads
     * back.
     */
    public <T> void setData(String key, T value) {
        if (sp != null) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            edit.putString(key, json);
            edit.commit();
        }
    }

    /**
     * Stores the list as one JSON array string, which getDataList reads back; an empty list is
     * stored as "[]" rather than removing the key.
     */
    public <T> void setDataList(String key, List<T> value) {
        if (sp != null) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            edit.putString(key, json);
            edit.commit();
        }
    }

}
