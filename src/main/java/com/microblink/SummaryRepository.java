/*
 * Acts as a thin facade over a SummaryService. Each call passes its arguments straight to the
 * service and relays the service's result to the caller's listener through a wrapping listener,
 * then returns the repository itself so calls can be chained. Threading and error handling are
 * whatever the service does. With the default SummaryServiceImpl, summary reports from an enqueued
 * callback, while uploadImages runs its uploads on the calling thread.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.services.receipt.SummaryMediaResponse;
import com.microblink.internal.services.receipt.SummaryResponse;

import java.io.File;
import java.util.List;

final class SummaryRepository {
    private SummaryService service;

    /**
     * Default wiring uses the network-backed implementation; another service can only be supplied
     * through the private constructor, from inside this class.
     */
    SummaryRepository() {
        this(new SummaryServiceImpl());
    }

    private SummaryRepository(@NonNull SummaryService service) {
        this.service = service;
    }

    final SummaryRepository summary(
            @NonNull SummaryStats stats,
            @NonNull Receipt receipt,
            @Nullable MerchantResult result,
            @NonNull final OnCompleteListener<SummaryResponse> listener) {
        service.summary(stats, receipt, result, new OnCompleteListener<SummaryResponse>() {
            @Override
            public void onComplete(@NonNull SummaryResponse result) {
                listener.onComplete(result);
            }
        });
        return this;
    }

    final SummaryRepository uploadImages(
            @NonNull List<File> images,
            @NonNull String receiptId,
            @NonNull final OnCompleteListener<SummaryMediaResponse> listener) {
        service.uploadImages(images, receiptId, new OnCompleteListener<SummaryMediaResponse>() {
            @Override
            public void onComplete(@NonNull SummaryMediaResponse result) {
                listener.onComplete(result);
            }
        });
        return this;
    }
}
