/*
 * Converts an incoming Intent into a PushNotificationAction. String extras are read first, and the
 * data URI is the fallback; a null result means the intent carries no recognisable action.
 */
package com.lanlevan.fetchlib.pushNotification;

import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;

import javax.inject.Inject;

public class PushNotificationUtil {

    private static final String SHOW_ACTION_KEY = "ShowView";

    private static final String SUB_ACTION_KEY = "subAction";

    private static final String SUB_ACTION_VALUE_KEY = "subActionValue";

    @Inject
    public PushNotificationUtil() {
    }

    /**
     * Returns null for a null intent, and also when the intent has neither a ShowView extra nor a
     * URI with a host.
     */
    public PushNotificationAction createPushNoticationAction(@Nullable Intent intent) {
        if(intent == null) {
            return null;
        }
        Uri intentUri = intent.getData();
        // Extras take priority. When ShowView is set, the sub-action values come from extras even
        // if a data URI is also present, and missing extras become null.
        if(intent.getStringExtra(SHOW_ACTION_KEY) != null) {
            return new PushNotificationAction(
                    intent.getStringExtra(SHOW_ACTION_KEY),
                    intent.getStringExtra(SUB_ACTION_KEY),
                    intent.getStringExtra(SUB_ACTION_VALUE_KEY));
        }
        else if(intentUri != null) {
            String show = intentUri.getHost();
            if(show != null) {
                return new PushNotificationAction(
                        show,
                        intentUri.getQueryParameter(SUB_ACTION_KEY),
                        intentUri.getQueryParameter(SUB_ACTION_VALUE_KEY));
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }
}
