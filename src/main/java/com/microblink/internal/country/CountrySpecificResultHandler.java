/*
 * Decides whether a country-specific merchant lookup applies and, if so, runs it through the
 * supplied MerchantDetector against retailer rows from SingaporeRetailersManager. The constructor
 * only stores the country, country code, tax id, phone and store address. All checks and the
 * lookup itself happen in merchantResult, which returns null whenever a condition fails.
 */
package com.microblink.internal.country;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.StringType;
import com.microblink.TypeValueUtils;
import com.microblink.internal.SingaporeRetailersManager;
import com.microblink.internal.Utility;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;

import java.util.ArrayList;

public final class CountrySpecificResultHandler implements MerchantHandler {

    private MerchantDetector detector;
    private Context applicationContext;
    private StringType phone;
    private String country;
    private String countryCode;
    private StringType storeAddress;
    private StringType taxId;

    public CountrySpecificResultHandler(@NonNull Context context,
                                        @NonNull MerchantDetector detector,
                                        String country,
                                        StringType taxID,
                                        String countryCode,
                                        StringType phone,
                                        StringType storeAddress) {
        this.applicationContext = context;
        this.country = country;
        this.taxId = taxID;
        this.countryCode = countryCode;
        this.detector = detector;
        this.phone = phone;
        this.storeAddress = storeAddress;
    }

    @Override
    public
    @Nullable
    MerchantResult merchantResult() {
        // The Country is resolved from countryCode, but only when the country name is non-empty; a
        // null or empty name skips resolution and leaves country null.
        Country country = Utility.isNullOrEmpty(this.country) ? null :
                Country.getCountryByCode(countryCode);
        String merchantTaxId = TypeValueUtils.value(this.taxId);
        MerchantResult merchantResult = null;
        // The lookup runs only with a non-empty tax id, a non-null country name, and a resolved
        // country of SINGAPORE or SPAIN. For example, a resolved SPAIN with an empty tax id
        // returns null.
        if (!(Utility.isNullOrEmpty(merchantTaxId) || this.country == null || country == null) &&
                (country == Country.SINGAPORE ||
                        country == Country.SPAIN)) {
            // Retailer rows come from the shared manager instance; when it returns no CSV, no
            // detection is attempted and null is returned.
            ArrayList<ArrayList<String>> retailers = SingaporeRetailersManager
                    .getInstance(applicationContext, true).csv();
            if (retailers != null) {
                // Phone and store address are unwrapped from their StringType holders only here,
                // at call time.
                merchantResult = detector.detectMerchant(countryCode,
                        merchantTaxId, TypeValueUtils.value(phone),
                        TypeValueUtils.value(storeAddress), retailers);
            }
        }
        return merchantResult;
    }
}
