/*
 * Picks a fallback merchant result from a MerchantDetector. It reads the detector's phone-based
 * results and returns the entry keyed "PHONE" only when the validator accepts it. A null detector,
 * a null map, a missing key or a rejected entry all give null.
 */
package com.microblink;

import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultValidator;
import com.microblink.internal.merchant.MerchantResultValidatorImpl;

import java.util.Map;

final class BackupResultHandler implements MerchantHandler {
    private final MerchantDetector detector;
    private final MerchantResultValidator validator = new MerchantResultValidatorImpl();

    public BackupResultHandler(MerchantDetector detector) {
        this.detector = detector;
    }

    @Override
    public MerchantResult merchant() {
        // Stays null unless a phone entry passes validation.
        MerchantResult res = null;
        if (detector == null) {
            return res;
        }
        Map<String, MerchantResult> results = detector.phoneResults();
        if (results != null && results.containsKey("PHONE")) {
            MerchantResult phoneRes = results.get("PHONE");
            if (validator.valid(phoneRes)) {
                res = phoneRes;
            }
        }

        return res;
    }
}
