/*
 * Gson-decoded entry of the results array: the matched product, its index from the reply and a
 * list of similar products, each null if its key is absent.
 */
package com.microblink.internal.services.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResult {
    @SerializedName("product_data")
    private LookedUpProduct product;

    /**
     * Kept as a String, exactly as the JSON gives it.
     */
    @SerializedName("index")
    private String productIndex;

    @SerializedName("similar_products")
    private List<LookedUpProduct> suggestions;

    public LookedUpProduct product() {
        return product;
    }

    public String productIndex() {
        return productIndex;
    }

    public List<LookedUpProduct> suggestions() {
        return suggestions;
    }

    @Override
    public String toString() {
        return "ProductResult{" +
                "productIndex='" + productIndex + '\'' +
                ", suggestions=" + suggestions +
                ", product=" + product +
                '}';
    }
}
