/*
 * Holds the values read from one barcode: the barcode text, store number, register number,
 * transaction id and a DateTime. Each value may be null, is set once by the constructor and is
 * then only read through the getters, so an instance never changes after it is built.
 */
package com.microblink;

import android.support.annotation.Nullable;

class BarcodeResult {
    @Nullable
    private final String barcode;

    @Nullable
    private final String storeNumber;

    @Nullable
    private final String registerNumber;

    @Nullable
    private final String transactionId;

    @Nullable
    private final DateTime date;

    /**
     * Stores each argument exactly as given, with no checks or conversion, so any mix of nulls is
     * accepted.
     */
    BarcodeResult(
            @Nullable String barcode,
            @Nullable String storeNumber,
            @Nullable String registerNumber,
            @Nullable String transactionId,
            @Nullable DateTime date) {
        this.barcode = barcode;
        this.storeNumber = storeNumber;
        this.registerNumber = registerNumber;
        this.transactionId = transactionId;
        this.date = date;
    }

    @Nullable
    public String barcode() {
        return barcode;
    }

    @Nullable
    public DateTime date() {
        return date;
    }

    @Nullable
    String registerNumber() {
        return registerNumber;
    }

    @Nullable
    String storeNumber() {
        return storeNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null'. The date is
        // printed through DateTime's own toString.
        return "BarcodeResult{" +
                "barcode='" + barcode + '\'' +
                ", storeNumber='" + storeNumber + '\'' +
                ", registerNumber='" + registerNumber + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", date=" + date +
                '}';
    }

    @Nullable
    String transactionId() {
        return transactionId;
    }
}
