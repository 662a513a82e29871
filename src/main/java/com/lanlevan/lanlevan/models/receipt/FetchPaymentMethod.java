/*
 * Holds one payment entry with four fields that may each be null, and defines value equality over
 * all of them. equals compares every field null-safely. hashCode folds the same four fields in the
 * same order with a multiplier of 31, so objects that are equal always hash alike.
 */
package com.lanlevan.lanlevan.models.receipt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import textformat.LabelBuilder;

@JsonClass(generateAdapter = true)
public final class FetchPaymentMethod {
    public final String paymentMethod;
    public final String cardType;
    public final String cardIssuer;
    /**
     * Boxed, so null can mark an absent amount, distinct from 0.0.
     */
    public final Float amount;

    public FetchPaymentMethod(String paymentMethod, String cardType, String cardIssuer, Float amount) {
        this.paymentMethod = paymentMethod;
        this.cardType = cardType;
        this.cardIssuer = cardIssuer;
        this.amount = amount;
    }

    @Override
    public final String toString() {
        String paymentMethod = this.paymentMethod;
        String cardType = this.cardType;
        String cardIssuer = this.cardIssuer;
        Float amount = this.amount;
        StringBuilder builder = LabelBuilder.start("FetchPaymentMethod(paymentMethod=", paymentMethod, ", cardType=", cardType, ", cardIssuer=");
        builder.append(cardIssuer);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchPaymentMethod)) {
            return false;
        }
        FetchPaymentMethod fetchPaymentMethod = (FetchPaymentMethod) obj;
        if (!Intrinsics.areEqual(this.paymentMethod, fetchPaymentMethod.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, fetchPaymentMethod.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardIssuer, fetchPaymentMethod.cardIssuer)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
        // unlike ==.
        if (!Intrinsics.areEqual(this.amount, fetchPaymentMethod.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String paymentMethod = this.paymentMethod;
        int amountHash = 0;
        // Each step adds a field hash and multiplies by 31, with null counting as 0; e.g. if only
        // paymentMethod is set, to "a" (hash 97), the result is 97 × 31³ = 2889727, and all-null
        // fields give 0.
        int paymentMethodHash = (paymentMethod == null ? 0 : paymentMethod.hashCode()) * 31;
        String cardType = this.cardType;
        int cardTypeHash = (paymentMethodHash + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String cardIssuer = this.cardIssuer;
        int cardIssuerHash = (cardTypeHash + (cardIssuer == null ? 0 : cardIssuer.hashCode())) * 31;
        Float amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        return cardIssuerHash + amountHash;
    }
}
