/*
 * Builds and launches a support email for a receipt, with a text attachment holding user, receipt
 * and app version details. The subject gets a rejection prefix when a reason is given, the body
 * starts with the receipt id, and an analytics event is posted after the email intent is started.
 */
package com.lanlevan.lanlevan.utils;

import androidx.annotation.Nullable;
import android.util.Log;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.EmailHelper;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.receipt.RejectedReason;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class EmailSupportHelper {
    public static void sendSupportEmail(FetchActivity activity, String userId, String receiptId,
                                        @Nullable RejectedReason rejectedReason, String scannerType) {

        String subject = createSupportSubject(activity, rejectedReason);
        sendEmail(activity, subject, userId, receiptId, scannerType);
    }

    private static String createSupportSubject(FetchActivity activity, @Nullable RejectedReason rejectedReason) {
        String subject = "";
        if (rejectedReason != null) {
            // With a reason, the subject reads "Reject Reason: " plus its message, then ": " and
            // the configured subject; without one, it is only the configured subject.
            subject = "Reject Reason: " + rejectedReason.getHumanReadableMessage() + ": ";
        }
        subject += activity.resolveString(R.string.support_email_subject);
        return subject;
    }

    private static void sendEmail(FetchActivity activity, String subject, String userId, String receiptId, String scannerType) {
        File attachmentFile = new File(activity.getFilesDir(), "/email/email_attachment.txt");
        // Any earlier attachment is removed so the file holds only this email's lines.
        if (attachmentFile.exists()) {
            attachmentFile.delete();
        }
        if (!attachmentFile.getParentFile().exists()) {
            attachmentFile.getParentFile().mkdirs();
        }
        // The file is only marked for deletion when the JVM exits, so it still exists after this
        // method returns and the intent is started.
        attachmentFile.deleteOnExit();
        PrintWriter out = null;
        try {
            out = new PrintWriter(attachmentFile);
            out.println("User ID: " + userId);
            if (receiptId != null) {
                out.println("Receipt ID: " + receiptId);
            }
            out.println("OS: " + EmailHelper.buildApplicationVersionStr());
            out.println("Fetch Rewards: 2.2.0/243");
        } catch (IOException e) {
            Log.w("EmailSupportHelper", "Unable to write to file", e);

        } finally {
            if (out != null) {
                out.close();
            }
        }
        String receiptIdStr;
        // scannerType must not be null; a match here, ignoring case, adds a line of five asterisks
        // below the receipt id.
        if(scannerType.equalsIgnoreCase("MICROBLINK")){
            receiptIdStr = "Receipt ID: " + receiptId + "\n*****\n\n";
        }
        else{
            receiptIdStr = "Receipt ID: " + receiptId + "\n\n";
        }
        String body = receiptIdStr + activity.resolveString(R.string.support_email_body);
        EmailHelper.startEmailIntent(activity, "com.lanlevan.lanlevan.hop",
                activity.resolveString(R.string.support_email_address), subject, body, attachmentFile);
        AbstractFetchApplication.eventPost(new LeanplumEvent(activity.resolveString(R.string.leanplum_event_send_email_receipt)));
    }
}
