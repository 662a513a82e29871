/*
 * Runnable that, when run, starts a PlaytimeInitTask for the "set-and-handle-usage-accepted"
 * action with the stored context. Any exception is caught and logged at info level with its
 * message, so run never throws.
 */
package app.playtime2;

import android.content.Context;

import app.welbemex.LogMessages;

import java.time.format.DateTimeFormatter;

public final class PermissionRequestTask implements Runnable {

    public final Context context;

    public PermissionRequestTask(Context context1) {
        context = context1;
    }

    @Override
    public final void run() {
        // execute receives its arguments as an array, so the single context is wrapped in one.
        Context[] context1 = new Context[]{context};
        try {
            // reading the field initializes its class
            DateTimeFormatter formatter = io.privonor.sdk.internal.a0_2.a;
            new PlaytimeInitTask("set-and-handle-usage-accepted").execute(context1);
        } catch (Exception ex) {
            Logger2.info("Playtime", LogMessages.newStringBuilder("execPermissionAllowedRequest exception ").append(ex.getMessage()).toString());
        }
    }
}
