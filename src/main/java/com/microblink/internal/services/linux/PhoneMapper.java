/*
 * Turns a parsed Phone into a new OcrPhone whose itemText holds the phone number string as given,
 * with no formatting or validation.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;

import com.microblink.EntityMapper;
import com.microblink.internal.OcrPhone;

public final class PhoneMapper implements EntityMapper<OcrPhone, Phone> {
    @Override
    public final OcrPhone transform(@NonNull Phone object) {
        final OcrPhone ocrPhone = new OcrPhone();
        ocrPhone.itemText = object.phoneNumber();
        return ocrPhone;
    }
}
