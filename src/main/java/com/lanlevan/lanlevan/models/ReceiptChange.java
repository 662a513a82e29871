/*
 * Parcelable, Moshi-mapped record of one receipt field change: a field name, before and after
 * values, a partner item id and a note, all nullable strings. equals and hashCode cover all five
 * fields. The parcel holds the five strings in constructor order, and ParcelCreator reads them
 * back in that same order.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.e0_2;
import androidx.recyclerview.widget.g_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReceiptChange implements Parcelable {
    /**
     * CREATOR is the static field that Android's Parcelable contract looks up to rebuild
     * instances.
     */
    public static final Parcelable.Creator<ReceiptChange> CREATOR = new ParcelCreator();
    public final String afterValue;
    public final String beforeValue;
    public final String fieldName;
    public final String note;
    public final String partnerItemId;

    public ReceiptChange(String fieldName, String beforeValue, String afterValue, String partnerItemId, String note) {
        this.fieldName = fieldName;
        this.beforeValue = beforeValue;
        this.afterValue = afterValue;
        this.partnerItemId = partnerItemId;
        this.note = note;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptChange)) {
            return false;
        }
        ReceiptChange receiptChange = (ReceiptChange) obj;
        // Intrinsics.areEqual treats two nulls as equal, so records with the same missing fields
        // still match.
        return Intrinsics.areEqual(this.fieldName, receiptChange.fieldName) && Intrinsics.areEqual(this.beforeValue, receiptChange.beforeValue) && Intrinsics.areEqual(this.afterValue, receiptChange.afterValue) && Intrinsics.areEqual(this.partnerItemId, receiptChange.partnerItemId) && Intrinsics.areEqual(this.note, receiptChange.note);
    }

    @Override
    public final int hashCode() {
        String fieldName = this.fieldName;
        int noteHash = 0;
        // Each step multiplies by 31 and nulls add 0; with only fieldName set, the result is
        // fieldName.hashCode() * 923521, which is 31 to the fourth power.
        int hashUpToFieldName = (fieldName == null ? 0 : fieldName.hashCode()) * 31;
        String beforeValue = this.beforeValue;
        int hashUpToBeforeValue = (hashUpToFieldName + (beforeValue == null ? 0 : beforeValue.hashCode())) * 31;
        String afterValue = this.afterValue;
        int hashUpToAfterValue = (hashUpToBeforeValue + (afterValue == null ? 0 : afterValue.hashCode())) * 31;
        String partnerItemId = this.partnerItemId;
        int hashUpToPartnerItemId = (hashUpToAfterValue + (partnerItemId == null ? 0 : partnerItemId.hashCode())) * 31;
        String note = this.note;
        if (note != null) {
            // note's hash is added without a further multiply, so it contributes at weight 1.
            noteHash = note.hashCode();
        }
        return hashUpToPartnerItemId + noteHash;
    }

    @Override
    public final String toString() {
        String fieldName = this.fieldName;
        String beforeValue = this.beforeValue;
        String afterValue = this.afterValue;
        String partnerItemId = this.partnerItemId;
        String note = this.note;
        StringBuilder builder = android.support.v4.media.session.a_2.d("ReceiptChange(fieldName=", fieldName, ", beforeValue=", beforeValue, ", afterValue=");
        g_2.d(builder, afterValue, ", partnerItemId=", partnerItemId, ", note=");
        return e0_2.b(builder, note, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order must stay in step with the constructor argument order that ParcelCreator
        // uses.
        parcel.writeString(this.fieldName);
        parcel.writeString(this.beforeValue);
        parcel.writeString(this.afterValue);
        parcel.writeString(this.partnerItemId);
        parcel.writeString(this.note);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the five reads land in fieldName,
            // beforeValue, afterValue, partnerItemId and note, the order writeToParcel wrote them.
            return new ReceiptChange(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ReceiptChange[size];
        }
    }
}
