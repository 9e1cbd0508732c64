/*
 * Converts objects to JSON text and back through one shared Gson instance. The read methods return
 * a default supplied by the caller instead of throwing. The plain fromJson and fromJsonType calls
 * delegate to their OrDefault variants with a null default. The Class overloads suit simple types,
 * while the Type overloads carry generic parameters such as a list's element type.
 */
package com.weldatra.advodroid.util.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    public static final Gson gson = new GsonBuilder().create();

    public static Gson getGson(){
        return gson;
    }

    /**
     * Builds a JsonArray of JSON string elements in list order and keeps duplicates. A null list
     * throws NullPointerException in the loop.
     */
    public static JsonArray toJsonArray(List<String> arrayList){
        JsonArray array = new JsonArray();
        for(String s: arrayList){
            array.add(s);
        }
        return array;
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJsonOrDefault(json, classOfT, null);
    }

    /**
     * A null input, or a JsonSyntaxException or IllegalStateException from Gson, yields
     * defaultClass after the stack trace is printed. Any other runtime exception propagates to the
     * caller.
     */
    public static <T> T fromJsonOrDefault(String json, Class<T> classOfT, T defaultClass) {
        if (json == null) {
            return defaultClass;
        }
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException | IllegalStateException e) {
            e.printStackTrace();
            return defaultClass;
        }
    }

    public static <T> T fromJsonType(String json, Type typeOfT) {
        return fromJsonTypeOrDefault(json, typeOfT, null);
    }

    /**
     * Follows the same fallback rules as fromJsonOrDefault, but takes a full Type, so generic
     * targets such as a list of a given element type keep their parameters.
     */
    public static <T> T fromJsonTypeOrDefault(String json, Type typeOfT, T defaultClass) {
        if (json == null) {
            return defaultClass;
        }
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException | IllegalStateException e) {
            e.printStackTrace();
            return defaultClass;
        }
    }
}
