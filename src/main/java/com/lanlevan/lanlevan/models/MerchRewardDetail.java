/*
 * Holds one merch reward record of 21 fields and moves it through Android Parcels, and through
 * Moshi JSON via the adapter that the JsonClass annotation asks for. writeToParcel writes the
 * fields in declaration order, and the nested images, tag and variants write themselves through
 * their own writeToParcel. ParcelCreator reads the same layout back in exactly that order, so the
 * two methods must always change together. equals, hashCode and toString each cover all 21 fields.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.Variant;

import com.eldatra.data.rewards.api.legacy.MerchImage;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;

import valuehelpers.ParcelItemReader;

import builders.StringBuilders;

import appenders.StringAppender;

import parcels.ParcelLists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rewards.Status;

import finishers.StringBuilderFinisher;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import formatters.IntAppender;

import com.squareup.moshi.JsonClass;

import combiners.IntHashCombiner;

@JsonClass(generateAdapter = true)
public final class MerchRewardDetail implements Parcelable {
    /**
     * Android looks this static field up by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<MerchRewardDetail> CREATOR = new ParcelCreator();

    public final String id;
    public final String title;
    public final String category;
    public final Status status;
    public final int discountedPointValue;
    public final int originalPointValue;
    public final String featuredText;
    public final String legal;
    public final MerchImage featuredImage;
    public final List<MerchImage> carouselImages;
    public final MerchImage listImage;
    public final MerchImage displayImage;
    public final int denomination;
    public final boolean featured;
    public final String description;
    public final String rewardType;
    public final Tag tag;
    public final String merchType;
    public final List<Variant> variants;
    /**
     * May be null; in a Parcel it is stored as a presence flag followed by the value.
     */
    public final Integer featuredRank;
    public final String label;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; one extra or missing read
     * shifts every later field and corrupts the result.
     */
    public static final class ParcelCreator implements Parcelable.Creator<MerchRewardDetail> {
        @Override // android.os.Parcelable.Creator
        public final MerchRewardDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String category = parcel.readString();
            // status travels as its constant name; valueOf throws if the string matches no Status
            // constant.
            Status status = Status.valueOf(parcel.readString());
            int discountedPointValue = parcel.readInt();
            int originalPointValue = parcel.readInt();
            String featuredText = parcel.readString();
            String legal = parcel.readString();
            MerchImage featuredImage = MerchImage.CREATOR.createFromParcel(parcel);
            // The count comes just before the images, at the position where writeToParcel puts the
            // carousel list. A count of 0 leaves the list empty, and a negative count makes the
            // ArrayList constructor throw.
            int carouselImageCount = parcel.readInt();
            ArrayList<MerchImage> carouselImages = new ArrayList<>(carouselImageCount);
            // Each step reads one item into the list and returns the next index.
            for (int index = 0; index != carouselImageCount; index = ParcelItemReader.readInto(MerchImage.CREATOR, parcel, carouselImages, index, 1)) {
            }
            MerchImage listImage = MerchImage.CREATOR.createFromParcel(parcel);
            MerchImage displayImage = MerchImage.CREATOR.createFromParcel(parcel);
            int denomination = parcel.readInt();
            // featured is written as 1 or 0; any nonzero int reads back as true.
            boolean featured = parcel.readInt() != 0;
            String description = parcel.readString();
            String rewardType = parcel.readString();
            Tag tag = Tag.CREATOR.createFromParcel(parcel);
            String merchType = parcel.readString();
            int variantCount = parcel.readInt();
            ArrayList<Variant> variants = new ArrayList<>(variantCount);
            for (int index = 0; index != variantCount; index = ParcelItemReader.readInto(Variant.CREATOR, parcel, variants, index, 1)) {
            }
            // Java evaluates arguments left to right, so the featuredRank flag is read first, then
            // its value only when the flag is nonzero, then label; for example, ints 1, 7 give
            // featuredRank 7, and a single 0 gives null.
            return new MerchRewardDetail(id, title, category, status, discountedPointValue, originalPointValue, featuredText, legal, featuredImage, carouselImages, listImage, displayImage, denomination, featured, description, rewardType, tag, merchType, variants, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MerchRewardDetail[] newArray(int size) {
            return new MerchRewardDetail[size];
        }
    }

    /**
     * Every reference parameter except carouselImages, variants and featuredRank is null-checked
     * and throws at once. The two lists are stored as given and are not copied.
     */
    public MerchRewardDetail(String id, String title, String category, Status status, int discountedPointValue, int originalPointValue, String featuredText, String legal, MerchImage featuredImage, List<MerchImage> carouselImages, MerchImage listImage, MerchImage displayImage, int denomination, boolean featured, String description, String rewardType, Tag tag, String merchType, List<Variant> variants, Integer featuredRank, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(featuredText, "featuredText");
        Intrinsics.checkNotNullParameter(legal, "legal");
        Intrinsics.checkNotNullParameter(featuredImage, "featuredImage");
        Intrinsics.checkNotNullParameter(listImage, "listImage");
        Intrinsics.checkNotNullParameter(displayImage, "displayImage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(rewardType, "rewardType");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(merchType, "merchType");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.title = title;
        this.category = category;
        this.status = status;
        this.discountedPointValue = discountedPointValue;
        this.originalPointValue = originalPointValue;
        this.featuredText = featuredText;
        this.legal = legal;
        this.featuredImage = featuredImage;
        this.carouselImages = carouselImages;
        this.listImage = listImage;
        this.displayImage = displayImage;
        this.denomination = denomination;
        this.featured = featured;
        this.description = description;
        this.rewardType = rewardType;
        this.tag = tag;
        this.merchType = merchType;
        this.variants = variants;
        this.featuredRank = featuredRank;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchRewardDetail)) {
            return false;
        }
        MerchRewardDetail merchRewardDetail = (MerchRewardDetail) obj;
        // Compares all 21 fields. Intrinsics.areEqual is a null-tolerant equals, so the lists and
        // images compare through their own equals, status is compared by reference, and primitives
        // are compared by value.
        if (!Intrinsics.areEqual(this.id, merchRewardDetail.id) || !Intrinsics.areEqual(this.title, merchRewardDetail.title) || !Intrinsics.areEqual(this.category, merchRewardDetail.category) || this.status != merchRewardDetail.status || this.discountedPointValue != merchRewardDetail.discountedPointValue || this.originalPointValue != merchRewardDetail.originalPointValue || !Intrinsics.areEqual(this.featuredText, merchRewardDetail.featuredText) || !Intrinsics.areEqual(this.legal, merchRewardDetail.legal) || !Intrinsics.areEqual(this.featuredImage, merchRewardDetail.featuredImage) || !Intrinsics.areEqual(this.carouselImages, merchRewardDetail.carouselImages) || !Intrinsics.areEqual(this.listImage, merchRewardDetail.listImage) || !Intrinsics.areEqual(this.displayImage, merchRewardDetail.displayImage) || this.denomination != merchRewardDetail.denomination || this.featured != merchRewardDetail.featured || !Intrinsics.areEqual(this.description, merchRewardDetail.description) || !Intrinsics.areEqual(this.rewardType, merchRewardDetail.rewardType) || !Intrinsics.areEqual(this.tag, merchRewardDetail.tag) || !Intrinsics.areEqual(this.merchType, merchRewardDetail.merchType) || !Intrinsics.areEqual(this.variants, merchRewardDetail.variants) || !Intrinsics.areEqual(this.featuredRank, merchRewardDetail.featuredRank) || !Intrinsics.areEqual(this.label, merchRewardDetail.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into result in declaration order with a multiplier of 31, covering the
        // same fields equals compares; int overflow simply wraps around.
        int result = this.id.hashCode() * 31;
        result = HashCombiner.combine(this.title, result, 31);
        result = HashCombiner.combine(this.category, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = IntHashCombiner.combine(this.discountedPointValue, result, 31);
        result = IntHashCombiner.combine(this.originalPointValue, result, 31);
        result = HashCombiner.combine(this.featuredText, result, 31);
        result = HashCombiner.combine(this.legal, result, 31);
        result = (this.featuredImage.hashCode() + result) * 31;
        result = a_2.a(this.carouselImages, result, 31);
        result = (this.listImage.hashCode() + result) * 31;
        result = (this.displayImage.hashCode() + result) * 31;
        result = IntHashCombiner.combine(this.denomination, result, 31);
        // featured adds 1 or 0: with result 10 and featured true, this gives (10 + 1) * 31 = 341.
        result = (result + (this.featured ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.description, result, 31);
        result = HashCombiner.combine(this.rewardType, result, 31);
        result = (this.tag.hashCode() + result) * 31;
        result = HashCombiner.combine(this.merchType, result, 31);
        result = a_2.a(this.variants, result, 31);
        Integer num = this.featuredRank;
        // A null featuredRank contributes 0, just as a false featured does.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        // label is added last, with no further multiply by 31.
        return this.label.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The literal labels here and below lay out the text as MerchRewardDetail(id=…, title=…,
        // …, label=…), with the fields in declaration order.
        StringBuilder sb = StringBuilders.of("MerchRewardDetail(id=", this.id, ", title=", this.title, ", category=");
        sb.append(this.category);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", discountedPointValue=");
        IntAppender.append(sb, this.discountedPointValue, ", originalPointValue=", this.originalPointValue, ", featuredText=");
        StringAppender.append(sb, this.featuredText, ", legal=", this.legal, ", featuredImage=");
        sb.append(this.featuredImage);
        sb.append(", carouselImages=");
        sb.append(this.carouselImages);
        sb.append(", listImage=");
        sb.append(this.listImage);
        sb.append(", displayImage=");
        sb.append(this.displayImage);
        sb.append(", denomination=");
        sb.append(this.denomination);
        sb.append(", featured=");
        sb.append(this.featured);
        sb.append(", description=");
        StringAppender.append(sb, this.description, ", rewardType=", this.rewardType, ", tag=");
        sb.append(this.tag);
        sb.append(", merchType=");
        sb.append(this.merchType);
        sb.append(", variants=");
        sb.append(this.variants);
        sb.append(", featuredRank=");
        sb.append(this.featuredRank);
        sb.append(", label=");
        // label and the closing parenthesis are handed to the finisher together, which yields the
        // finished string.
        return StringBuilderFinisher.finish(sb, this.label, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.category);
        // The constant's name is written, and createFromParcel maps it back with Status.valueOf.
        parcel.writeString(this.status.name());
        parcel.writeInt(this.discountedPointValue);
        parcel.writeInt(this.originalPointValue);
        parcel.writeString(this.featuredText);
        parcel.writeString(this.legal);
        // Nested objects write their own layout inline, so their CREATORs must read them back at
        // this same point in the stream.
        this.featuredImage.writeToParcel(parcel, flags);
        // createFromParcel expects an int count here, followed by that many MerchImage records.
        Iterator imageIterator = ParcelLists.writeSizeAndIterator(this.carouselImages, parcel);
        while (imageIterator.hasNext()) {
            ((MerchImage) imageIterator.next()).writeToParcel(parcel, flags);
        }
        this.listImage.writeToParcel(parcel, flags);
        this.displayImage.writeToParcel(parcel, flags);
        parcel.writeInt(this.denomination);
        // Booleans become 1 or 0, which createFromParcel reads back with != 0.
        parcel.writeInt(this.featured ? 1 : 0);
        parcel.writeString(this.description);
        parcel.writeString(this.rewardType);
        this.tag.writeToParcel(parcel, flags);
        parcel.writeString(this.merchType);
        // As with the images, the reader expects an int count here, then that many Variant
        // records.
        Iterator variantIterator = ParcelLists.writeSizeAndIterator(this.variants, parcel);
        while (variantIterator.hasNext()) {
            ((Variant) variantIterator.next()).writeToParcel(parcel, flags);
        }
        Integer num = this.featuredRank;
        // Presence flag, then the value: null writes 0 alone, and 7 writes 1 then 7.
        // createFromParcel reads the flag before deciding whether to read a value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // label is written last and is read back as the final constructor argument.
        parcel.writeString(this.label);
    }
}
