/*
 * Runs MerchantDetectionProcess steps in the order chain added them, stopping at the first result
 * the validator accepts. The blocking execute loops over the steps and returns an empty detection
 * when none passes. The listener-based execute starts at index 0, and each completion callback
 * enqueues the next step, so the last step's result is reported even when invalid.
 */
package com.microblink.internal.services.merchant;

import android.support.annotation.NonNull;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultValidator;
import com.microblink.internal.merchant.MerchantResultValidatorImpl;
import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.ArrayList;
import java.util.List;

public class MerchantLookupProcess implements Cancelable {
    private static final String TAG = "MerchantLookupProcess";

    public interface Listener {
        void onComplete(@NonNull StoreLookupRequest request, MerchantResult result);
    }

    /**
     * Insertion order is the order of trial; the listener path needs at least one entry, since
     * index 0 is read directly.
     */
    List<MerchantDetectionProcess> detections = new ArrayList<>();

    MerchantResultValidator validator;

    public MerchantLookupProcess() {
        this(new MerchantResultValidatorImpl());
    }

    private MerchantLookupProcess(@NonNull MerchantResultValidator merchantResultValidator) {
        this.validator = merchantResultValidator;
    }

    final void execute(final int i,
                       final StoreLookupRequest request,
                       final Listener listener) {
        detections.get(i).enqueue(request, new OnCompleteListener<MerchantDetection>() {
            @Override
            public void onComplete(@NonNull MerchantDetection detection) {

                // Example: with three steps, an invalid result from step 0 enqueues step 1; a
                // valid one from step 1 goes to the listener and step 2 never runs.
                final int next = i + 1;

                final MerchantResult merchantResult = detection.merchantResult;

                // Stop at the first valid result or after the last process; otherwise try the next one
                if (validator.valid(merchantResult) || next == detections.size()) {
                    listener.onComplete(request, merchantResult);

                } else {
                    execute(next, request, listener);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // The try surrounds the whole loop, so an exception from one step is logged and ends the
        // loop, leaving later steps uncancelled.
        try {
            for (MerchantDetectionProcess process : detections) {
                process.cancel();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    public MerchantLookupProcess chain(MerchantDetectionProcess merchantDetectionProcess) {
        this.detections.add(merchantDetectionProcess);
        return this;
    }

    public MerchantDetection execute(@NonNull StoreLookupRequest request) {
        final MerchantDetection detection = new MerchantDetection();

        for(MerchantDetectionProcess process : detections) {
            MerchantDetection response = process.execute(request);

            // A null response or a rejected result moves on to the next step; the returned
            // detection keeps merchantResult unset unless a step passes.
            if (response != null) {
                if (validator.valid(response.merchantResult)) {
                    detection.merchantResult = response.merchantResult;
                    break;
                }
            }
        }

        return detection;
    }

    public void execute(StoreLookupRequest request, Listener listener) {
        execute(0, request, listener);
    }
}
