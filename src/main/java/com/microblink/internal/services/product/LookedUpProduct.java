/*
 * Holds one product record decoded by Gson from a lookup reply, with each private field bound to
 * the JSON key in its @SerializedName. The class has no setters and no constructor logic, so every
 * field holds whatever the JSON carried and stays null when its key is absent. The accessors only
 * read the fields, and toString prints all ten of them for logging.
 */
package com.microblink.internal.services.product;

import com.google.gson.annotations.SerializedName;

public class LookedUpProduct {
    @SerializedName("brand")
    private String brand;

    @SerializedName("category")
    private String category;

    @SerializedName("competitor_rewards_group")
    private String competitorRewardsGroup;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("product_name")
    private String productName;

    /**
     * Bound to the JSON key receipt_product_number and read through rpn().
     */
    @SerializedName("receipt_product_number")
    private String rpn;

    @SerializedName("upc")
    private String upc;

    /**
     * Read through shortDescription(), not through an accessor named after the field.
     */
    @SerializedName("receipt_short_description")
    private String receiptShortDescription;

    @SerializedName("size")
    private String size;

    @SerializedName("rewards_group")
    private String rewardsGroup;

    public String brand() {
        return brand;
    }

    public String category() {
        return category;
    }

    public String competitorRewardsGroup() {
        return competitorRewardsGroup;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String productName() {
        return productName;
    }

    public String rewardsGroup() {
        return rewardsGroup;
    }

    public String rpn() {
        return rpn;
    }

    public String shortDescription() {
        return receiptShortDescription;
    }

    public String size() {
        return size;
    }

    public String upc() {
        return upc;
    }

    /**
     * This output appears nested inside ProductResult.toString when the repository logs a whole
     * response.
     */
    @Override
    public String toString() {
        return "LookedUpProduct{" +
                "brand='" + brand + '\'' +
                ", category='" + category + '\'' +
                ", rpn='" + rpn + '\'' +
                ", upc='" + upc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", productName='" + productName + '\'' +
                ", size='" + size + '\'' +
                ", receiptShortDescription='" + receiptShortDescription + '\'' +
                ", rewardsGroup='" + rewardsGroup + '\'' +
                ", competitorRewardsGroup='" + competitorRewardsGroup + '\'' +
                '}';
    }
}
