/*
 * Holds the receipt summary that SummaryResponse reads from its receipt key. Gson fills each field
 * from the JSON key in its @SerializedName and leaves fields whose key is absent at 0 or null.
 */
package com.microblink.internal.services.receipt;

import com.google.gson.annotations.SerializedName;

public final class Summary {

    @SuppressWarnings("unused")
    @SerializedName("id")
    private String id;
    /**
     * Read as an int here, while Image keeps banner_id as a String. A non-numeric value under this
     * key therefore makes Gson fail the whole parse.
     */
    @SerializedName("banner_id")
    private int bannerId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("purchased_date")
    private String purchasedDate;
    @SerializedName("purchased_time")
    private String purchasedTime;
    @SerializedName("product_count")
    private int productCount;
    @SerializedName("register_id")
    private String registerId;
    @SerializedName("blink_receipt_id")
    private String blinkReceiptId;
    @SerializedName("cashier_id")
    private String cashierId;
    /**
     * Kept as a String, yet toString prints it without quotes, unlike the other string fields.
     */
    @SerializedName("frame_count")
    private String frameCount;

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return "Summary{" +
                "id='" + id + '\'' +
                ", bannerId=" + bannerId +
                ", deviceId='" + deviceId + '\'' +
                ", purchasedDate='" + purchasedDate + '\'' +
                ", purchasedTime='" + purchasedTime + '\'' +
                ", productCount=" + productCount +
                ", registerId='" + registerId + '\'' +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", cashierId='" + cashierId + '\'' +
                ", frameCount=" + frameCount +
                '}';
    }
}
