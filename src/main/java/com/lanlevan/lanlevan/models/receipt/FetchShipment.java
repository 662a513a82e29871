/*
 * Pairs a shipment status with the products in it; both fields are set once in the constructor,
 * and @JsonClass marks the class for a Moshi-built adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchProduct;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FetchShipment {

    public final List<FetchProduct> products;
    public final String status;

    public FetchShipment(String status, List<FetchProduct> products) {
        this.status = status;
        this.products = products;
    }
}
