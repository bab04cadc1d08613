/*
 * Reads and writes single values in named SharedPreferences files, with the file name passed on
 * every call. Each setter opens the file in private mode, puts one value and commits
 * synchronously, ignoring the returned success flag. Each getter returns a fixed default when the
 * key is absent. Maps and lists are stored under one key as Gson JSON strings.
 */
package com.dravador.android.bbgzstore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * SharedPreferences操作工具类
 */
public class SPUtil {
    /**
     * Key and file-name constants; ZONE holds the same text that MyLogUtil passes literally as a
     * file name.
     */
    public static final String ZONE = "zone";
    /**
     * 用户信息
     */
    public static final String LOGIN_DATA = "login_data";
    public static final String ADDATA = "addata";
    
    public static final String CACHE ="cache";

    public static void setBool(Context context, String key, boolean value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putBoolean(key, value);
        // commit writes on the calling thread before returning, so the value is persisted by the
        // time the setter ends.
        et.commit();
    }
    
    public static boolean getBool(Context context, String key, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }
    
    public static boolean getBool(Context context, String key, boolean defValue, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }
    
    public static void setString(Context context, String key, String value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putString(key, value);
        et.commit();
    }
    
    public static String getString(Context context, String key, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key gives an empty string, never null, so callers test with TextUtils.isEmpty,
        // as MyLogUtil does.
        return sp.getString(key, "");
    }
    
    public static void setInt(Context context, String key, int value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putInt(key, value);
        et.commit();
    }
    
    /**
     * An absent key yields -1 here, while getLong and getFloat default to 0 and getBool to false.
     * A caller that stores -1 cannot tell it apart from a missing key.
     */
    public static int getInt(Context context, String key, String fileName) {
        return getInt(context, key, -1, fileName);
    }
    
    public static int getInt(Context context, String key, int defValue, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }
    
    public static void setLong(Context context, String key, long value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putLong(key, value);
        et.commit();
    }
    
    public static long getLong(Context context, String key, long defValue, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }
    
    public static long getLong(Context context, String key, String fileName) {
        return getLong(context, key, 0, fileName);
    }
    
    public static void setFloat(Context context, String key, float value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putFloat(key, value);
        et.commit();
    }
    
    public static float getFloat(Context context, String key, String fileName) {
        return getFloat(context, key, 0, fileName);
    }
    
    public static float getFloat(Context context, String key, float defValue, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }
    
    
    /**
     * 保存String集合
     *
     * @param context
     */
    public static  void setStringSet(Context context, String key, Set<String> value, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * 获取String集合
     *
     * @param context
     * @return
     */
    public static  Set<String> getStringSet(Context context, String key, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Returns null, not an empty set, when the key is absent.
        return sp.getStringSet(key, null);
    }

    
    /**
     * Removes every key in the named file, not only the keys written through this class.
     */
    public static void clearSP(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.clear();
        et.commit();
    }
    
    /***************************************************************************
     * 放取Map对象
     **************************************************************************/
    public static void putTreeMapData(Context context, String key, Map<String, String> maps, String fileName) {

        // 用gson转化为json字符串存储到SharedPreferences中
        Gson gson = new Gson();
        // Gson writes the map as a JSON object, so it reads back with string keys and string
        // values.
        String json = gson.toJson(maps);
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putString(key, json);
        et.commit();
    }

    public static Map<String, String> getTreeMapData(Context context, String key, String fileName) {
        // The descending comparator only orders the empty map returned when nothing is stored.
        // Once JSON is found, datas is replaced by the map Gson builds, whose order is Gson's own,
        // so callers cannot rely on descending keys.
        Map<String, String> datas = new TreeMap<String, String>(new Comparator<String>()
        {
            @Override
            public int compare(String o1, String o2) {
                return o2.compareTo(o1);
            }
        });

        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String result = sp.getString(key, "");
        // Missing and empty values both return the empty map rather than null.
        if (TextUtils.isEmpty(result)) {
            return datas;
        }
        Gson gson = new Gson();
        datas = gson.fromJson(result, new TypeToken<Map<String, String>>()
        {
        }.getType());
        return datas;
    }

    /*************************************************************************
     * 以最简单的方式来序列化list形式的数据到SharedPreferences中
     ************************************************************************/
    public static <T> void setListData(Context context, String key, List<T> list, String fileName) {
        Gson gson = new Gson();
        // The element type is not stored with the JSON. Reading it back means parsing the string
        // from getListData with that type, for example a TypeToken of a List of the element class.
        String json = gson.toJson(list);
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor et = sp.edit();
        et.putString(key, json);
        et.commit();
    }

    public static String getListData(Context context, String key, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
}
