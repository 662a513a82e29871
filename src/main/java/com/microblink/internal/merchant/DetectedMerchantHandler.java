/*
 * Turns a merchant name and banner id into a MerchantResult tagged with the merchant CSV source,
 * or returns null when either value is unusable.
 */
package com.microblink.internal.merchant;

import android.support.annotation.Nullable;

import com.microblink.StringType;
import com.microblink.TypeValueUtils;
import com.microblink.internal.Utility;

public final class DetectedMerchantHandler implements MerchantHandler {

    private StringType merchantName;
    private int bannerId;

    public DetectedMerchantHandler(StringType merchantName, int bannerId) {
        this.merchantName = merchantName;
        this.bannerId = bannerId;
    }

    @Nullable
    @Override
    public final MerchantResult merchantResult() {
        MerchantResult result = null;
        String name = TypeValueUtils.value(this.merchantName);

        // A result needs both a non-empty name and a banner id other than -1, so a name of "" or a
        // bannerId of -1 yields null.
        if(!Utility.isNullOrEmpty(name) && bannerId != -1) {
            result = new MerchantResult();
            result.bannerId = bannerId;
            result.name = name;
            result.setSource("MERCHANT CSV");
        }
        return result;
    }
}
