/*
 * Holds one user's milestone offer as an immutable value: a user id, an amount spent and an
 * ordered list of MilestoneStage entries. writeToParcel writes the id, the amount, the stage count
 * and then each stage in list order. OfferDataCreator reads them back in that same order and hands
 * each stage to MilestoneStage.CREATOR. equals and hashCode both cover all three fields, and the
 * JSON form is handled by MilestoneOfferDataJsonAdapter.
 */
package com.lanlevan.lanlevan.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MilestoneOfferData implements Parcelable {

    public final String userId;
    public final double amountSpent;

    public final List<MilestoneStage> stages;

    public MilestoneOfferData(String userId,  double amountSpent, List<MilestoneStage> stages) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.amountSpent = amountSpent;
        this.stages = stages;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.userId);
        out.writeDouble(this.amountSpent);
        List stages = this.stages;
        // The count goes first so that createFromParcel knows how many stage records follow; an
        // empty list writes 0 and no stage records.
        out.writeInt(stages.size());
        Iterator iterator = stages.iterator();
        // The outer loop runs once: the inner loop writes each stage in list order, then the
        // method returns.
        while(true) {
            while(iterator.hasNext()) {
                Object next = iterator.next();
                MilestoneStage stage = (MilestoneStage)next;
                stage.writeToParcel(out, flags);
            }
            return;
        }
    }

    public int hashCode() {
        int hash = this.userId.hashCode();
        // Double.hashCode hashes the bit pattern, which agrees with the Double.compare test in
        // equals: 0.0 and -0.0 differ, and NaN equals NaN.
        hash = hash * 31 + Double.valueOf(this.amountSpent).hashCode();
        hash = hash * 31 + this.stages.hashCode();
        return hash;
    }

    public boolean equals(Object other) {
        // Identical references skip every field check and fall through to true.
        if (this != other) {
            if (!(other instanceof MilestoneOfferData)) {
                return false;
            }
            MilestoneOfferData otherData = (MilestoneOfferData)other;
            if (!Intrinsics.areEqual((Object)this.userId, (Object)otherData.userId)) {
                return false;
            }
            if (Double.compare(this.amountSpent, otherData.amountSpent) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.stages, (Object)otherData.stages)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "MilestoneOfferData(userId=" + this.userId + ", amountSpent=" + this.amountSpent + ", stages=" + this.stages + ")";
    }

    public static final class OfferDataCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String userId = parcel.readString();
            double amountSpent = parcel.readDouble();
            // This is the count written by writeToParcel; with a count of 0 the loop returns an
            // empty list at once.
            int count = parcel.readInt();
            ArrayList<MilestoneStage> stages = new ArrayList<>(count);
            int index = 0;
            do {
                if (index == count) {
                    return new MilestoneOfferData(userId, amountSpent, stages);
                }
                // Each stage reads its own fields from the parcel, so the stages must be read in
                // exactly the order they were written.
                stages.add(MilestoneStage.CREATOR.createFromParcel(parcel));
                ++index;
            } while(true);
        }

        public Object[] newArray(int size) {
            return new MilestoneOfferData[size];
        }
    }

    /**
     * Android finds this public static CREATOR field when it unparcels a MilestoneOfferData.
     */
    public static final Parcelable.Creator<MilestoneOfferData> CREATOR = new OfferDataCreator();

}
