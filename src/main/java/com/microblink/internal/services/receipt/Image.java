/*
 * Holds one receipt image record as Gson reads it from JSON. Each field is filled from the key in
 * its @SerializedName, and a key missing from the payload leaves the field at its Java default (0,
 * 0.0 or null).
 */
package com.microblink.internal.services.receipt;

import com.google.gson.annotations.SerializedName;

public final class Image {

    @SerializedName("id")
    private long id;
    @SerializedName("receipt_id")
    private String receiptId;
    @SerializedName("image_url")
    private String url;
    @SerializedName("banner_id")
    private String bannerId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("index")
    private int index;
    @SerializedName("confidence")
    private float confidence;
    @SerializedName("blink_receipt_id")
    private String blinkReceiptId;

    /**
     * String fields are printed inside quotes and id, index and confidence are not, so a null
     * string shows up as 'null' in quotes.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return "Image{" +
                "id=" + id +
                ", receiptId='" + receiptId + '\'' +
                ", url='" + url + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", index=" + index +
                ", confidence=" + confidence +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                '}';
    }
}
