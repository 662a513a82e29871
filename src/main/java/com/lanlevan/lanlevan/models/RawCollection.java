/*
 * Holds one collection of offers as an immutable value: a required id, optional display text,
 * priority and two images, and optional sets of brand and offer ids. Moshi reads it through a
 * generated adapter, with the sets under the JSON keys brands and offers. Android passes it in a
 * Parcel through writeToParcel and ParcelCreator, which must agree on field order and on the
 * presence flag used for each nullable value. equals and hashCode cover all eight fields.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import parcelhelp.ParcelHelp;

import stringhead.StringHead;

import stringmiddle.StringMiddle;

@JsonClass(generateAdapter = true)
public final class RawCollection implements Parcelable {
    /**
     * Rebuilds instances from the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<RawCollection> CREATOR = new ParcelCreator();

    /**
     * The only required field; every other one may be null.
     */
    public final String id;

    public final String name;

    public final String romanceText;

    public final Integer priority;

    public final FetchGlobalizedImage bannerImage;

    public final FetchGlobalizedImage cardImage;

    /**
     * Filled from the JSON key brands. Null and empty are different states, and both survive a
     * parcel round trip.
     */
    public final Set<String> brandIds;

    public final Set<String> offerIds;

    public static final class ParcelCreator implements Parcelable.Creator<RawCollection> {
        @Override
        public final RawCollection createFromParcel(Parcel parcel) {
            Set<String> brandIds;
            Set<String> offerIds = null;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String romanceText = parcel.readString();
            // Flag 0 means null; otherwise the next int is the value.
            Integer priority = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Each image carries its own flag, then its own parcel layout, which
            // FetchGlobalizedImage.CREATOR reads.
            FetchGlobalizedImage bannerImage = (FetchGlobalizedImage) (parcel.readInt() == 0 ? null : FetchGlobalizedImage.CREATOR.createFromParcel(parcel));
            FetchGlobalizedImage cardImage = (FetchGlobalizedImage) (parcel.readInt() == 0 ? null : FetchGlobalizedImage.CREATOR.createFromParcel(parcel));
            // A set is a flag, then its size, then that many strings. LinkedHashSet keeps them in
            // parcel order, so a set of two ids reads as 1, 2, first, second.
            if (parcel.readInt() == 0) {
                brandIds = null;
            } else {
                int brandCount = parcel.readInt();
                brandIds = new LinkedHashSet<>(brandCount);
                for (int index = 0; index != brandCount; index++) {
                    brandIds.add(parcel.readString());
                }
            }
            // offerIds stays null unless its flag is nonzero.
            if (parcel.readInt() != 0) {
                int offerCount = parcel.readInt();
                offerIds = new LinkedHashSet<>(offerCount);
                for (int index = 0; index != offerCount; index++) {
                    offerIds.add(parcel.readString());
                }
            }
            return new RawCollection(id, name, romanceText, priority, bannerImage, cardImage, brandIds, offerIds);
        }

        @Override
        public final RawCollection[] newArray(int size) {
            return new RawCollection[size];
        }
    }

    public RawCollection(String id, String name, String romanceText, Integer priority, FetchGlobalizedImage bannerImage, FetchGlobalizedImage cardImage, @Json(name = "brands") Set<String> brandIds, @Json(name = "offers") Set<String> offerIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.romanceText = romanceText;
        this.priority = priority;
        this.bannerImage = bannerImage;
        this.cardImage = cardImage;
        this.brandIds = brandIds;
        this.offerIds = offerIds;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String romanceText = this.romanceText;
        Integer priority = this.priority;
        FetchGlobalizedImage bannerImage = this.bannerImage;
        FetchGlobalizedImage cardImage = this.cardImage;
        Set<String> brandIds = this.brandIds;
        Set<String> offerIds = this.offerIds;
        StringBuilder sb = StringHead.start("RawCollection(id=", id, ", name=", name, ", romanceText=");
        StringMiddle.appendValues(sb, romanceText, ", priority=", priority, ", bannerImage=");
        sb.append(bannerImage);
        sb.append(", cardImage=");
        sb.append(cardImage);
        sb.append(", brandIds=");
        sb.append(brandIds);
        sb.append(", offerIds=");
        sb.append(offerIds);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Strings are written without flags because writeString records null itself, so name and
        // romanceText may be null here.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.romanceText);
        Integer priority = this.priority;
        if (priority == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel expects flag 1 followed by the int value at this point.
            ParcelHelp.writeFlagAndInt(parcel, 1, priority);
        }
        FetchGlobalizedImage bannerImage = this.bannerImage;
        if (bannerImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The parent's flags are passed on to the nested image.
            bannerImage.writeToParcel(parcel, flags);
        }
        FetchGlobalizedImage cardImage = this.cardImage;
        if (cardImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            cardImage.writeToParcel(parcel, flags);
        }
        // The size goes before the elements, which are written in the set's iteration order; the
        // reader's LinkedHashSet preserves that order.
        Set<String> brandIds = this.brandIds;
        if (brandIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(brandIds.size());
            Iterator<String> brandIterator = brandIds.iterator();
            while (brandIterator.hasNext()) {
                parcel.writeString(brandIterator.next());
            }
        }
        Set<String> offerIds = this.offerIds;
        if (offerIds == null) {
            parcel.writeInt(0);
            // This early return ends the parcel: nothing is written after offerIds.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(offerIds.size());
        Iterator<String> offerIterator = offerIds.iterator();
        while (offerIterator.hasNext()) {
            parcel.writeString(offerIterator.next());
        }
    }

    /**
     * Returns a new instance with the given values; the sets and images passed in are stored as
     * the same objects, not duplicated.
     */
    public final RawCollection copy(String id, String name, String romanceText, Integer priority, FetchGlobalizedImage bannerImage, FetchGlobalizedImage cardImage, @Json(name = "brands") Set<String> brandIds, @Json(name = "offers") Set<String> offerIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new RawCollection(id, name, romanceText, priority, bannerImage, cardImage, brandIds, offerIds);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Null-aware comparison of all eight fields; under the Set contract the sets compare by
     * content, regardless of order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawCollection)) {
            return false;
        }
        RawCollection collection = (RawCollection) o;
        if (!Intrinsics.areEqual(this.id, collection.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, collection.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.romanceText, collection.romanceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority, collection.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImage, collection.bannerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardImage, collection.cardImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandIds, collection.brandIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerIds, collection.offerIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields with factor 31, counting null as 0. id is never null, so it is
        // hashed directly.
        int result = this.id.hashCode() * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.romanceText == null ? 0 : this.romanceText.hashCode())) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        result = (result + (this.bannerImage == null ? 0 : this.bannerImage.hashCode())) * 31;
        result = (result + (this.cardImage == null ? 0 : this.cardImage.hashCode())) * 31;
        result = (result + (this.brandIds == null ? 0 : this.brandIds.hashCode())) * 31;
        return result + (this.offerIds == null ? 0 : this.offerIds.hashCode());
    }
}
