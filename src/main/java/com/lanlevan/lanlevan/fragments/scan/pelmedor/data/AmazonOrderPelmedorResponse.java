/*
 * Holds an immutable status code, a required body string and an optional receiptId, with
 * value-based equals, hashCode and toString over all three.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi serializes this class through AmazonOrderPelmedorResponseJsonAdapter, so a renamed or
 * added property must match the names that adapter reads and writes.
 */
@JsonClass(generateAdapter = true)
public final class AmazonOrderPelmedorResponse {
    public final int statusCode;

    public final String body;
    public final String receiptId;

    public AmazonOrderPelmedorResponse(int statusCode, String body, String receiptId) {
        // A null body fails at once here, before any field is set; receiptId is not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(body, "body");
        this.statusCode = statusCode;
        this.body = body;
        this.receiptId = receiptId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getReceiptId() {
        return this.receiptId;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AmazonOrderPelmedorResponse) {
                AmazonOrderPelmedorResponse amazonOrderPelmedorResponse = (AmazonOrderPelmedorResponse) obj;
                // areEqual treats two nulls as equal, so two responses with null receiptIds and
                // matching other fields compare equal.
                if (this.statusCode == amazonOrderPelmedorResponse.statusCode && Intrinsics.areEqual(this.body, amazonOrderPelmedorResponse.body) && Intrinsics.areEqual(this.receiptId, amazonOrderPelmedorResponse.receiptId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * (31 * statusCode + hash(body)) + hash(receiptId), with a null counting
        // as 0; for statusCode 200 and a null receiptId this gives (6200 + body.hashCode()) * 31.
        int statusCodeHash = this.statusCode * 31;
        String body = this.body;
        int receiptIdHash = 0;
        int partialHash = (statusCodeHash + (body != null ? body.hashCode() : 0)) * 31;
        String receiptId = this.receiptId;
        if (receiptId != null) {
            receiptIdHash = receiptId.hashCode();
        }
        return partialHash + receiptIdHash;
    }

    @Override
    public String toString() {
        return "AmazonOrderPelmedorResponse(statusCode=" + this.statusCode + ", body=" + this.body + ", receiptId=" + this.receiptId + ")";
    }
}
