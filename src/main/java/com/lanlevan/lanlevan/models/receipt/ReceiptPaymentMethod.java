/*
 * Immutable holder for one payment entry of a receipt, with value-based equals, hashCode and
 * toString over five nullable fields.
 */
package com.lanlevan.lanlevan.models.receipt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReceiptPaymentMethod {
    public final Float amount;
    public final String cardIssuer;
    public final String cardType;
    public final String method;
    public final String type;

    /**
     * Parameters follow the JSON key order (type, amount, cardType, cardIssuer, method), not the
     * field declaration order; the adapter passes its values in this order.
     */
    public ReceiptPaymentMethod(final String type, final Float amount, final String cardType, final String cardIssuer, final String method) {
        super();
        this.type = type;
        this.amount = amount;
        this.cardType = cardType;
        this.cardIssuer = cardIssuer;
        this.method = method;
    }

    @Override
    public final String toString() {
        return "ReceiptPaymentMethod(type=" + this.type + ", amount=" + this.amount + ", cardType=" + this.cardType + ", cardIssuer=" + this.cardIssuer + ", method=" + this.method + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptPaymentMethod)) {
            return false;
        }
        final ReceiptPaymentMethod receiptPaymentMethod = (ReceiptPaymentMethod)o;
        // Null-safe comparison of each field. amount is a Float and compares by bit pattern, so
        // two NaN amounts count as equal.
        return Intrinsics.areEqual(this.type, receiptPaymentMethod.type) &&
                Intrinsics.areEqual(this.amount, receiptPaymentMethod.amount) &&
                Intrinsics.areEqual(this.cardType, receiptPaymentMethod.cardType) &&
                Intrinsics.areEqual(this.cardIssuer, receiptPaymentMethod.cardIssuer) &&
                Intrinsics.areEqual(this.method, receiptPaymentMethod.method);
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold of the five field hashes in constructor order, with null as 0;
        // reordering the terms would change the hashes of existing values.
        return (((((this.type == null) ? 0 : this.type.hashCode()) * 31 + ((this.amount == null) ? 0 : this.amount.hashCode())) * 31 +
                ((this.cardType == null) ? 0 : this.cardType.hashCode())) * 31 + ((this.cardIssuer == null) ? 0 : this.cardIssuer.hashCode())) * 31 +
                ((this.method == null) ? 0 : this.method.hashCode());
    }
}
