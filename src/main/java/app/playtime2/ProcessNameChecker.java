/*
 * Decides whether the current process is the one the code should act in. The name comes from
 * Application.getProcessName on API 28 and later, and from ActivityThread.currentProcessName by
 * reflection before that. If reflection fails, the name is "PID" followed by the pid. The result
 * is a0_2.k applied to that name and processNameOverride, or to fallbackProcessName when the
 * override is empty.
 */
package app.playtime2;

import android.app.Application;
import android.os.Build;

import app.welbemex.LogMessages;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessNameChecker {

    /**
     * Both names start empty, and a non-empty override always takes precedence over the fallback.
     */
    public static final AtomicReference<String> fallbackProcessName = new AtomicReference<>("");
    public static final AtomicReference<String> processNameOverride = new AtomicReference<>("");

    public static boolean isTargetProcess() {
        String currentProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentProcessName = Application.getProcessName();
        } else {
            try {
                Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName",
                        (Class<?>[]) null);
                currentProcessName = (String) m.invoke(null, (Object[]) null);
            } catch (Exception ex) {
                currentProcessName = LogMessages.newStringBuilder("PID").append(android.os.Process.myPid()).toString();
            }
        }
        // A null or empty name gives false without any comparison.
        if (StringUtils.isNullOrEmpty(currentProcessName)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(processNameOverride.get())) {
            return io.privonor.sdk.internal.a0_2.k(currentProcessName, fallbackProcessName.get());
        }
        return io.privonor.sdk.internal.a0_2.k(currentProcessName, processNameOverride.get());
    }
}
