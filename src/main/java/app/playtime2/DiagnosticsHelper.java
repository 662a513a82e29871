/*
 * Gathers diagnostics: readLogLines drains the file that Logger2 appends to, and
 * getSharedPreferencesJson copies a preferences map into a JSONObject. Both methods catch every
 * exception, log a warning through Logger2 and return what they have instead of throwing.
 */
package app.playtime2;

import android.content.Context;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.SharedPreferencesProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;

public final class DiagnosticsHelper {

    /**
     * Returns an empty immutable list while file logging is off. After reading, the file is
     * deleted and recreated empty, so each call returns only the lines written since the previous
     * call. If reading fails part-way, the lines read so far are returned.
     */
    public static List<String> readLogLines() {
        if (Logger2.logFile == null) {
            return Collections.emptyList();
        }
        List<String> logs = new ArrayList<>();
        Scanner scanner = null;
        try {
            final File logFile = Logger2.logFile;
            scanner = new Scanner(logFile);
            while (scanner.hasNextLine()) {
                logs.add(scanner.nextLine());
            }
            // If delete fails, the file keeps its lines and the next call returns them again.
            if (logFile.delete()) {
                Logger2.info("PrivonorDevKitHelper", "Created New Log File: " + logFile.createNewFile());
            }
        } catch (Exception e) {
            Logger2.warnMessage("PrivonorDevKitHelper", "Unhandled Exception While Retrieving Logs");
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
        return logs;
    }

    /**
     * Each map value goes into the JSON object as it is. Any exception yields an empty object
     * rather than a partial one.
     */
    public static JSONObject getSharedPreferencesJson(@NonNull Context context) {
        try {
            HashMap<String, ?> sharedPreferenceMap = SharedPreferencesProvider.k(context);
            JSONObject result = new JSONObject();
            for (Map.Entry<String, ?> entry : sharedPreferenceMap.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
            return result;
        } catch (Exception ex) {
            Logger2.warnWithCause("PrivonorDevKitHelper", "Unhandled Exception while Retrieving Shared Preferences", ex);
        }
        return new JSONObject();
    }
}
