/*
 * String-valued tag map. Every stored value passes through toString, null values become the text
 * "null", and null or empty keys are skipped. Instances can be built empty, copied from another
 * scope or filled from a map, and merge folds another scope in.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Scope2 {
    @NonNull
    public final HashMap data;

    public Scope2() {
        this.data = new HashMap();
    }

    public Scope2(Scope2 scope) {
        HashMap hashMap = new HashMap();
        this.data = hashMap;
        // The copy has its own map, so later puts on either scope do not affect the other.
        hashMap.putAll(scope.data);
    }

    public Scope2(Map<String, Object> map) {
        this.data = new HashMap();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                putValue(entry.getValue(), key);
            }
        }
    }

    public final void merge(Scope2 scope) {
        if (scope != null) {
            HashMap hashMap = scope.data;
            if (hashMap != null) {
                // Entries from the other scope overwrite existing ones with the same key.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    putValue(entry.getValue(), key);
                }
            }
        }
    }

    public final void putValue(Object obj, String key) {
        if (JsonUtils.isNullOrEmpty(key)) {
            return;
        }
        // Arguments come value first, then key; callers that swap them store under the wrong key.
        this.data.put(key, obj != null ? obj.toString() : "null");
    }
}
