/*
 * Configures and starts Leanplum from settings supplied by a Host, sending every SDK call through
 * a Wrapper so that a subclass of the Wrapper can replace any of those calls. initLeanplum does
 * nothing unless the host enables Leanplum. Otherwise it sets the application context, picks
 * development or production credentials, and sets the device id. It then sets the push sender id
 * if push is enabled, registers the variable classes, and calls start last.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.content.Context;

import com.leanplum.Leanplum;
import com.leanplum.LeanplumPushService;
import com.leanplum.annotations.Parser;

/**
 * Helper class that abstracts android-dependent invocations for leanplum
 */
public class LeanplumHelper {
    public static void initLeanplum(final Context context, Host host, Wrapper wrapper) {
        // When Leanplum is disabled, no Leanplum call is made at all, not even start.
        if (host.enableLeanplum()) {
            wrapper.setApplicationContext(context.getApplicationContext());
            // Both modes take the same app id and key from the host, and only development mode
            // also turns on verbose logging before setting them.
            if (host.isDevMode()) {
                wrapper.enableVerboseLoggingInDevelopmentMode();
                wrapper.setAppIdForDevelopmentMode(host.getLeanplumAppId(), host.getLeanplumAppKey());
            } else {
                wrapper.setAppIdForProductionMode(host.getLeanplumAppId(), host.getLeanplumAppKey());
            }
            wrapper.setDeviceId(host.getLeanplumDeviceId());
            if (host.enableLeanplumPush()) {
                wrapper.setGcmSenderId("YOUR_GCM_SENDER_ID");
            }
            wrapper.parseVariablesForClasses(host.getLeanplumVariableClasses());
            // Start is called only after every setting above has been applied.
            wrapper.start(context.getApplicationContext());
        }
    }

    public interface Host {
        boolean enableLeanplum();

        boolean enableLeanplumPush();

        Class[] getLeanplumVariableClasses();

        String getLeanplumAppKey();

        String getLeanplumAppId();

        boolean isDevMode();

        String getLeanplumDeviceId();
    }

    /**
     * This is a thin instance-based pass-through to the static Leanplum APIs, so a subclass can
     * replace any single call.
     */
    public static class Wrapper {
        public void start(Context applicationContext) {
            Leanplum.start(applicationContext);
        }

        public void enableVerboseLoggingInDevelopmentMode() {
            Leanplum.enableVerboseLoggingInDevelopmentMode();
        }

        public void setApplicationContext(Context context) {
            Leanplum.setApplicationContext(context.getApplicationContext());
        }

        public void setAppIdForDevelopmentMode(String leanplumAppId, String leanplumAppKey) {
            Leanplum.setAppIdForDevelopmentMode(leanplumAppId, leanplumAppKey);
        }

        public void setAppIdForProductionMode(String leanplumAppId, String leanplumAppKey) {
            Leanplum.setAppIdForProductionMode(leanplumAppId, leanplumAppKey);
        }

        public void setDeviceId(String leanplumDeviceId) {
            Leanplum.setDeviceId(leanplumDeviceId);
        }

        public void setGcmSenderId(String gcmSenderId) {
            LeanplumPushService.setGcmSenderId(gcmSenderId);
        }

        public void parseVariablesForClasses(Class[] leanplumVariableClasses) {
            // A null class array is skipped instead of being handed to the parser, while an empty
            // array is still passed through.
            if (leanplumVariableClasses == null) return;
            Parser.parseVariablesForClasses((leanplumVariableClasses));
        }
    }
}
