/*
 * A merchant handler that resolves a merchant from OCR name candidates plus location fields. It
 * takes the current result from the detector's OCR candidate calculator. When that result has
 * accepted candidates, it passes them with the zip, city, state, country values and the raw lines
 * to detectMerchant. Otherwise, or without a detector, it returns null.
 */
package com.microblink.internal.candidate;

import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;

import java.util.List;

public final class CandidateResultHandler implements MerchantHandler {
    private final List<String> rawResults;
    private MerchantDetector detector;
    /**
     * The location values are unwrapped through TypeValueUtils only when merchant runs.
     */
    private final StringType zip;
    private final StringType city;
    private final StringType state;
    private final StringType country;

    public CandidateResultHandler(final MerchantDetector detector,
                                  final StringType zip,
                                  final StringType city,
                                  final StringType state,
                                  final StringType country,
                                  final List<String> rawResults) {
        this.detector = detector;
        this.zip = zip;
        this.city = city;
        this.state = state;
        this.country = country;
        this.rawResults = rawResults;
    }

    @Override
    public MerchantResult merchant() {
        if (detector == null) {
            return null;
        }
        // Calls result on each invocation, so the ranking reflects all updates made so far.
        CandidateResult candidateResult = detector.ocrMerchantCandidateResultHandler().result();
        // A null result or an empty accepted list skips detection.
        if (candidateResult != null && !CollectionUtils.isNullOrEmpty(candidateResult.acceptedCandidates())) {
            return detector.detectMerchant(candidateResult,
                TypeValueUtils.value(zip),
                TypeValueUtils.value(city),
                TypeValueUtils.value(state),
                TypeValueUtils.value(country),
                rawResults
            );
        }
        return null;
    }
}
