package com.calranex.columba.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Gson-based JSON helpers. Dates are written as "yyyy-MM-dd HH:mm:ss" and read from that form,
 * from "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", or from epoch milliseconds.
 */
public class JsonUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] DATE_READ_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .create();

    public static Gson getGson() {
        return gson;
    }

    /**
     * Object to JSON text. A String is taken to be JSON text already and is returned as it is.
     */
    public static String Gson2Json(Object object) {
        if (object == null) {
            return null;
        }
        if (object instanceof String) {
            return (String) object;
        }
        return gson.toJson(object);
    }

    public static String getJsonFromBean(Object bean) {
        if (bean == null) {
            return null;
        }
        return gson.toJson(bean);
    }

    public static String getJsonFromArray(List<?> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public static JsonElement getJsonArrayFromArray(List<?> list) {
        return list == null ? new JsonArray() : gson.toJsonTree(list);
    }

    public static JsonElement getJsonObjectFromBean(Object bean) {
        return bean == null ? new JsonObject() : gson.toJsonTree(bean);
    }

    /** Null or empty text gives null. */
    public static <T> T getBeanFromJson(String json, Class<T> tClass) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return gson.fromJson(json, tClass);
    }

    public static <T> T getBeanFromJson(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    /** Converts a parsed value (JsonElement, map, bean) to another type through its JSON. */
    public static <T> T getBeanFromJson(Object object, Class<T> tClass) {
        if (object == null) {
            return null;
        }
        if (object instanceof String) {
            return getBeanFromJson((String) object, tClass);
        }
        if (object instanceof JsonElement) {
            return gson.fromJson((JsonElement) object, tClass);
        }
        return gson.fromJson(gson.toJsonTree(object), tClass);
    }

    /**
     * A JSON array of T. Null or empty text gives an empty list; a single object gives a list of
     * one.
     */
    public static <T> List<T> getArrayFromJson(String json, Class<T> tClass) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().length() == 0) {
            return list;
        }
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(gson.fromJson(e, tClass));
            }
        } else if (!element.isJsonNull()) {
            list.add(gson.fromJson(element, tClass));
        }
        return list;
    }

    /** Reads a JSON array of T from a file under assets/. A missing file gives an empty list. */
    public static <T> List<T> getArrayFromAssets(Context context, String fileName, Class<T> tClass) {
        try (InputStream is = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return getArrayFromJson(sb.toString(), tClass);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** A copy of the object as another type, made through its JSON tree. */
    public static <T> T lowCopy(Object object, Class<T> tClass) {
        if (object == null) {
            return null;
        }
        JsonElement tree = object instanceof JsonElement ? ((JsonElement) object).deepCopy()
                : object instanceof String ? new JsonParser().parse((String) object) : gson.toJsonTree(object);
        if (tClass == JsonObject.class || tClass == JsonElement.class) {
            return tClass.cast(tree);
        }
        return gson.fromJson(tree, tClass);
    }

    /**
     * Merges JSON objects into a target object.
     */
    public static class Merging {

        public enum ConflictStrategy {
            THROW_EXCEPTION, PREFER_FIRST_OBJ, PREFER_SECOND_OBJ, PREFER_NON_NULL
        }

        public static class JsonObjectExtensionConflictException extends Exception {
            public JsonObjectExtensionConflictException(String message) {
                super(message);
            }
        }

        /**
         * Copies every member of the given objects into destinationObject; a member already there is
         * replaced (the later object wins). Nested objects are merged the same way.
         */
        public static void extendJsonObject(JsonObject destinationObject, JsonObject... objs) {
            try {
                extendJsonObject(destinationObject, ConflictStrategy.PREFER_SECOND_OBJ, objs);
            } catch (JsonObjectExtensionConflictException e) {
                // PREFER_SECOND_OBJ never reports a conflict.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Copies every member of the given objects into destinationObject. Where a key exists on
         * both sides with different values, nested objects are merged and other values are settled
         * by the strategy: keep the first, take the second, take whichever is not null, or throw.
         */
        public static void extendJsonObject(JsonObject destinationObject, ConflictStrategy conflictResolutionStrategy, JsonObject... objs)
                throws JsonObjectExtensionConflictException {
            if (destinationObject == null || objs == null) {
                return;
            }
            for (JsonObject obj : objs) {
                if (obj != null) {
                    extendJsonObject(destinationObject, obj, conflictResolutionStrategy);
                }
            }
        }

        private static void extendJsonObject(JsonObject leftObj, JsonObject rightObj, ConflictStrategy strategy)
                throws JsonObjectExtensionConflictException {
            for (Map.Entry<String, JsonElement> rightEntry : rightObj.entrySet()) {
                String rightKey = rightEntry.getKey();
                JsonElement rightVal = rightEntry.getValue();
                if (leftObj.has(rightKey)) {
                    JsonElement leftVal = leftObj.get(rightKey);
                    if (leftVal.isJsonObject() && rightVal.isJsonObject()) {
                        extendJsonObject(leftVal.getAsJsonObject(), rightVal.getAsJsonObject(), strategy);
                    } else if (!leftVal.equals(rightVal)) {
                        handleMergeConflict(rightKey, leftObj, leftVal, rightVal, strategy);
                    }
                } else {
                    leftObj.add(rightKey, rightVal);
                }
            }
        }

        private static void handleMergeConflict(String key, JsonObject leftObj, JsonElement leftVal, JsonElement rightVal, ConflictStrategy strategy)
                throws JsonObjectExtensionConflictException {
            switch (strategy) {
                case PREFER_FIRST_OBJ:
                    break;
                case PREFER_SECOND_OBJ:
                    leftObj.add(key, rightVal);
                    break;
                case PREFER_NON_NULL:
                    if (leftVal == null || leftVal.isJsonNull()) {
                        leftObj.add(key, rightVal);
                    }
                    break;
                case THROW_EXCEPTION:
                default:
                    throw new JsonObjectExtensionConflictException("Key " + key + " exists in both objects and the conflict resolution strategy is " + strategy);
            }
        }
    }

    private static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(src));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return new Date(primitive.getAsLong());
            }
            String s = primitive.getAsString().trim();
            if (s.length() == 0) {
                return null;
            }
            if (s.matches("-?\\d{9,}")) {
                return new Date(Long.parseLong(s));
            }
            for (String format : DATE_READ_FORMATS) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
                    sdf.setLenient(false);
                    return sdf.parse(s);
                } catch (ParseException ignored) {
                }
            }
            throw new JsonParseException("Unparseable date: " + s);
        }
    }
}
