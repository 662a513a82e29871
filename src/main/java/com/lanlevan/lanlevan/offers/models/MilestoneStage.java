/*
 * Holds one stage of a milestone offer as an immutable value: its level, three icon URLs and icon
 * size, description, goal, status, progress, points and award date. writeToParcel and StageCreator
 * move the fields through a Parcel in one fixed order. The nullable level travels behind a
 * presence flag, and the date travels as a Serializable. equals and hashCode cover every field and
 * treat the nullable ones consistently. MilestoneOfferData parcels its stages through this class's
 * writeToParcel and CREATOR.
 */
package com.lanlevan.lanlevan.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import stages.StageStatus;

import org.joda.time.DateTime;

@JsonClass(generateAdapter = true)
public final class MilestoneStage implements Parcelable {

    public final Integer stageLevel;
    public final String stageUnlockedIconUrl;
    public final String stageEarnedIconUrl;
    public final String stageClaimedIconUrl;
    public final float stageIconSize;
    public final String stageDescription;
    public final double stageGoal;
    public final StageStatus stageStatus;
    public final double completionPercentage;
    public final int pointValue;
    public final DateTime pointAwardedDate;

    public MilestoneStage(Integer stageLevel, String stageUnlockedIconUrl, String stageEarnedIconUrl, String stageClaimedIconUrl, float stageIconSize, String stageDescription, double stageGoal, StageStatus stageStatus, double completionPercentage, int pointValue, DateTime pointAwardedDate) {
        // Only the three URLs and stageStatus are checked; stageLevel, stageDescription and
        // pointAwardedDate may be null.
        Intrinsics.checkNotNullParameter(stageUnlockedIconUrl, "stageUnlockedIconUrl");
        Intrinsics.checkNotNullParameter(stageEarnedIconUrl, "stageEarnedIconUrl");
        Intrinsics.checkNotNullParameter(stageClaimedIconUrl, "stageClaimedIconUrl");
        Intrinsics.checkNotNullParameter(stageStatus, "stageStatus");
        this.stageLevel = stageLevel;
        this.stageUnlockedIconUrl = stageUnlockedIconUrl;
        this.stageEarnedIconUrl = stageEarnedIconUrl;
        this.stageClaimedIconUrl = stageClaimedIconUrl;
        this.stageIconSize = stageIconSize;
        this.stageDescription = stageDescription;
        this.stageGoal = stageGoal;
        this.stageStatus = stageStatus;
        this.completionPercentage = completionPercentage;
        this.pointValue = pointValue;
        this.pointAwardedDate = pointAwardedDate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer level = this.stageLevel;
        int levelValue;
        // a null level is written as a single 0; otherwise a 1 flag precedes the value
        if (level == null) {
            levelValue = 0;
        } else {
            out.writeInt(1);
            levelValue = (Integer)level;
        }

        // In the null case this is the only int written, so the reader sees 0 and reads no level.
        // A level of 0 is written as 1 then 0, so it stays distinct from null.
        out.writeInt(levelValue);
        out.writeString(this.stageUnlockedIconUrl);
        out.writeString(this.stageEarnedIconUrl);
        out.writeString(this.stageClaimedIconUrl);
        out.writeFloat(this.stageIconSize);
        // writeString accepts null, so a null description comes back as null from readString.
        out.writeString(this.stageDescription);
        out.writeDouble(this.stageGoal);
        // The status writes its own data inline at this point, so StageCreator must call
        // StageStatus.CREATOR at the same position.
        this.stageStatus.writeToParcel(out, flags);
        out.writeDouble(this.completionPercentage);
        out.writeInt(this.pointValue);
        // The DateTime goes through Java serialization, and StageCreator casts readSerializable's
        // result back to DateTime.
        out.writeSerializable(this.pointAwardedDate);
    }

