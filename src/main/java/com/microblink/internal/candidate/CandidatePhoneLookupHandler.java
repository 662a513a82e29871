/*
 * A merchant handler that resolves a merchant by phone number. It asks the detector for its
 * phone-lookup candidate set and passes that set with the phone value to detectMerchant. It
 * returns null without a detector, an empty phone or an empty candidate set.
 */
package com.microblink.internal.candidate;

import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;

import java.util.Set;

public final class CandidatePhoneLookupHandler implements MerchantHandler {
    private MerchantDetector detector;
    /**
     * Read through TypeValueUtils when merchant is called, not at construction.
     */
    private StringType phone;

    public CandidatePhoneLookupHandler(final MerchantDetector detector, final StringType phone) {
        this.detector = detector;
        this.phone = phone;
    }

    @Override
    public MerchantResult merchant() {
        if (detector == null) {
            return null;
        }
        Set<MerchantResult> phoneLookupCandidates = detector.candidateForPhoneLookup();
        String phone_number = TypeValueUtils.value(phone);
        // Both the phone number and the candidate set must be non-empty before the detector is
        // asked.
        if (!StringUtils.isNullOrEmpty(phone_number) && !CollectionUtils.isNullOrEmpty(phoneLookupCandidates)) {
            return detector.detectMerchant(phoneLookupCandidates, phone_number);
        }
        return null;
    }
}
