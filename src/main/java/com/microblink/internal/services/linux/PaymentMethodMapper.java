/*
 * Maps a parsed PaymentMethod to a new OcrPaymentMethod, putting the amount into price and the
 * method text into itemText; no other fields are set.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;

import com.microblink.EntityMapper;
import com.microblink.internal.OcrPaymentMethod;

public final class PaymentMethodMapper implements EntityMapper<OcrPaymentMethod, PaymentMethod> {
    @Override
    public final OcrPaymentMethod transform(@NonNull PaymentMethod object) {
        final OcrPaymentMethod ocrPaymentMethod = new OcrPaymentMethod();
        ocrPaymentMethod.price = object.amount();
        ocrPaymentMethod.itemText = object.method();
        return ocrPaymentMethod;
    }
}
