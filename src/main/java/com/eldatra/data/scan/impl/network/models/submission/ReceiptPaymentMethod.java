/*
 * Holds one payment method from a receipt as a value with six nullable fields, read and written by
 * the Moshi adapter in this package. equals and hashCode cover the same six fields in the same
 * order, so they stay consistent with each other.
 */
package com.eldatra.data.scan.impl.network.models.submission;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true pairs this class with ReceiptPaymentMethodJsonAdapter, which uses these
 * field names as its JSON keys.
 */
@JsonClass(generateAdapter = true)
public final class ReceiptPaymentMethod {

    public final String type;

    public final Float amount;

    public final String cardType;

    public final String cardIssuer;

    public final String method;

    public final String cardNumber;

    /**
     * Stores the arguments as given, with no checks, so any of them may be null.
     */
    public ReceiptPaymentMethod(String type, Float amount, String cardType, String cardIssuer, String method, String cardNumber) {
        this.type = type;
        this.amount = amount;
        this.cardType = cardType;
        this.cardIssuer = cardIssuer;
        this.method = method;
        this.cardNumber = cardNumber;
    }

    public String toString() {
        String type = this.type;
        Float amount = this.amount;
        String cardType = this.cardType;
        String cardIssuer = this.cardIssuer;
        String method = this.method;
        String cardNumber = this.cardNumber;
        return "ReceiptPaymentMethod(type=" + type + ", amount=" + amount + ", cardType=" + cardType + ", cardIssuer=" + cardIssuer + ", method=" + method + ", cardNumber=" + cardNumber + ")";
    }

    /**
     * Compares field by field with the null-aware Intrinsics.areEqual and stops at the first
     * mismatch. amount compares through Float.equals, so 0.0f and -0.0f count as different.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptPaymentMethod)) {
            return false;
        }
        ReceiptPaymentMethod receiptPaymentMethod = (ReceiptPaymentMethod) obj;
        if (!Intrinsics.areEqual(this.type, receiptPaymentMethod.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, receiptPaymentMethod.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, receiptPaymentMethod.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardIssuer, receiptPaymentMethod.cardIssuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, receiptPaymentMethod.method)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardNumber, receiptPaymentMethod.cardNumber);
    }

    /**
     * Uses the same 31-multiplier scheme, in field order, with null counting as 0; the last field
     * is added without a final multiply. Example: with only cardNumber = "a" set, the result is
     * 97; with only method = "a" set, it is 97 * 31 = 3007.
     */
    public int hashCode() {
        String type = this.type;
        int cardNumberHash = 0;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        Float amount = this.amount;
        int hashCode2 = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        String cardType = this.cardType;
        int hashCode3 = (hashCode2 + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String cardIssuer = this.cardIssuer;
        int hashCode4 = (hashCode3 + (cardIssuer == null ? 0 : cardIssuer.hashCode())) * 31;
        String method = this.method;
        int hashCode5 = (hashCode4 + (method == null ? 0 : method.hashCode())) * 31;
        String cardNumber = this.cardNumber;
        if (cardNumber != null) {
            cardNumberHash = cardNumber.hashCode();
        }
        return hashCode5 + cardNumberHash;
    }
}
