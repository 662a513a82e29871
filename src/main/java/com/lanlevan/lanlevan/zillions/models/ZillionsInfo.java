/*
 * Value object holding two required date-time values and a jackpot amount. It is Parcelable so it
 * can be passed between Android components, and it is marked for Moshi to generate its JSON
 * adapter. The constructor rejects null dates. ParcelCreator rebuilds an instance by reading the
 * three values in the same order that writeToParcel writes them. equals, hashCode and toString
 * cover all three fields.
 */
package com.lanlevan.lanlevan.zillions.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import time.DateTimeValue;

@JsonClass(generateAdapter = true)
public final class ZillionsInfo implements Parcelable {

    public final DateTimeValue redeemEntriesEndDate;

    public final DateTimeValue liveDrawingStartDate;

    public final long jackpotAmount;
    /**
     * Android looks this static field up by the name CREATOR when it unparcels this type.
     */
    public static final Parcelable.Creator<ZillionsInfo> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must follow the order in writeToParcel: end date, start date, then the
            // long. Both dates have the same type, so swapping the two reads would swap the dates
            // without any error.
            return new ZillionsInfo((DateTimeValue) parcel.readSerializable(), (DateTimeValue) parcel.readSerializable(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ZillionsInfo[size];
        }
    }

    public ZillionsInfo(DateTimeValue redeemEntriesEndDate, DateTimeValue liveDrawingStartDate, long jackpotAmount) {
        Intrinsics.checkNotNullParameter(redeemEntriesEndDate, "redeemEntriesEndDate");
        Intrinsics.checkNotNullParameter(liveDrawingStartDate, "liveDrawingStartDate");
        this.redeemEntriesEndDate = redeemEntriesEndDate;
        this.liveDrawingStartDate = liveDrawingStartDate;
        this.jackpotAmount = jackpotAmount;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZillionsInfo)) {
            return false;
        }
        ZillionsInfo zillionsInfo = (ZillionsInfo) obj;
        return Intrinsics.areEqual(this.redeemEntriesEndDate, zillionsInfo.redeemEntriesEndDate) && Intrinsics.areEqual(this.liveDrawingStartDate, zillionsInfo.liveDrawingStartDate) && this.jackpotAmount == zillionsInfo.jackpotAmount;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31: (redeem * 31 + live) * 31 +
        // hash(jackpot). Each date contributes its hashValue().
        return Long.hashCode(this.jackpotAmount) + ((this.liveDrawingStartDate.hashValue() + (this.redeemEntriesEndDate.hashValue() * 31)) * 31);
    }

    @Override
    public final String toString() {
        DateTimeValue redeemEntriesEndDate = this.redeemEntriesEndDate;
        DateTimeValue liveDrawingStartDate = this.liveDrawingStartDate;
        long jackpotAmount = this.jackpotAmount;
        StringBuilder builder = new StringBuilder("ZillionsInfo(redeemEntriesEndDate=");
        builder.append(redeemEntriesEndDate);
        builder.append(", liveDrawingStartDate=");
        builder.append(liveDrawingStartDate);
        builder.append(", jackpotAmount=");
        return android.support.v4.media.session.a_2.b(builder, jackpotAmount, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parameter is checked under the name "out" even though it is called parcel here.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.redeemEntriesEndDate);
        parcel.writeSerializable(this.liveDrawingStartDate);
        parcel.writeLong(this.jackpotAmount);
    }
}
