/*
 * Gson model of one shipment with its status, a link and its products; the copy constructor gives
 * the new shipment its own product objects.
 */
package com.microblink.internal.services.amazon;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.internal.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class which represents a single shipment with its status and products.
 */
public final class AmazonShipment implements Cloneable {

    @SerializedName("seeAllLink")
    private String seeAllLink;

    @SerializedName("status")
    private String status;

    @SerializedName("products")
    private List<AmazonProduct> products;

    public AmazonShipment() {
    }

    /**
     * Copies status and builds a new list with a copy of each product through AmazonProduct's copy
     * constructor; when the source list is null or empty, products stays null.
     */
    public AmazonShipment(AmazonShipment shipment) {
        status = shipment.status;
        List<AmazonProduct> products = shipment.products;
        if (!CollectionUtils.isNullOrEmpty(products)) {
            this.products = new ArrayList<>();
            for (AmazonProduct product : products) {
                this.products.add(new AmazonProduct(product));
            }
        }
    }

    /**
     * Returns the list itself, so changes made through it affect this shipment.
     */
    public List<AmazonProduct> products() {
        return products;
    }

    public String seeAllLink() {
        return seeAllLink;
    }

    public String status() {
        return status;
    }

    @Override
    public String toString() {
        return "AmazonShipment{" +
                "status='" + status + '\'' +
                ", seeAllLink='" + seeAllLink + '\'' +
                ", products=" + products +
                '}';
    }
}
