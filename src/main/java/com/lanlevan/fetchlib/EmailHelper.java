/*
 * Writes a debug text file holding the user id, the OS version, a fixed app version line and each
 * given network request, then opens an email chooser addressed to the support address with that
 * file attached. sendDebugEmail writes the file and hands it to startEmailIntent, which exposes it
 * through a FileProvider content URI. buildApplicationVersionStr supplies the OS line.
 */
package com.lanlevan.fetchlib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.util.Log;

import com.lanlevan.fetchlib.activity.FetchActivity;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.List;

public class EmailHelper {

    public static void sendDebugEmail(@NonNull final FetchActivity activity,
                                    @NonNull final String fileProviderAuthority,
                                    @NonNull final String userId,
                                    @NonNull final List<String> networkRequests) {
        // One fixed path is reused, so an earlier attachment is deleted first and each call starts
        // from an empty file. The parent directory is created when missing, since PrintWriter does
        // not create it.
        File attachment = new File(activity.getFilesDir(), "/email/network_call_attachment.txt");
        if (attachment.exists()) attachment.delete();
        if (!attachment.getParentFile().exists()) attachment.getParentFile().mkdirs();
        attachment.deleteOnExit();

        PrintWriter pout = null;
        try {
            pout = new PrintWriter(attachment);
            pout.println("User ID: " + userId);
            pout.println("OS: " + buildApplicationVersionStr());
            pout.println("Fetch Rewards: 1.0.13/4");
            pout.println("Network Calls: \n\n");
            for (String request : networkRequests) {
                pout.println(request);
                pout.println("");
                pout.println("");
            }
        } catch (IOException e) {
            // A write failure only logs a warning, and the email intent below is still started
            // with whatever the file holds.
            Log.w("EmailSupportHelper", "Unable to write to file", e);
        } finally {
            if (pout != null) {
                pout.close();
            }
        }

        startEmailIntent(
                activity,
                fileProviderAuthority,
                activity.resolveString(R.string.support_email_address),
                activity.resolveString(R.string.send_email_subject_network),
                activity.resolveString(R.string.send_email_body_network),
                attachment);
    }

    /**
     * Returns a string such as "Android/9/P/28": the release string, then the name and value of
     * the first public Build.VERSION_CODES field whose int equals the running SDK_INT. If no field
     * matches, only "Android/" plus the release is returned.
     */
    public static String buildApplicationVersionStr() {
        StringBuilder appVersionStr = new StringBuilder();

        appVersionStr.append("Android/").append(Build.VERSION.RELEASE);

        for (Field sdkCodeField : Build.VERSION_CODES.class.getFields()) {
            String fieldName = sdkCodeField.getName();
            try {
                // These fields are static, so getInt ignores the Object passed here.
                int value = sdkCodeField.getInt(new Object());
                if (value == Build.VERSION.SDK_INT) {
                    // Append field and value
                    appVersionStr.append("/").append(fieldName).append("/").append(value);
                    break;
                }
            } catch (IllegalAccessException ieae) {
                // Fields that can't be read are skipped
            }
        }
        return appVersionStr.toString();
    }

    public static void startEmailIntent(
            FetchActivity activity,
            final String fileProviderAuthority,
            final String address,
            final String subject,
            final String emailBody,
            final File attachment)
    {
        // The authority is the given prefix plus ".file.provider", which must match a provider
        // declared for this app, and the file must lie under a path that provider shares.
        final Uri uri = FileProvider.getUriForFile(activity, fileProviderAuthority + ".file.provider", attachment);
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, emailBody)
                .putExtra(Intent.EXTRA_STREAM, uri);

        // Read access is granted to every package that resolves the SENDTO intent, because the
        // chosen mail app reads the attachment through the content URI, not the file path.
        for (ResolveInfo resolvable : activity.getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            activity.grantUriPermission(resolvable.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(emailIntent, activity.resolveString(R.string.contact_support_intent_chooser)));
    }
}
