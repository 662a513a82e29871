/*
 * An immutable value holding four nullable strings, with equality, hashing and a readable toString
 * over all of them. It can travel through an Android Parcel. writeToParcel writes the fields in a
 * fixed order and ParcelCreator reads them back in that same order, so the two must change
 * together.
 */
package com.lanlevan.lanlevan.models.rewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi resolves this type to RedeemMerchResponseJsonAdapter, the class in the same package named
 * after it.
 */
@JsonClass(generateAdapter = true)
public final class RedeemMerchResponse implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling.
     */
    public static final Parcelable.Creator<RedeemMerchResponse> CREATOR = new ParcelCreator();
    public final String redemptionId;
    public final String userId;
    public final String message;
    public final String shippingTimeText;

    /**
     * No field is checked; every value, null included, is stored as given.
     */
    public RedeemMerchResponse(String redemptionId, String userId, String message, String shippingTimeText) {
        this.redemptionId = redemptionId;
        this.userId = userId;
        this.message = message;
        this.shippingTimeText = shippingTimeText;
    }

    public String toString() {
        return "RedeemMerchResponse(redemptionId=" + ((Object) this.redemptionId) + ", userId=" + ((Object) this.userId) + ", message=" + ((Object) this.message) + ", shippingTimeText=" + ((Object) this.shippingTimeText) + ')';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Compares all four fields with null-safe equality, so two responses with nulls in the same
     * places are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemMerchResponse)) {
            return false;
        }
        RedeemMerchResponse redeemMerchResponse = (RedeemMerchResponse) obj;
        if (!Intrinsics.areEqual(this.redemptionId, redeemMerchResponse.redemptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, redeemMerchResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, redeemMerchResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingTimeText, redeemMerchResponse.shippingTimeText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes with multiplier 31, counting null as 0. For example, if only message
     * is set and its hash is 5, the result is 5 × 31 = 155; if only shippingTimeText is set, the
     * result is just its hash.
     */
    public int hashCode() {
        String redemptionId = this.redemptionId;
        int shippingTimeTextHash = 0;
        int result = (redemptionId == null ? 0 : redemptionId.hashCode()) * 31;
        String userId = this.userId;
        int result2 = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String message = this.message;
        int result3 = (result2 + (message == null ? 0 : message.hashCode())) * 31;
        String shippingTimeText = this.shippingTimeText;
        if (shippingTimeText != null) {
            shippingTimeTextHash = shippingTimeText.hashCode();
        }
        return result3 + shippingTimeTextHash;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, and readString returns it, so null fields survive the
        // round trip.
        out.writeString(this.redemptionId);
        out.writeString(this.userId);
        out.writeString(this.message);
        out.writeString(this.shippingTimeText);
    }

    public static final class ParcelCreator implements Parcelable.Creator<RedeemMerchResponse> {

        @Override
        public RedeemMerchResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads restore redemptionId,
            // userId, message and shippingTimeText in the order they were written.
            return new RedeemMerchResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public RedeemMerchResponse[] newArray(int size) {
            return new RedeemMerchResponse[size];
        }
    }
}
