/*
 * Wraps the reply to a summary post. The object under receipt becomes a Summary and the
 * product_receipts array becomes a list of Product, next to the fields inherited from
 * ServiceResponse.
 */
package com.microblink.internal.services.receipt;

import com.google.gson.annotations.SerializedName;
import com.microblink.internal.services.ServiceResponse;

import java.util.List;

public final class SummaryResponse extends ServiceResponse {

    @SerializedName("receipt")
    private Summary summary;
    @SuppressWarnings({"MismatchedReadAndWriteOfArray", "unused", "CanBeFinal"})
    @SerializedName("product_receipts")
    private List<Product> products;

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return "SummaryResponse{" +
                "summary=" + summary +
                ", products=" + products +
                '}';
    }
}
