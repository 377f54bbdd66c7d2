package com.sysafen.line.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers. Serialization uses the shared mGson below.
 */
public class GsonUtil {
    /**
     * This object turn into a String
     * 将实体转成 json 字符串
     *
     * @param object 任意实体
     * @param <T>    T实体
     * @return json 字符串，实体为null时返回null
     */
    public static <T> String objectToString(T object) {
        if (null == object) {
            return null;
        }
        return mGson.toJson(object);
    }

    /**
     * 将字符串转成数组集合  如果字符串为空则返回空集合
     * Turn a string into an array collection
     *
     * @param data  json字符串
     * @param clazz 类名
     * @param <T>   类型
     * @return List<T> 实体list  非null
     */
    public static <T> List<T> stringToListObject(final String data, Class<T> clazz) {
        // Null or "" gives a new empty list, never null.
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<T> mList = new ArrayList<>();
        // Throws unless data parses to a JSON array. A single object or "null" does not count.
        JsonArray array = new JsonParser().parse(data).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, clazz));
        }
        return mList;
    }

    /**
     * String turn into an object
     * 根据json字符串 转成指定实体  如果字符串为空则返回null
     *
     * @param object json 字符串
     * @param clazz  类名
     * @param <T>    T实体
     * @return T实体
     */
    public static <T> T stringToObject(String object, Class<T> clazz) throws JsonSyntaxException {
        // Null or "" returns null without parsing. Malformed JSON throws JsonSyntaxException.
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        return mGson.fromJson(object, clazz);
    }

    private GsonUtil() {
    }

    private static Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
}
