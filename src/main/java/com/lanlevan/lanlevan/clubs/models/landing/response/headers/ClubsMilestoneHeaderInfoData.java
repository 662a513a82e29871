/*
 * Holds the seven values that describe a milestone header: background image URL, logo URL, offer
 * data, two colors and the claim and claim-pressed labels. Instances can come from the
 * constructor, from the JSON adapter, or from a Parcel through CREATOR, and every path goes
 * through the constructor's non-null checks. toHeaderModel turns the data into a
 * MilestoneHeaderModel for display. equals, hashCode and toString all cover the same seven fields.
 * The parcel write order and the read order in ParcelCreator must stay identical.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers;

import android.os.Parcel;
import android.os.Parcelable;


import com.lanlevan.lanlevan.offers.models.MilestoneOfferData;

import hashing.HashCodes;

import headerinfo.HeaderInfoData;

import headermodels.HeaderModel;
import headermodels.HeaderState;
import headermodels.HeaderStyle;
import headermodels.MilestoneHeaderModel;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import textbuild.StringBuilders;

import textfinish.StringBuilderEnd;

@JsonClass(generateAdapter = true)
public final class ClubsMilestoneHeaderInfoData implements HeaderInfoData {
    /**
     * Android finds the parcel factory through a static field that must be named CREATOR.
     * ParcelCreator rebuilds instances in the same field order that writeToParcel uses.
     */
    public static final Parcelable.Creator<ClubsMilestoneHeaderInfoData> CREATOR = new ParcelCreator();

    public final String backgroundImageUrl;

    public final String logoUrl;

    public final MilestoneOfferData milestoneOfferData;

    public final String primaryColor;

    public final String secondaryColor;

    public final String claimText;

    public final String claimPressedText;

    /**
     * Each argument is checked before any field is set, so a null throws a NullPointerException
     * naming that parameter, and no half-built object escapes. This also means a JSON or parcel
     * source missing any value fails here.
     */
    public ClubsMilestoneHeaderInfoData(String backgroundImageUrl, String logoUrl, MilestoneOfferData milestoneOfferData, String primaryColor, String secondaryColor, String claimText, String claimPressedText) {
        Intrinsics.checkNotNullParameter(backgroundImageUrl, "backgroundImageUrl");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(milestoneOfferData, "milestoneOfferData");
        Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
        Intrinsics.checkNotNullParameter(secondaryColor, "secondaryColor");
        Intrinsics.checkNotNullParameter(claimText, "claimText");
        Intrinsics.checkNotNullParameter(claimPressedText, "claimPressedText");
        this.backgroundImageUrl = backgroundImageUrl;
        this.logoUrl = logoUrl;
        this.milestoneOfferData = milestoneOfferData;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.claimText = claimText;
        this.claimPressedText = claimPressedText;
    }

    // Combines the hash codes of all fields with a factor of 31.
    @Override
    public final int hashCode() {
        // Must stay in step with equals. A field added to or removed from equals has to be added
        // to or removed from this chain too, or equal objects could hash differently.
        return this.claimPressedText.hashCode() + HashCodes.mix(this.claimText, HashCodes.mix(this.secondaryColor, HashCodes.mix(this.primaryColor, (this.milestoneOfferData.hashCode() + HashCodes.mix(this.logoUrl, this.backgroundImageUrl.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    @Override // HeaderInfoData
    public final HeaderModel toHeaderModel() {
        // Each call builds a fresh model in the Initial state with the Default style. Any state
        // the header reaches later lives in that model, never in this data object.
        return new MilestoneHeaderModel(this.backgroundImageUrl, this.logoUrl, this.milestoneOfferData, this.primaryColor, this.secondaryColor, this.claimText, this.claimPressedText, HeaderState.Initial.INSTANCE, HeaderStyle.Default);
    }

    @Override
    public final String toString() {
        String backgroundImageUrl = this.backgroundImageUrl;
        String logoUrl = this.logoUrl;
        MilestoneOfferData milestoneOfferData = this.milestoneOfferData;
        String primaryColor = this.primaryColor;
        String secondaryColor = this.secondaryColor;
        String claimText = this.claimText;
        String claimPressedText = this.claimPressedText;
        // The result reads like a data-class dump, for example
        // ClubsMilestoneHeaderInfoData(backgroundImageUrl=..., logoUrl=..., ...) with the fields
        // in declaration order.
        StringBuilder builder = StringBuilders.startWith("ClubsMilestoneHeaderInfoData(backgroundImageUrl=", backgroundImageUrl, ", logoUrl=", logoUrl, ", milestoneOfferData=");
        builder.append(milestoneOfferData);
        builder.append(", primaryColor=");
        builder.append(primaryColor);
        builder.append(", secondaryColor=");
        builder.append(secondaryColor).append(", claimText=").append(claimText).append(", claimPressedText=");
        return StringBuilderEnd.appendAndBuild(builder, claimPressedText, ")");
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the field checks and returns true. A different object must
        // match on all seven fields.
        if (this != obj) {
            if (!(obj instanceof ClubsMilestoneHeaderInfoData)) {
                return false;
            }
            ClubsMilestoneHeaderInfoData clubsMilestoneHeaderInfoData = (ClubsMilestoneHeaderInfoData) obj;
            if (!Intrinsics.areEqual(this.backgroundImageUrl, clubsMilestoneHeaderInfoData.backgroundImageUrl) || !Intrinsics.areEqual(this.logoUrl, clubsMilestoneHeaderInfoData.logoUrl) || !Intrinsics.areEqual(this.milestoneOfferData, clubsMilestoneHeaderInfoData.milestoneOfferData) || !Intrinsics.areEqual(this.primaryColor, clubsMilestoneHeaderInfoData.primaryColor) || !Intrinsics.areEqual(this.secondaryColor, clubsMilestoneHeaderInfoData.secondaryColor) || !Intrinsics.areEqual(this.claimText, clubsMilestoneHeaderInfoData.claimText) || !Intrinsics.areEqual(this.claimPressedText, clubsMilestoneHeaderInfoData.claimPressedText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is four leading strings, then the nested offer data between logoUrl and
        // primaryColor, then the rest. createFromParcel reads in exactly this sequence, so
        // reordering either side shifts every later value.
        parcel.writeString(this.backgroundImageUrl);
        parcel.writeString(this.logoUrl);
        this.milestoneOfferData.writeToParcel(parcel, flags);
        parcel.writeString(this.primaryColor);
        parcel.writeString(this.secondaryColor);
        parcel.writeString(this.claimText);
        parcel.writeString(this.claimPressedText);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in write order. A null
            // string from the parcel is rejected by the constructor's checks.
            return new ClubsMilestoneHeaderInfoData(parcel.readString(), parcel.readString(), MilestoneOfferData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate typed arrays when a list of these is read from a parcel.
            return new ClubsMilestoneHeaderInfoData[size];
        }
    }
}
