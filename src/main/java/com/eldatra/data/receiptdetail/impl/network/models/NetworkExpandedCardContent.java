/*
 * Defines the response shapes for an expanded receipt card as a closed family of immutable value
 * types that Moshi decodes polymorphically. The sealed adapter reads a "type" label and hands the
 * object to the variant whose TypeLabel matches. That variant's own adapter, such as the Club or
 * Offer adapter, then builds it. Each variant checks its required fields at construction, so a
 * decoded instance never holds null in those fields. Each variant defines value equality and
 * hashing over all its fields, so two cards parsed from identical JSON compare equal. Each also
 * has a readable toString.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import android.support.v4.media.session.a_2;

import androidx.appcompat.widget.e0_2;
import androidx.recyclerview.widget.g_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import hashing.HashCodes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "sealed:type" generator makes Moshi dispatch on the JSON property "type". "OFFER" selects
 * Offer, "CLUB" selects Club, and either "PPD" or "PARTNER_TOP_UP" selects PointPerDollar.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
public interface NetworkExpandedCardContent {

    /**
     * Offer requires only id and title. Every other field may be null, both in JSON and in the
     * constructor.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "OFFER")
    final class Offer implements NetworkExpandedCardContent {
        public final String id;
        public final String title;
        public final String subtitle;
        public final String image;
        public final List<NetworkOfferChip> chips;
        public final NetworkPointCard pointsCard;
        public final NetworkOfferProgress progress;
        public final String deeplink;

        /**
         * Only id and title are null-checked, and a null in either makes the Intrinsics check
         * throw before any field is assigned. The remaining six arguments are stored as given,
         * null included.
         */
        public Offer(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.chips = chips;
            this.pointsCard = pointsCard;
            this.progress = progress;
            this.deeplink = deeplink;
        }

        /**
         * Builds a fresh Offer rather than changing this one. It repeats the constructor's two
         * checks, so a copy can no more carry a null id or title than a decoded Offer can.
         */
        public final NetworkExpandedCardContent.Offer copy(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            return new NetworkExpandedCardContent.Offer(id, title, subtitle, image, chips, pointsCard, progress, deeplink);
        }

        /**
         * Two Offers are equal when all eight fields match. Intrinsics.areEqual treats two nulls
         * as equal and otherwise defers to each field's equals, so the chips list is compared by
         * its contents.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkExpandedCardContent.Offer)) {
                return false;
            }
            NetworkExpandedCardContent.Offer other = (NetworkExpandedCardContent.Offer) o;
            return Intrinsics.areEqual(this.id, other.id)
                    && Intrinsics.areEqual(this.title, other.title)
                    && Intrinsics.areEqual(this.subtitle, other.subtitle)
                    && Intrinsics.areEqual(this.image, other.image)
                    && Intrinsics.areEqual(this.chips, other.chips)
                    && Intrinsics.areEqual(this.pointsCard, other.pointsCard)
                    && Intrinsics.areEqual(this.progress, other.progress)
                    && Intrinsics.areEqual(this.deeplink, other.deeplink);
        }

        @Override
        public final int hashCode() {
            // id is dereferenced without a null guard because the constructor rejects a null id.
            // For example, if id hashes to 2, the running value here is 62.
            int result = this.id.hashCode() * 31;
            result = HashCodes.combine(this.title, result, 31);
            // Each nullable field folds in as (result + hash) * 31, with null counting as 0. For
            // example, a running value of 62 with a null subtitle becomes 62 * 31 = 1922.
            result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
            result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
            result = (result + (this.chips == null ? 0 : this.chips.hashCode())) * 31;
            result = (result + (this.pointsCard == null ? 0 : this.pointsCard.hashCode())) * 31;
            result = (result + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
            // The last field is added without the trailing multiply by 31, which ends the
            // polynomial.
            return result + (this.deeplink != null ? this.deeplink.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The text labels the identifier "id=", its property name, not the JSON key "offerId".
            // Null fields appear as the word null.
            StringBuilder builder = a_2.d("Offer(id=", this.id, ", title=", this.title, ", subtitle=");
            g_2.d(builder, this.subtitle, ", image=", this.image, ", chips=");
            return builder.append(this.chips).append(", pointsCard=").append(this.pointsCard).append(", progress=").append(this.progress)
                    .append(", deeplink=").append(this.deeplink).append(")").toString();
        }
    }

    /**
     * Club requires every reference field except loyaltyName. isInClub is a primitive boolean, so
     * it can never be null here.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "CLUB")
    final class Club implements NetworkExpandedCardContent {
        /**
         * Filled from the JSON key "clubId". clubName below is likewise filled from "clubName",
         * though both constructor parameters are named differently.
         */
        public final String clubId;
        public final String iconUrl;
        public final String clubName;
        public final String primaryColor;
        public final String accentColor;
        public final String bottomText;
        public final NetworkClubMilestoneData milestoneData;
        public final boolean isInClub;
        public final String greenCheckmarkUrl;
        public final String deeplink;
        /**
         * loyaltyName is the only reference field in Club that may be null. It is skipped by the
         * constructor checks and guarded in hashCode.
         */
        public final String loyaltyName;
        public final String clubIdentifier;
        public final String clubPrefix;

        /**
         * Eleven arguments are null-checked, in parameter order, and the first null one makes the
         * check throw. loyaltyName is stored unchecked, and the primitive isInClub needs no check.
         */
        public Club(@Json(name = "clubId") String id, String iconUrl, @Json(name = "clubName") String name, String primaryColor, String accentColor, String bottomText, NetworkClubMilestoneData milestoneData, boolean isInClub, String greenCheckmarkUrl, String deeplink, String loyaltyName, String clubIdentifier, String clubPrefix) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
            Intrinsics.checkNotNullParameter(accentColor, "accentColor");
            Intrinsics.checkNotNullParameter(bottomText, "bottomText");
            Intrinsics.checkNotNullParameter(milestoneData, "milestoneData");
            Intrinsics.checkNotNullParameter(greenCheckmarkUrl, "greenCheckmarkUrl");
            Intrinsics.checkNotNullParameter(deeplink, "deeplink");
            Intrinsics.checkNotNullParameter(clubIdentifier, "clubIdentifier");
            Intrinsics.checkNotNullParameter(clubPrefix, "clubPrefix");
            this.clubId = id;
            this.iconUrl = iconUrl;
            this.clubName = name;
            this.primaryColor = primaryColor;
            this.accentColor = accentColor;
            this.bottomText = bottomText;
            this.milestoneData = milestoneData;
            this.isInClub = isInClub;
            this.greenCheckmarkUrl = greenCheckmarkUrl;
            this.deeplink = deeplink;
            this.loyaltyName = loyaltyName;
            this.clubIdentifier = clubIdentifier;
            this.clubPrefix = clubPrefix;
        }

        /**
         * Builds a new Club and re-runs the same eleven checks, so copying cannot introduce a null
         * into a required field.
         */
        public final NetworkExpandedCardContent.Club copy(@Json(name = "clubId") String id, String iconUrl, @Json(name = "clubName") String name, String primaryColor, String accentColor, String bottomText, NetworkClubMilestoneData milestoneData, boolean isInClub, String greenCheckmarkUrl, String deeplink, String loyaltyName, String clubIdentifier, String clubPrefix) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
            Intrinsics.checkNotNullParameter(accentColor, "accentColor");
            Intrinsics.checkNotNullParameter(bottomText, "bottomText");
            Intrinsics.checkNotNullParameter(milestoneData, "milestoneData");
            Intrinsics.checkNotNullParameter(greenCheckmarkUrl, "greenCheckmarkUrl");
            Intrinsics.checkNotNullParameter(deeplink, "deeplink");
            Intrinsics.checkNotNullParameter(clubIdentifier, "clubIdentifier");
            Intrinsics.checkNotNullParameter(clubPrefix, "clubPrefix");
            return new NetworkExpandedCardContent.Club(id, iconUrl, name, primaryColor, accentColor, bottomText, milestoneData, isInClub, greenCheckmarkUrl, deeplink, loyaltyName, clubIdentifier, clubPrefix);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkExpandedCardContent.Club)) {
                return false;
            }
            NetworkExpandedCardContent.Club other = (NetworkExpandedCardContent.Club) o;
            // isInClub is compared with == because it is a primitive. All other fields go through
            // the null-tolerant Intrinsics.areEqual.
            return Intrinsics.areEqual(this.clubId, other.clubId)
                    && Intrinsics.areEqual(this.iconUrl, other.iconUrl)
                    && Intrinsics.areEqual(this.clubName, other.clubName)
                    && Intrinsics.areEqual(this.primaryColor, other.primaryColor)
                    && Intrinsics.areEqual(this.accentColor, other.accentColor)
                    && Intrinsics.areEqual(this.bottomText, other.bottomText)
                    && Intrinsics.areEqual(this.milestoneData, other.milestoneData)
                    && this.isInClub == other.isInClub
                    && Intrinsics.areEqual(this.greenCheckmarkUrl, other.greenCheckmarkUrl)
                    && Intrinsics.areEqual(this.deeplink, other.deeplink)
                    && Intrinsics.areEqual(this.loyaltyName, other.loyaltyName)
                    && Intrinsics.areEqual(this.clubIdentifier, other.clubIdentifier)
                    && Intrinsics.areEqual(this.clubPrefix, other.clubPrefix);
        }

        @Override
        public final int hashCode() {
            // Only loyaltyName is null-guarded below. clubId, milestoneData and clubPrefix are
            // dereferenced directly, relying on the constructor's checks.
            int result = this.clubId.hashCode() * 31;
            result = HashCodes.combine(this.iconUrl, result, 31);
            result = HashCodes.combine(this.clubName, result, 31);
            result = HashCodes.combine(this.primaryColor, result, 31);
            result = HashCodes.combine(this.accentColor, result, 31);
            result = HashCodes.combine(this.bottomText, result, 31);
            result = (this.milestoneData.hashCode() + result) * 31;
            // The flag contributes 1 when true and 0 when false. For example, a running value of
            // 10 becomes (10 + 1) * 31 = 341 for a member club.
            result = (result + (this.isInClub ? 1 : 0)) * 31;
            result = HashCodes.combine(this.greenCheckmarkUrl, result, 31);
            result = HashCodes.combine(this.deeplink, result, 31);
            result = (result + (this.loyaltyName == null ? 0 : this.loyaltyName.hashCode())) * 31;
            result = HashCodes.combine(this.clubIdentifier, result, 31);
            // clubPrefix is added last with no trailing multiply, matching how Offer finishes its
            // hash with deeplink.
            return this.clubPrefix.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The labels follow the constructor parameter names ("id=", "name=") rather than the
            // field or JSON names clubId and clubName.
            StringBuilder builder = a_2.d("Club(id=", this.clubId, ", iconUrl=", this.iconUrl, ", name=");
            g_2.d(builder, this.clubName, ", primaryColor=", this.primaryColor, ", accentColor=");
            g_2.d(builder, this.accentColor, ", bottomText=", this.bottomText, ", milestoneData=");
            builder.append(this.milestoneData);
            builder.append(", isInClub=");
            builder.append(this.isInClub);
            builder.append(", greenCheckmarkUrl=");
            g_2.d(builder, this.greenCheckmarkUrl, ", deeplink=", this.deeplink, ", loyaltyName=");
            g_2.d(builder, this.loyaltyName, ", clubIdentifier=", this.clubIdentifier, ", clubPrefix=");
            return e0_2.b(builder, this.clubPrefix, ")");
        }
    }

    /**
     * Both labels decode into this one class, so a "PARTNER_TOP_UP" card cannot be told apart from
     * a "PPD" card once it has been parsed. Unlike the other variants, this class has no copy
     * method.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "PPD", alternateLabels = "PARTNER_TOP_UP")
    final class PointPerDollar implements NetworkExpandedCardContent {
        public final String description;
        public final String subDescription;
        public final String imageUrl;
        public final NetworkPointCard pointsCard;
        public final String deeplink;

        /**
         * Unlike Offer and Club, this constructor performs no null checks and stores all five
         * arguments as given.
         */
        public PointPerDollar(String description, String subDescription, String imageUrl, NetworkPointCard pointsCard, String deeplink) {
            this.description = description;
            this.subDescription = subDescription;
            this.imageUrl = imageUrl;
            this.pointsCard = pointsCard;
            this.deeplink = deeplink;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkExpandedCardContent.PointPerDollar)) {
                return false;
            }
            NetworkExpandedCardContent.PointPerDollar other = (NetworkExpandedCardContent.PointPerDollar) o;
            // Value equality over all five fields, with two nulls counting as equal.
            return Intrinsics.areEqual(this.description, other.description)
                    && Intrinsics.areEqual(this.subDescription, other.subDescription)
                    && Intrinsics.areEqual(this.imageUrl, other.imageUrl)
                    && Intrinsics.areEqual(this.pointsCard, other.pointsCard)
                    && Intrinsics.areEqual(this.deeplink, other.deeplink);
        }

        @Override
        public final int hashCode() {
            int result = this.description.hashCode() * 31;
            // subDescription and imageUrl count as 0 when null, and each folds in as (result +
            // hash) * 31.
            result = (result + (this.subDescription == null ? 0 : this.subDescription.hashCode())) * 31;
            result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
            result = (this.pointsCard.hashCode() + result) * 31;
            return result + (this.deeplink != null ? this.deeplink.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The output begins with the class name "PointPerDollar", and null fields are printed
            // as null.
            return e0_2.b(a_2.d("PointPerDollar(description=", this.description, ", subDescription=", this.subDescription, ", imageUrl=").append(this.imageUrl)
                    .append(", pointsCard=").append(this.pointsCard).append(", deeplink="), this.deeplink, ")");
        }
    }
}
