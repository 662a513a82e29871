/*
 * Wraps the reply to an image upload: the Image record under the receipt_image key, plus the
 * fields inherited from ServiceResponse.
 */
package com.microblink.internal.services.receipt;

import com.google.gson.annotations.SerializedName;
import com.microblink.internal.services.ServiceResponse;

public final class SummaryMediaResponse extends ServiceResponse {

    @SerializedName("receipt_image")
    private Image image;

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return "SummaryMediaResponse{" +
                "image=" + image +
                '}';
    }
}
