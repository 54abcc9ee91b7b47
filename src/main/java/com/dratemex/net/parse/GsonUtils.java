package com.dratemex.net.parse;

import android.text.TextUtils;

import com.dratemex.net.model.BaseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * JSON helpers over Gson. The parse methods return null (or an empty list) for empty or broken
 * input instead of throwing.
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    /** Writes an object (bean, map, list) as JSON; null gives "". */
    public static String bean2Json(Object object) {
        if (object == null) {
            return "";
        }
        return GSON.toJson(object);
    }

    /** Parses a reply envelope whose data is one object of the given class. */
    public static <T> BaseModel<T> json2Object(String json, Class<T> clz) {
        Type type = TypeToken.getParameterized(BaseModel.class, clz).getType();
        return parse(json, type);
    }

    /** Parses a reply envelope whose data (or rows) is a list of the given class. */
    public static <T> BaseModel<List<T>> json2List(String json, Class<T> clz) {
        Type listType = TypeToken.getParameterized(List.class, clz).getType();
        Type type = TypeToken.getParameterized(BaseModel.class, listType).getType();
        return parse(json, type);
    }

    /** Parses a bare JSON object. */
    public static <T> T jsonOnlyObject(String json, Class<T> clz) {
        return parse(json, clz);
    }

    /** Parses a bare JSON array; empty or broken input gives an empty list. */
    public static <T> List<T> jsonOnlyArrayList(String json, Class<T> clz) {
        Type listType = TypeToken.getParameterized(List.class, clz).getType();
        List<T> list = parse(json, listType);
        return list == null ? new ArrayList<T>() : list;
    }

    /** Parses JSON into any type (e.g. from a TypeToken). */
    public static <T> T fromJson(String json, Type type) {
        return parse(json, type);
    }

    private static <T> T parse(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element == null || element.isJsonNull()) {
                return null;
            }
            return GSON.fromJson(element, type);
        } catch (Exception e) {
            LogUtil.e("json parse failed: " + e.getMessage());
            return null;
        }
    }
}
