/*
 * Keeps one email address in a file at a fixed relative path, stored both in app-internal storage
 * and, when permission and mount state allow, under the external storage root. Reads try the
 * internal file first; on a miss they fall back to the external file and copy any hit back into
 * internal storage. Writes replace the file in both locations. The external location is fixed once
 * in the constructor, so a permission granted later has no effect on an existing instance.
 */
package com.lanlevan.fetchlib.repo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.inject.Inject;

public class FraudControlRepo {

    private static final String LOGTAG = "FraudControlRepo";

    private static final String FILENAME = "data/core/account.sec";

    @Nullable
    private final File fraudControlFileExternal;

    private final File fraudControlFileInternal;

    @Inject
    public FraudControlRepo(Context context) {
        fraudControlFileExternal = isExternalStorageWritable(context)
                ? new File(Environment.getExternalStorageDirectory(), FILENAME) : null;
        fraudControlFileInternal = new File(context.getFilesDir(), FILENAME);
    }

    @Nullable
    public String readEmail() {
        Log.d(LOGTAG, "Checking fraud control");

        // The internal file is consulted first. The external one is read only when the internal
        // read yields null, whether because the file is missing, blank or unreadable.
        String emailInfo = readEmailFromFile(fraudControlFileInternal);
        if (emailInfo == null) {
            if (fraudControlFileExternal == null) {
                Log.d(LOGTAG, "Internal fraud control file not found");
            } else {
                Log.d(LOGTAG, "Internal fraud control file not found, attempting external");
                emailInfo = readEmailFromFile(fraudControlFileExternal);
                if (emailInfo != null) {
                    Log.d(LOGTAG, "External fraud control file found, writing to internal");
                    // Copying the external value inward lets later reads succeed from internal
                    // storage alone.
                    writeEmailToFile(fraudControlFileInternal, emailInfo);
                } else {
                    Log.d(LOGTAG, "No external fraud control file found");
                }
            }
        }
        if (emailInfo != null) {
            Log.d(LOGTAG, String.format("Found email %s for fraud control", emailInfo));
        }

        return emailInfo;
    }

    /**
     * Writes the external file first, then the internal one. A null email deletes both files and
     * writes nothing.
     */
    public void writeEmail(String email) {
        if (fraudControlFileExternal != null) {
            Log.d(LOGTAG, String.format("Attempting to write %s to external file", email));
            writeEmailToFile(fraudControlFileExternal, email);
        }
        Log.d(LOGTAG, String.format("Attempting to write %s to internal file", email));
        writeEmailToFile(fraudControlFileInternal, email);
    }

    @Nullable
    private String readEmailFromFile(File fraudControlFile) {
        // A missing file counts as a miss, not an error.
        if (!fraudControlFile.exists()) {
            return null;
        }

        String emailInfo = null;
        BufferedReader input = null;
        try {
            input = new BufferedReader(new FileReader(fraudControlFile));
            // Only the first line is used, trimmed. In an empty file readLine returns null, and
            // the resulting exception is caught below, so the method returns null just as it does
            // for a blank line.
            String emailInfoFromFile = input.readLine().trim();
            Log.d(LOGTAG, String.format("Read %s from file %s", emailInfoFromFile, fraudControlFile.getName()));
            if (!emailInfoFromFile.isEmpty()) {
                emailInfo = emailInfoFromFile;
            }
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read predefined email with exception", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
        }

        return emailInfo;
    }

    private void writeEmailToFile(File fraudControlFile, String email) {
        // Deleting first means the file ends up holding exactly the new email, or nothing at all
        // when the email is null.
        if (fraudControlFile.exists()) {
            fraudControlFile.delete();
        }

        if (email == null) {
            return;
        }

        // Create parent directories
        fraudControlFile.getParentFile().mkdirs();

        PrintWriter output = null;
        try {
            output = new PrintWriter(fraudControlFile);
            // print adds no line terminator. readLine still reads the whole value back as its
            // first line.
            output.print(email);

            Log.d(LOGTAG, String.format("Wrote %s to file %s", email, fraudControlFile.getName()));
        } catch (IOException e) {
            Log.w(LOGTAG, "Unable to write predefined email with exception", e);
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }

    private boolean isExternalStorageWritable(Context context) {
        // From API 23 the write permission is checked at runtime; on earlier versions only the
        // mount state is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }

        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable. A read-only mount or any other state returns
        // false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Log.v(LOGTAG, "External storage is writable.");
            return true;
        }
        Log.w(LOGTAG, "External storage is not writable. Is " + state);
        return false;
    }
}
