/*
 * Gson-decoded body of a lookup reply that adds to ServiceResponse. The results array becomes a
 * list of ProductResult, which is null when the key is absent.
 */
package com.microblink.internal.services.product;

import com.google.gson.annotations.SerializedName;
import com.microblink.internal.services.ServiceResponse;

import java.util.List;

public class ProductLookupResponse extends ServiceResponse {
    @SerializedName("results")
    private List<ProductResult> products;

    public List<ProductResult> products() {
        return products;
    }

    @Override
    public String toString() {
        return "ProductLookupResponse{" +
                "products=" + products +
                '}';
    }
}
