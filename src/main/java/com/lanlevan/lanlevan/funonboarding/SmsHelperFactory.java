/*
 * Zero-argument function singleton that returns a fresh SmsVerificationStore on every invoke; the
 * receiver passes it to a lazy so it runs once per receiver.
 */
package com.lanlevan.lanlevan.funonboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sms.SmsVerificationStore;

public final class SmsHelperFactory extends Lambda implements Function0 {
    public static final SmsHelperFactory INSTANCE = new SmsHelperFactory();

    public SmsHelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SmsVerificationStore();
    }
}
