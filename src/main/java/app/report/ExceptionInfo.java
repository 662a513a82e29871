/*
 * Turns a throwable and its cause chain into a list of entries, outermost first. Each entry splits
 * the class name into package and simple name and keeps the message and a StackTrace. toJson
 * writes the list under values.
 */
package app.report;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionInfo implements JsonSerializable {
    public final ArrayDeque exceptions = new ArrayDeque();

    public ExceptionInfo(@NonNull Throwable throwable) {
        HashSet processed = new HashSet();

        // processed stops the walk when a cause repeats. For A caused by B caused by A, only two
        // entries are made. Throwable does not override equals, so matching is by identity.
        while (throwable != null && !processed.contains(throwable)) {
            exceptions.add(new ExceptionEntry(throwable));
            processed.add(throwable);
            throwable = throwable.getCause();
        }

    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject data =  new JSONObject();
        return data.put("values", JsonUtils.toJsonArray(this.exceptions));
    }

    public static final class ExceptionEntry implements JsonSerializable {
        public final String module;
        public final String type;
        public final String value;
        public final StackTrace stacktrace;

        public ExceptionEntry(@NonNull Throwable throwable) {
            String className = throwable.getClass().getName();
            // Splitting "java.lang.IllegalStateException" on dots gives type
            // "IllegalStateException" and module "java.lang". A nested class keeps its "$" inside
            // the type, and a class with no package gives an empty module.
            String[] parts = className.split("\\.");
            String type = parts[parts.length - 1];
            StringBuilder module = new StringBuilder();

            for (int i = 0; i < parts.length - 1; ++i) {
                if (i > 0) {
                    module.append('.');
                }
                module.append(parts[i]);
            }
            Pair pair = new Pair(module.toString(), type);

            this.module = (String) pair.first;
            this.type = (String) pair.second;
            // The message may be null. JSONObject.put with a null value removes the key, so
            // "value" is then left out of the JSON.
            this.value = throwable.getMessage();
            this.stacktrace = new StackTrace(throwable);
        }

        @NonNull
        @Override
        public final JSONObject toJson() throws JSONException {
            JSONObject data =  new JSONObject();
            data.put("type", this.type);
            data.put("value", this.value);
            data.put("stacktrace", this.stacktrace.toJson());
            // The module is written only when JsonUtils.isNullOrEmpty returns false for it.
            if (!JsonUtils.isNullOrEmpty(this.module)) {
                data.put("module", this.module);
            }

            return data;
        }
    }
}
