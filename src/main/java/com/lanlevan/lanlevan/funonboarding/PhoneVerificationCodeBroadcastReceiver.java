/*
 * Handles the Play services SMS retrieval broadcast. When the result status reports success, it
 * wraps the message text in an SmsRetrievedEvent and posts it on the EventBus held by a lazily
 * created SmsVerificationStore. When the status reports a timeout, it sends a TimeoutException to
 * the error reporter. Other actions and status codes produce no event or report.
 */
package com.lanlevan.lanlevan.funonboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.diagnostics.ErrorReporter;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import sms.SmsRetrievedEvent;
import sms.SmsVerificationStore;

public final class PhoneVerificationCodeBroadcastReceiver extends BroadcastReceiver {
    /**
     * The store is built through SmsHelperFactory on the first onReceive and reused by later
     * broadcasts to this receiver instance.
     */
    public final Lazy factoryLazy = LazyKt.lazy(SmsHelperFactory.INSTANCE);

    @Override
    public final void onReceive(Context context, Intent intent) {
        SmsVerificationStore factory = (SmsVerificationStore)this.factoryLazy.getValue();
        Objects.requireNonNull(factory);
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
            BaseBundle extras = intent.getExtras();
            Object statusObj = extras != null ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null;
            Status status;
            // A missing or non-Status extra leaves status null, which matches neither branch
            // below.
            if (statusObj instanceof Status) {
                status = (Status)statusObj;
            } else {
                status = null;
            }

            Integer statusCode = status != null ? status.getStatusCode() : null;
            // 0 is a successful retrieval, 15 a timeout
            if (statusCode != null && statusCode == 0) {
                // extras is non-null here, since a non-null status could only have come from it.
                Object extra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                String message;
                // A non-String message extra still posts an event, carrying null.
                if (extra instanceof String) {
                    message = (String)extra;
                } else {
                    message = null;
                }

                SmsRetrievedEvent event = new SmsRetrievedEvent(message);
                EventBus eventBus = factory.eventBus.getValue();
                eventBus.post(event);
            } else if (statusCode != null && statusCode == 15) {
                ErrorReporter.INSTANCE.reportError(new TimeoutException("PhoneVerificationCodeBroadcastReceiver timed out after 5 minutes"), null);
            }
        }

    }
}
