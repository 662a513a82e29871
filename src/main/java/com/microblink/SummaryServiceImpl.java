/*
 * Sends a receipt summary and its image files to the receipt backend through Retrofit services
 * built by ServiceGenerator. The summary call builds form parameters with SummaryUtils and is
 * enqueued, so the listener runs from the callback; a failure, an error status or a missing body
 * is logged and turned into the shared empty response. Image upload first keeps only the files
 * that DiskUtils matches to the receipt id. It then posts them one at a time with blocking calls
 * and reports a single result once the last file has been counted as a success or a failure.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.DiskUtils;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.Utility;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.services.ServiceGenerator;
import com.microblink.internal.services.receipt.ReceiptService;
import com.microblink.internal.services.receipt.SummaryMediaResponse;
import com.microblink.internal.services.receipt.SummaryResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SummaryServiceImpl implements SummaryService {

    private static final String TAG = "SummaryServiceImpl";

    /**
     * Shared placeholder handed to listeners whenever no real summary is available; every failure
     * path in summary passes this same instance.
     */
    final static SummaryResponse EMPTY_SUMMARY = new SummaryResponse();
    private static final SummaryMediaResponse EMPTY_SUMMARY_IMAGE = new SummaryMediaResponse();

    /**
     * Keeps the input order and drops any file whose id check throws, logging the exception
     * instead of aborting the whole batch.
     */
    private List<File> filter(@NonNull List<File> images, @NonNull String receiptId) {
        List<File> filtered = new ArrayList<>();
        for (File file : images) {
            try {
                if (DiskUtils.containsId(file, receiptId)) {
                    filtered.add(file);
                }
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }
        return filtered;
    }

    @Override
    public final void summary(
            @NonNull SummaryStats stats,
            @NonNull Receipt receipt,
            @Nullable MerchantResult result,
            @NonNull final OnCompleteListener<SummaryResponse> listener) {
        // Parameter building and service creation sit inside this try, so an exception there still
        // reaches the listener, synchronously, with EMPTY_SUMMARY.
        try {
            Map<String, String> data = SummaryUtils.parameters(stats, receipt, result);
            // send summary
            ServiceGenerator
                    .createService(ReceiptService.class)
                    .summary(data)
                    .enqueue(new Callback<SummaryResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<SummaryResponse> call, @NonNull Response<SummaryResponse> response) {
                            try {
                                if (response.isSuccessful()) {
                                    SummaryResponse body = response.body();
                                    listener.onComplete(body == null ? EMPTY_SUMMARY : body);
                                } else {
                                    Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                                    listener.onComplete(EMPTY_SUMMARY);
                                }
                            } catch (Exception e) {
                                Logger.e(TAG, e.toString());
                                listener.onComplete(EMPTY_SUMMARY);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SummaryResponse> call, @NonNull Throwable throwable) {
                            // A cancelled call returns without invoking the listener, so a caller
                            // that cancels gets no callback at all.
                            if (call.isCanceled()) {
                                return;
                            }
                            Logger.e(TAG, throwable.toString());
                            listener.onComplete(EMPTY_SUMMARY);
                        }
                    });
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            listener.onComplete(EMPTY_SUMMARY);
        }
    }

    @Override
    public final void uploadImages(
            final @NonNull List<File> images,
            @NonNull String receiptId,
            @NonNull OnCompleteListener<SummaryMediaResponse> listener) {
        // When no file matches the receipt id, nothing is uploaded and the listener is not called.
        List<File> filteredImages = filter(images, receiptId);
        if (Utility.isNullOrEmpty(filteredImages)) {
            return;
        }

        // These two counters decide when the batch is finished: the listener fires only once their
        // sum reaches size, so earlier files are uploaded without notifying it.
        int successCount = 0, failedCount = 0;
        int size = filteredImages.size();
        for (int i = 0; i < size; i++) {
            try {
                File file = filteredImages.get(i);
                if (file == null) {
                    continue;
                }
                MultipartBody.Part fileBody = MultipartBody.Part
                        .createFormData(
                                "receipt_images[image]",
                                file.getName(),
                                RequestBody.create(ServiceUtils.MULTI_MEDIA_TYPE, file));
                // execute() blocks the calling thread until this file's upload finishes. The parts
                // after the file are its 1-based position, a zero float written as "0.0", and the
                // receipt id. With three files, the positions sent are 1, 2 and 3.
                Response<SummaryMediaResponse> response = ServiceGenerator
                        .createService(ReceiptService.class)
                        .uploadImages(
                                "https://staging-licensing.example/api/receipt_images",
                                fileBody,
                                RequestBody.create(ServiceUtils.MULTI_MEDIA_TYPE, Integer.toString(i + 1)),
                                RequestBody.create(ServiceUtils.MULTI_MEDIA_TYPE, Float.toString(0)),
                                RequestBody.create(ServiceUtils.MULTI_MEDIA_TYPE, receiptId))
                        .execute();
                SummaryMediaResponse summaryImage = null;
                if (response.isSuccessful()) {
                    successCount += 1;
                    summaryImage = response.body();
                    if (summaryImage != null) {
                        Logger.d(TAG, summaryImage.toString());
                    }
                    // On the last file, for example the third of three, the sum reaches size and
                    // control falls through to the listener with this response; before that,
                    // continue skips the listener.
                    if (successCount + failedCount >= size) {
                        Logger.d(TAG, "upload images success count: " + successCount + " failed count: "
                                + failedCount + " receipt id: " + receiptId);
                    } else {
                        continue;
                    }
                } else {
                    failedCount += 1;
                    Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                    if (successCount + failedCount >= size) {
                        Logger.e(TAG, "upload images failed count: " + failedCount + " success count: "
                                + successCount + " receipt id: " + receiptId);
                    } else {
                        continue;
                    }
                }
                // A successful last upload with no body, or a failed last upload, is reported as
                // the shared empty image response.
                listener.onComplete(summaryImage == null ? EMPTY_SUMMARY_IMAGE : summaryImage);
            } catch (Exception e) {
                // An exception on any file counts as a failure; the listener is notified only
                // once all files have been counted.
                Logger.e(TAG, e.toString());
                failedCount += 1;
                if (successCount + failedCount >= size) {
                    listener.onComplete(EMPTY_SUMMARY_IMAGE);
                }
            }
        }
    }
}
