/*
 * Converts a throwable's stack into JSON frames, each recording the method, class, file and line,
 * and whether the frame belongs to the app. StackTrace builds one StackFrame per element, and
 * toJson hands the frame deque to JsonUtils.toJsonArray, which calls each frame's toJson. App
 * membership is decided by comparing the class name with the running process name.
 */
package app.report;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;

import app.welbemex.LogMessages;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackTrace implements JsonSerializable {
    public final ArrayDeque frames;

    public StackTrace(@NonNull Throwable throwable) {
        this.frames = new ArrayDeque();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for (int i = 0; i < stackTrace.length; i++) {
            // push adds at the head, so iteration yields the frames reversed: elements [a, b, c],
            // with a the throwing method, serialize as c, b, a, outermost caller first.
            this.frames.push(new StackFrame(stackTrace[i]));
        }
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("frames", JsonUtils.toJsonArray(this.frames));
    }

    public static final class StackFrame implements JsonSerializable {
        public final String absPath;
        public final String className;
        public final String fileName;
        public final boolean inApp;
        public final int lineNumber;
        public final String functionName;

        public StackFrame(@NonNull StackTraceElement stackTraceElement) {
            boolean inApp;
            this.functionName = stackTraceElement.getMethodName();
            this.className = stackTraceElement.getClassName();
            String fileName = stackTraceElement.getFileName();
            this.fileName = fileName;
            this.absPath = fileName;
            this.lineNumber = stackTraceElement.getLineNumber();
            // Classes starting with "java" or "android" are never marked as app frames; the prefix
            // test also matches names like "javax." and "androidx.".
            if (!this.className.startsWith("java") && !this.className.startsWith("android")) {
                String processProperty;
                String[] parts;
                // From API 28 the process name comes from Application.getProcessName; earlier
                // versions use reflection and fall back to "PID" plus the process id if that
                // fails.
                if (Build.VERSION.SDK_INT >= 28) {
                    processProperty = Application.getProcessName();
                } else {
                    try {
                        processProperty = (String) Class
                                .forName("android.app.ActivityThread")
                                .getDeclaredMethod("currentProcessName", new Class[0])
                                .invoke(null, new Object[0]);
                    } catch (Exception e) {
                        processProperty = LogMessages.newStringBuilder("PID").append(
                                android.os.Process.myPid()
                        ).toString();
                    }
                }
                if (processProperty != null) {
                    // Only the part before the first colon is kept, so a process named
                    // "my.app:worker" gives the prefix "my.app".
                    parts = processProperty.split(":");
                } else {
                    parts = null;
                }

                String processPrefix = null;
                if (parts != null && parts.length >= 1) {
                    processPrefix = parts[0];
                }

                inApp = false;
                if (processPrefix != null) {
                    // The local flag is the inverse of membership and is negated again when
                    // stored: class "my.app.Ui" under prefix "my.app" yields in_app true, and a
                    // null prefix yields true for every non-platform class.
                    inApp = !this.className.contains(processPrefix);
                }

            } else {
                inApp = true;
            }

            this.inApp = !inApp;
        }

        @Override
        @NonNull
        public final JSONObject toJson() throws JSONException {
            // "filename" and "abs_path" carry the same text, since absPath and fileName are set
            // from one value.
            return new JSONObject()
                    .put("function", this.functionName)
                    .put("module", this.className)
                    .put("filename", this.absPath)
                    .put("abs_path", this.fileName)
                    .put("lineno", this.lineNumber)
                    .put("in_app", this.inApp);
        }
    }
}
