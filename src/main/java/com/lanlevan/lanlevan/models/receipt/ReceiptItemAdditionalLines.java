/*
 * Immutable holder for one extra text line attached to a receipt item, with value-based equals,
 * hashCode and toString over its three nullable fields.
 */
package com.lanlevan.lanlevan.models.receipt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReceiptItemAdditionalLines {
    public final Integer lineNumber;
    public final String text;
    public final String type;

    public ReceiptItemAdditionalLines(final String type, final String text, final Integer lineNumber) {
        super();
        this.type = type;
        this.text = text;
        this.lineNumber = lineNumber;
    }

    @Override
    public final String toString() {
        return "ReceiptItemAdditionalLines(type=" + this.type + ", text=" + this.text + ", lineNumber=" + this.lineNumber + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptItemAdditionalLines)) {
            return false;
        }
        final ReceiptItemAdditionalLines receiptItemAdditionalLines = (ReceiptItemAdditionalLines)o;
        // Null-safe comparison of each field; two lines are equal when type, text and lineNumber
        // are each equal or each null on both sides.
        return Intrinsics.areEqual(this.type, receiptItemAdditionalLines.type) &&
                Intrinsics.areEqual(this.text, receiptItemAdditionalLines.text) &&
                Intrinsics.areEqual(this.lineNumber, receiptItemAdditionalLines.lineNumber);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (type*31 + text)*31 + lineNumber, with null counting as 0. With
        // only lineNumber 5 set the result is 5; with only type "a" set it is 97*31*31 = 93217.
        return (((this.type == null) ? 0 : this.type.hashCode()) * 31 + ((this.text == null) ? 0 : this.text.hashCode())) * 31 +
                ((this.lineNumber == null) ? 0 : this.lineNumber.hashCode());
    }
}
