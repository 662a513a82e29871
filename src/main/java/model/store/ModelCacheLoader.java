/*
 * Loads a JSON object of model entries from shared preferences and replaces it with a fresh one
 * from e_2.b() when it is unusable or stale. Each entry is parsed into e_2.a, keyed by the parsed
 * entry's a field, and then e_2.a() is called.
 */
package model.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.n_2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import le.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import model.store.e_2;

public final class ModelCacheLoader implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        // Every exception is swallowed, so a bad stored string or a failed fetch ends the run
        // quietly.
        try {
            n_2 dataProcessingRegistry = n_2.a;
            n_2.b_2 processorType = n_2.b_2.ModelRequest;
            Context applicationContext = y_2.a();
            String str = "com.facebook.internal.MODEL_STORE";
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(str, 0);
            String string = sharedPreferences.getString("models", null);
            JSONObject jSONObject = (string == null || string.length() == 0) ? new JSONObject() : new JSONObject(string);
            long j = sharedPreferences.getLong("model_request_timestamp", 0);
            ConcurrentHashMap concurrentHashMap = e_2.a;
            // Refreshes when n_2.b returns false, no models or no timestamp are stored, or the
            // timestamp is at least 259,200,000 ms (72 hours) old. For example, a save made 80
            // hours ago gives 288,000,000 and triggers a refresh.
            if (!n_2.b(processorType) || jSONObject.length() == 0 || j == 0 || System.currentTimeMillis() - j >= 259200000) {
                jSONObject = e_2.b();
                // On a failed fetch the stored cache and e_2.a stay untouched and e_2.a() is not
                // called.
                if (jSONObject == null) {
                    return;
                }
                sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
            }
            Iterator<String> it = jSONObject.keys();
            try {
                while (it.hasNext()) {
                    e_2.b_2 parse = e_2.b_2.a_2.a(jSONObject.getJSONObject(it.next()));
                    if (parse != null) {
                        e_2.a.put(parse.a, parse);
                    }
                }
            } catch (JSONException unused) {
            }
            // Runs even if a JSONException stopped parsing early; entries already added stay in
            // the map.
            e_2.a();
        } catch (Exception unused2) {
        }
    }
}
