/*
 * onReceive calls goAsync so the broadcast stays open after it returns, then hands the pending
 * result, context and intent to PrivonorActionReceiver$a on a new thread. The static a builds a
 * "post_data" bundle with package name, app name, report id and creation time in epoch
 * milliseconds.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

public class PrivonorActionReceiver extends BroadcastReceiver {
    public static final int a;

    static {
        a = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        m21.w_2.g("PrivonorActionReceiver", "Received PrivonorAction");
        // goAsync must be called inside onReceive; from here the worker thread decides whether to
        // finish or abort.
        BroadcastReceiver.PendingResult goAsync = goAsync();
        try {
            new Thread(new PrivonorActionReceiver$a(goAsync, context, intent)).start();
        } catch (Exception e) {
            m21.w_2.h("PrivonorActionReceiver", "Encountered Exception while handling PRIVONOR_ACTION: ", e);
        }
    }

    public static Bundle a(Context context, String str, Date date) {
        Bundle bundle = new Bundle();
        bundle.putString("operation_type", "post_data");
        bundle.putString("package_name", context.getPackageName());
        bundle.putString("app_name", a0_2.n(context));
        bundle.putString("report_id", str);
        bundle.putLong("creation_time", date.getTime());
        return bundle;
    }
}
