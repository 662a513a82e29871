/*
 * Converts maps and collections into org.json structures, recursing through nested maps,
 * collections and self-serializing objects, and posts a JSON report as an HTTP POST request.
 * toJsonArray and toJsonObject call each other for nesting and test types in the same order, with
 * any unmatched type falling back to its toString text. postJson logs the payload, wraps it in an
 * HttpRequest and schedules it with a ReportCallback.
 */
package app.report;

import android.util.Log;

import androidx.annotation.NonNull;

import app.callbacks.ReportCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * The order of checks matters: Map is tested before Collection, and the self-serializing
     * interfaces before raw JSON values and boxed primitives. A null element matches no case and
     * reaches toString, which throws NullPointerException.
     */
    public static <T> JSONArray toJsonArray(@NonNull Collection<T> collection) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (T t : collection) {
            if (t instanceof Map) {
                jSONArray.put(toJsonObject((Map) t));
            } else if (t instanceof Collection) {
                jSONArray.put(toJsonArray((Collection) t));
            } else if (t instanceof JsonSerializable) {
                jSONArray.put(((JsonSerializable) t).toJson());
            } else if (t instanceof JsonArrayProvider) {
                jSONArray.put(((JsonArrayProvider) t).toJsonArray());
            } else if ((t instanceof JSONObject) || (t instanceof JSONArray)) {
                jSONArray.put(t);
            } else if (t instanceof Integer) {
                jSONArray.put(((Integer) t).intValue());
            } else if (t instanceof Long) {
                jSONArray.put(((Long) t).longValue());
            } else if (t instanceof Boolean) {
                jSONArray.put(((Boolean) t).booleanValue());
            } else if (t instanceof Float) {
                // Float is widened to double, so 0.1f is stored as 0.10000000149011612.
                jSONArray.put((double) ((Float) t).floatValue());
            } else if (t instanceof Double) {
                jSONArray.put(((Double) t).doubleValue());
            } else {
                // Any other type, String included, is stored as its toString text.
                jSONArray.put(t.toString());
            }
        }
        return jSONArray;
    }

    /**
     * Keys are converted with toString, so Integer 1 and String "1" become the same key and the
     * later entry in iteration order wins; a null key or null value throws NullPointerException.
     */
    public static JSONObject toJsonObject(@NonNull Map<?, ?> map) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = entry.getKey().toString();
            Object value = entry.getValue();
            if (value instanceof Map) {
                jSONObject.put(key, toJsonObject((Map) value));
            } else if (value instanceof List) {
                jSONObject.put(key, toJsonArray((List) value));
            } else if (value instanceof JsonSerializable) {
                jSONObject.put(key, ((JsonSerializable) value).toJson());
            } else if (value instanceof JsonArrayProvider) {
                jSONObject.put(key, ((JsonArrayProvider) value).toJsonArray());
            } else if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
                jSONObject.put(key, value);
            } else if (value instanceof Integer) {
                jSONObject.put(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                jSONObject.put(key, ((Long) value).longValue());
            } else if (value instanceof Boolean) {
                jSONObject.put(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                jSONObject.put(key, (double) ((Float) value).floatValue());
            } else if (value instanceof Double) {
                jSONObject.put(key, ((Double) value).doubleValue());
            } else {
                jSONObject.put(key, value.toString());
            }
        }
        return jSONObject;
    }

    public static void postJson(JSONObject jSONObject, Map params, HashMap headers) {
        Log.d("PrivonorSentry", "HTTP POST https://prod.privonor.zone/v1/frontend-error/sentry with JSON body " + jSONObject);
        // The object is serialized once into the request body; headers and params are passed
        // through unchanged.
        HttpRequest httpRequest = new HttpRequest("https://prod.privonor.zone/v1/frontend-error/sentry", headers, params, jSONObject.toString());
        try {
            // Exceptions raised while scheduling the request are logged rather than propagated.
            HttpHelper.executeAsync(httpRequest, new ReportCallback());
        } catch (Exception e) {
            Log.e("PrivonorSentry", "Exception while making network request.", e);
        }
    }

    public static boolean isNullOrEmpty(String str) {
        // A blank string such as " " is not counted as empty.
        return str == null || str.isEmpty();
    }
}
