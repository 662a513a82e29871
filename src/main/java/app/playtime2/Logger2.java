/*
 * Appends one timestamped text line per call to logFile, with a one-letter level for each method:
 * v, d, i, w, e, and p for logDefault. Every method goes through writeToFile, which does nothing
 * while logFile is null, so logging stays off until that field is set. error and errorWithCause
 * also hand the entry to the ScopeHolder in errorListener when one is set, and logDefault can also
 * write to logcat. Appends are serialized on the class lock, so lines from concurrent callers do
 * not interleave.
 */
package app.playtime2;

import android.util.Log;

import androidx.annotation.NonNull;

import app.report.ScopeHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class Logger2 {

    /**
     * Starts empty. Only the two error methods read it, and a null value just skips forwarding.
     */
    @NonNull
    public static final AtomicReference<ScopeHolder> errorListener = new AtomicReference<>();
    /**
     * DiagnosticsHelper.readLogLines also reads, deletes and recreates this file. Assigning null
     * turns file logging off.
     */
    public static File logFile;

    public static void warn(String tag, Throwable e){
        writeToFile("w", tag, null, e);
    }

    public static void error(String tag, String message){
        writeToFile("e", tag, message, null);
        ScopeHolder scopeHolder = errorListener.get();
        if (scopeHolder != null) {
            scopeHolder.logError(tag, message);
        }
    }

    public static void errorWithCause(String tag, String message, Throwable e) {
        writeToFile("e", tag, message, e);
        ScopeHolder scopeHolder = errorListener.get();
        if (scopeHolder != null) {
            scopeHolder.logException(tag, message, e);
        }
    }

    public static void info(String tag, String message){
        writeToFile("i", tag, message, null);
    }

    public static void warnWithCause(String tag, String message, Throwable e){
        writeToFile("w", tag, message, e);
    }

    public static void verbose(String tag, String message) {
        writeToFile("v", tag, message, null);
    }

    public static void warnMessage(String tag, String message) {
        writeToFile("w", tag, message, null);
    }

    /**
     * Uses one fixed tag for both the file line and logcat. Log.isLoggable gates only the logcat
     * copy, not the file line.
     */
    public static void logDefault(String message) {
        writeToFile("p", "Privonor", message, null);
        if (Log.isLoggable("Privonor", Log.INFO)) {
            Log.i("Privonor", message);
        }
    }

    public static void debug(String tag, String message) {
        writeToFile("d", tag, message, null);
    }

    /**
     * Builds "<timestamp> - <level>/<tag>[: <message>][ - <exception>]" plus a newline. For
     * example, warn("Net", e) with an IOException whose message is "reset" gives "<timestamp> -
     * w/Net - java.io.IOException: reset". Any failure while formatting drops the line silently.
     */
    public static void writeToFile(@NonNull String level, @NonNull String tag, String message, Throwable ex) {
        if (logFile == null) {
            return;
        }
        String ln;
        try {
            StringBuilder lineBuilder = new StringBuilder();
            lineBuilder.append(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.sss").format(new Date()));
            lineBuilder.append(" - ");
            lineBuilder.append(level);
            lineBuilder.append("/");
            lineBuilder.append(tag);
            if (message != null) {
                lineBuilder.append(": ");
                lineBuilder.append(message);
            }
            if (ex != null) {
                lineBuilder.append(" - ");
                lineBuilder.append(ex.toString());
            }
            lineBuilder.append('\n');
            ln = lineBuilder.toString();
        } catch (Exception e) {
            return;
        }
        if (ln == null) {
            return;
        }
        synchronized (Logger2.class) {
            Writer fileWriter = null;
            try {
                // The writer opens in append mode and is closed after each line, so no handle
                // stays open between calls. Write and close errors are swallowed, so logging never
                // throws to the caller.
                fileWriter = new FileWriter(logFile, true);
                fileWriter.write(ln);
            } catch (Exception writeException) {
                // do nothing
            } finally {
                try {
                    if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (Exception e) {
                    // do nothing if the closing fails
                }
            }
        }
    }
}
