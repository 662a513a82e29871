/*
 * Contract for reporting a scanned receipt's summary and for uploading its image files, where
 * results are delivered to the supplied listener rather than returned and the merchant match may
 * be null.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.services.receipt.SummaryMediaResponse;
import com.microblink.internal.services.receipt.SummaryResponse;

import java.io.File;
import java.util.List;

interface SummaryService {
    void summary(
            @NonNull SummaryStats stats,
            @NonNull Receipt receipt,
            @Nullable MerchantResult result,
            @NonNull OnCompleteListener<SummaryResponse> listener);

    void uploadImages(
            @NonNull List<File> images,
            @NonNull String receiptId,
            @NonNull OnCompleteListener<SummaryMediaResponse> listener);
}