    public int hashCode() {
        Integer level = this.stageLevel;
        int optionalHash = 0;
        if (level == null) {
            // A null level hashes the same as level 0; equals still tells the two apart, so this
            // only costs a collision.
            level = 0;
        }

        int result = level * 31;
        String text = this.stageUnlockedIconUrl;
        int hash = text.hashCode();
        // Each field is folded in as hash = (hash + fieldHash) * 31, and the last field, the date,
        // is added without the final multiply.
        hash = (result + hash) * 31;
        text = this.stageEarnedIconUrl;
        hash = (hash + text.hashCode()) * 31;
        text = this.stageClaimedIconUrl;
        hash = (hash + text.hashCode()) * 31;
        // Float and Double hashes use the bit pattern, in line with the Float.compare and
        // Double.compare tests in equals.
        hash = (hash + Float.valueOf(this.stageIconSize).hashCode()) * 31;
        text = this.stageDescription;
        if (text != null) {
            optionalHash = text.hashCode();
        }

        hash = (hash + optionalHash) * 31;
        hash = (hash + Double.valueOf(this.stageGoal).hashCode()) * 31;
        hash = (hash + this.stageStatus.hashCode()) * 31;
        hash = (hash + Double.valueOf(this.completionPercentage).hashCode()) * 31;
        hash = (hash + Integer.valueOf(this.pointValue).hashCode()) * 31;
        // optionalHash is reset so that a null date adds 0 rather than reusing the description's
        // hash.
        optionalHash = 0;
        DateTime awardedDate = this.pointAwardedDate;
        if (awardedDate != null) {
            optionalHash = awardedDate.hashCode();
        }

        return hash + optionalHash;
    }

    public String toString() {
        Integer level = this.stageLevel;
        String unlockedIconUrl = this.stageUnlockedIconUrl;
        String earnedIconUrl = this.stageEarnedIconUrl;
        String claimedIconUrl = this.stageClaimedIconUrl;
        String description = this.stageDescription;
        return "MilestoneStage(stageLevel=" + level + ", stageUnlockedIconUrl=" + unlockedIconUrl + ", stageEarnedIconUrl=" + earnedIconUrl + ", stageClaimedIconUrl=" + claimedIconUrl + ", stageIconSize=" + this.stageIconSize + ", stageDescription=" + description + ", stageGoal=" + this.stageGoal + ", stageStatus=" + this.stageStatus + ", completionPercentage=" + this.completionPercentage + ", pointValue=" + this.pointValue + ", pointAwardedDate=" + this.pointAwardedDate + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MilestoneStage)) {
                return false;
            }

            MilestoneStage otherStage = (MilestoneStage)other;
            if (!Intrinsics.areEqual(this.stageLevel, otherStage.stageLevel)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stageUnlockedIconUrl, otherStage.stageUnlockedIconUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stageEarnedIconUrl, otherStage.stageEarnedIconUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stageClaimedIconUrl, otherStage.stageClaimedIconUrl)) {
                return false;
            }

            if (Float.compare(this.stageIconSize, otherStage.stageIconSize) != 0) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stageDescription, otherStage.stageDescription)) {
                return false;
            }

            if (Double.compare(this.stageGoal, otherStage.stageGoal) != 0) {
                return false;
            }

            // stageStatus is compared by reference here, while hashCode uses its hashCode method.
            if (this.stageStatus != otherStage.stageStatus) {
                return false;
            }

            if (Double.compare(this.completionPercentage, otherStage.completionPercentage) != 0) {
                return false;
            }

            if (this.pointValue != otherStage.pointValue) {
                return false;
            }

            if (!Intrinsics.areEqual(this.pointAwardedDate, otherStage.pointAwardedDate)) {
                return false;
            }
        }

        return true;
    }

    public static final class StageCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order: flag, optional level, three URLs, size, description, goal, status,
            // percentage, points, date. The ternary reads the second int only when the flag is
            // nonzero.
            MilestoneStage stage = new MilestoneStage(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readDouble(), (StageStatus)StageStatus.CREATOR.createFromParcel(parcel), parcel.readDouble(), parcel.readInt(), (DateTime)parcel.readSerializable());
            return stage;
        }

        public Object[] newArray(int size) {
            return new MilestoneStage[size];
        }
    }

    /**
     * Android finds this public static CREATOR field when it unparcels a MilestoneStage, and
     * MilestoneOfferData calls it for each stage.
     */
    public static final Parcelable.Creator<MilestoneStage> CREATOR = new StageCreator();
}
