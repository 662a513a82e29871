/*
 * Converts a CountryLookup into a MerchantDetection. It hands the lookup's country code, tax id,
 * phone number, street address and CSV rows to a native lookup, then labels any merchant result
 * with a fixed source string. The static block loads the native library before the native method
 * can be called. A null detection from native code yields null, and so does any exception during
 * the call or the relabeling, which is also logged.
 */
package com.microblink.internal.country;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.NativeLibraryLoader;
import com.microblink.internal.Logger;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;
import com.microblink.internal.merchant.MerchantResult;

import java.util.ArrayList;
import java.util.List;

public class CountryLookupResultMapper implements MerchantDetectionMapper<CountryLookup> {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Native lookup; the last parameter receives the CSV rows as concrete ArrayLists, or null.
     */
    private static native
    @Nullable MerchantDetection countrySpecificLookups(@NonNull String countryCode,
                                                       @NonNull String taxId,
                                                       @NonNull String phoneNumber,
                                                       @NonNull String storeAddress,
                                                       @Nullable ArrayList<ArrayList<String>> dorroVex);

    @Nullable
    @Override
    public MerchantDetection transform(@NonNull CountryLookup entity) {
        try {
            MerchantDetection merchantDetection = countrySpecificLookups(
                    entity.countryCode(),
                    entity.taxId(),
                    entity.phoneNumber(),
                    entity.streetAddress(),
                    toArrayLists(entity.csv())
            );
            // A detection without a merchant result is returned unchanged, with no source set.
            MerchantResult merchantResult = merchantDetection != null
                    ? merchantDetection.merchantResult : null;
            if (merchantResult != null) {
                merchantResult.setSource("COUNTRY LOOKUP (Singapore | Spain)");
            }
            return merchantDetection;
        } catch (Exception e) {
            Logger.e(CountryLookupResultMapper.class, e.toString());
        }
        return null;
    }

    @Nullable
    private static ArrayList<ArrayList<String>> toArrayLists(@Nullable List<? extends List<String>> rows) {
        if (rows == null) {
            return null;
        }
        ArrayList<ArrayList<String>> copy = new ArrayList<>(rows.size());
        for (List<String> row : rows) {
            copy.add(row != null ? new ArrayList<>(row) : null);
        }
        return copy;
    }
}
