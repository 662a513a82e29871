/*
 * Accepts a ProductIntelligence only if its package name matches the running app's package name,
 * ignoring case, and its date has not yet been reached. Null input, an empty name on either side,
 * a mismatch or any exception all give false.
 */
package com.microblink.internal.intelligence;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.Logger;
import com.microblink.internal.Utility;

import java.util.Date;

public class ProductIntelligenceValidatorImpl implements ProductIntelligenceValidator {

    private final static String TAG = "ProductIntelligenceValidatorImpl";

    private final
    @NonNull
    Context applicationContext;

    public ProductIntelligenceValidatorImpl(@NonNull Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean valid(@Nullable ProductIntelligence productIntelligence) {
        try {
            if (productIntelligence != null) {
                String localPackageName = applicationContext.getPackageName();
                String productIntelligencePackageName = productIntelligence.packageName();
                Date dateWhenExpires = productIntelligence.date();
                if (Utility.isNullOrEmpty(localPackageName) ||
                        Utility.isNullOrEmpty(productIntelligencePackageName) ||
                        !localPackageName.equalsIgnoreCase(productIntelligencePackageName)) {
                    return false;
                }
                Date rightNow = new Date();
                // The comparison is strictly before: once the current time reaches the stored
                // date, the key is rejected. With a date parsed as midnight, the key stops being
                // valid at the start of that day.
                return rightNow.compareTo(dateWhenExpires) < 0;
            }
        } catch (Exception e) {
            // Logs under the string TAG rather than the class object used by the other loggers
            // here.
            Logger.e(TAG, e.toString());
        }
        return false;
    }
}
