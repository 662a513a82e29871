package com.rallelio.sdk.purchasepath;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * The Product class describes a Product page within the Purchase Path.
 */
public class Product {

    /**
     * Constant values for the Product
     */
    private static final String KEY_URL = "url";

    /**
     * Page Properties
     */
    private String uri;

    /**
     * Constructs a new Product
     */
    private Product(String uri) {
        this.uri = uri;
    }

    /**
     * Constructs and returns a new Product object represented by a JSONObject
     *
     * @param json the JSONObject
     * @return Product from the JSONObject
     */
    public static Product fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        // optString returns an empty string for a missing key, so a missing or empty url yields
        // null rather than a Product.
        String uri = json.optString(KEY_URL);
        if (uri.isEmpty()) {
            return null;
        }

        return new Product(uri);
    }

    /**
     * Gets the URL of the Product page.
     *
     * @return the URL of the Product page.
     */
    @NonNull
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object object) {
        // Equality depends on the uri alone, which fromJson guarantees is non-empty.
        return object != null &&
                object instanceof Product &&
                this.getUri().equals(((Product) object).getUri());
    }

    @Override
    public int hashCode() {
        // Hash uses the uri only, consistent with equals; the added offset keeps that consistency.
        return uri.hashCode() + 203;
    }

}
