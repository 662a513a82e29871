/*
 * Defines the network shapes of the content items a receipt can show, decoded polymorphically. The
 * sealed generator on the interface picks a subclass from the JSON type label: CLUB, OFFER, or PPD
 * with its alternate PARTNER_TOP_UP. Each subclass is an immutable value holder whose fields
 * mirror the JSON keys. equals, hashCode and toString are written out field by field, so two
 * decoded items with equal content compare equal. Club and Offer null-check their required fields
 * both in the constructor and in copy, while PointPerDollar checks nothing on construction.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import androidx.appcompat.widget.o_2;

import d4.b_2;

import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import java.util.List;

import s9.n_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import y3.a0_2;

/**
 * The text after "sealed:" names the JSON key whose value is matched against each subclass's
 * TypeLabel to choose which class to decode.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
public interface NetworkReceiptItemContent {

    /**
     * Decoded when the type label is CLUB; its own generated adapter then reads the remaining
     * keys.
     */
    @TypeLabel(label = "CLUB")
    @JsonClass(generateAdapter = true)
    public static final class Club implements NetworkReceiptItemContent {
        /**
         * Holds the JSON key clubId. The constructor parameter is called id, and that name is used
         * in the null checks and in toString.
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
         * The only reference field of Club allowed to be null; isInClub is primitive and cannot
         * hold null at all.
         */
        public final String loyaltyName;
        public final String clubIdentifier;
        public final String clubPrefix;

        /**
         * Values arrive positionally, in the same order as the fields. Every String parameter
         * except loyaltyName is checked, plus milestoneData, so any null throws before any field
         * is assigned.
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
         * Returns a new Club built from the given values, with the same null checks. The receiver
         * is unchanged, since every field is final.
         */
        public final com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptItemContent.Club copy(@Json(name = "clubId") String id, String iconUrl, @Json(name = "clubName") String name, String primaryColor, String accentColor, String bottomText, NetworkClubMilestoneData milestoneData, boolean isInClub, String greenCheckmarkUrl, String deeplink, String loyaltyName, String clubIdentifier, String clubPrefix) {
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
            return new Club(id, iconUrl, name, primaryColor, accentColor, bottomText, milestoneData, isInClub, greenCheckmarkUrl, deeplink, loyaltyName, clubIdentifier, clubPrefix);
        }

        @Override
        public final int hashCode() {
            // Folds the first six String fields in declaration order, starting from clubId's hash
            // times 31. The next lines continue the same chain. Every field compared in equals
            // takes part here, which keeps equal Clubs hashing alike; a new field must be added to
            // both methods.
            int headHash = a0_2.a(this.bottomText, a0_2.a(this.accentColor, a0_2.a(this.primaryColor, a0_2.a(this.clubName, a0_2.a(this.iconUrl, this.clubId.hashCode() * 31, 31), 31), 31), 31), 31);
            int hashCode = this.milestoneData.hashCode();
            // isInClub contributes 1 when true and 0 when false.
            int inClubHash = this.isInClub ? 1 : 0;
            int linkHash = a0_2.a(this.deeplink, a0_2.a(this.greenCheckmarkUrl, (((headHash + hashCode) * 31) + inClubHash) * 31, 31), 31);
            String loyaltyName = this.loyaltyName;
            // loyaltyName is the one nullable field in the fold; null contributes 0 instead of
            // calling hashCode.
            int loyaltyNameHash = 0;
            if (loyaltyName != null) {
                loyaltyNameHash = loyaltyName.hashCode();
            }
            return this.clubPrefix.hashCode() + a0_2.a(this.clubIdentifier, (linkHash + loyaltyNameHash) * 31, 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Club)) {
                return false;
            }
            Club club = (Club) obj;
            // All thirteen fields are compared: Strings and milestoneData by value through
            // areEqual, and isInClub directly as a primitive.
            if (!Intrinsics.areEqual(this.clubId, club.clubId) || !Intrinsics.areEqual(this.iconUrl, club.iconUrl) || !Intrinsics.areEqual(this.clubName, club.clubName) || !Intrinsics.areEqual(this.primaryColor, club.primaryColor) || !Intrinsics.areEqual(this.accentColor, club.accentColor) || !Intrinsics.areEqual(this.bottomText, club.bottomText) || !Intrinsics.areEqual(this.milestoneData, club.milestoneData) || this.isInClub != club.isInClub || !Intrinsics.areEqual(this.greenCheckmarkUrl, club.greenCheckmarkUrl) || !Intrinsics.areEqual(this.deeplink, club.deeplink) || !Intrinsics.areEqual(this.loyaltyName, club.loyaltyName) || !Intrinsics.areEqual(this.clubIdentifier, club.clubIdentifier) || !Intrinsics.areEqual(this.clubPrefix, club.clubPrefix)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            String clubId = this.clubId;
            String iconUrl = this.iconUrl;
            String clubName = this.clubName;
            String primaryColor = this.primaryColor;
            String accentColor = this.accentColor;
            String bottomText = this.bottomText;
            NetworkClubMilestoneData milestoneData = this.milestoneData;
            boolean isInClub = this.isInClub;
            String greenCheckmarkUrl = this.greenCheckmarkUrl;
            String deeplink = this.deeplink;
            String loyaltyName = this.loyaltyName;
            String clubIdentifier = this.clubIdentifier;
            String clubPrefix = this.clubPrefix;
            // The labels use the parameter names id and name rather than clubId and clubName, so
            // this text differs from the JSON keys.
            StringBuilder builder = b_2.a("Club(id=", clubId, ", iconUrl=", iconUrl, ", name=");
            n_2.b(builder, clubName, ", primaryColor=", primaryColor, ", accentColor=");
            n_2.b(builder, accentColor, ", bottomText=", bottomText, ", milestoneData=");
            builder.append(milestoneData);
            builder.append(", isInClub=");
            builder.append(isInClub);
            builder.append(", greenCheckmarkUrl=");
            n_2.b(builder, greenCheckmarkUrl, ", deeplink=", deeplink, ", loyaltyName=");
            n_2.b(builder, loyaltyName, ", clubIdentifier=", clubIdentifier, ", clubPrefix=");
            return o_2.c(builder, clubPrefix, ")");
        }
    }

    /**
     * Decoded when the type label is OFFER.
     */
    @TypeLabel(label = "OFFER")
    @JsonClass(generateAdapter = true)
    public static final class Offer implements NetworkReceiptItemContent {
        public final String offerId;
        public final String title;
        public final String subtitle;
        public final String image;
        /**
         * subtitle, image, chips, pointsCard, progress and deeplink are all nullable; only offerId
         * and title are required.
         */
        public final List<NetworkOfferChip> chips;
        public final NetworkPointCard pointsCard;
        public final NetworkOfferProgress progress;
        public final String deeplink;

        /**
         * Only id and title are null-checked; the other six arguments may be null.
         */
        public Offer(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.offerId = id;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.chips = chips;
            this.pointsCard = pointsCard;
            this.progress = progress;
            this.deeplink = deeplink;
        }

        public final com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptItemContent.Offer copy(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            return new Offer(id, title, subtitle, image, chips, pointsCard, progress, deeplink);
        }

        @Override
        public final int hashCode() {
            // The chain starts with offerId, then title. Each later nullable field adds 0 when
            // null, and the running total is multiplied by 31 after each step. With all six
            // optional fields null, the result is titleHash times 31 to the fifth, wrapping on int
            // overflow.
            int titleHash = a0_2.a(this.title, this.offerId.hashCode() * 31, 31);
            String subtitle = this.subtitle;
            int deeplinkHash = 0;
            int hashCode = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
            String image = this.image;
            int hashCode2 = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
            List<NetworkOfferChip> chips = this.chips;
            int hashCode3 = (hashCode2 + (chips == null ? 0 : chips.hashCode())) * 31;
            NetworkPointCard pointsCard = this.pointsCard;
            int hashCode4 = (hashCode3 + (pointsCard == null ? 0 : pointsCard.hashCode())) * 31;
            NetworkOfferProgress progress = this.progress;
            int hashCode5 = (hashCode4 + (progress == null ? 0 : progress.hashCode())) * 31;
            String deeplink = this.deeplink;
            if (deeplink != null) {
                deeplinkHash = deeplink.hashCode();
            }
            return hashCode5 + deeplinkHash;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Offer)) {
                return false;
            }
            Offer offer = (Offer) obj;
            // chips compares by list content, and pointsCard and progress compare through their
            // own equals; two nulls count as equal.
            if (!Intrinsics.areEqual(this.offerId, offer.offerId) || !Intrinsics.areEqual(this.title, offer.title) || !Intrinsics.areEqual(this.subtitle, offer.subtitle) || !Intrinsics.areEqual(this.image, offer.image) || !Intrinsics.areEqual(this.chips, offer.chips) || !Intrinsics.areEqual(this.pointsCard, offer.pointsCard) || !Intrinsics.areEqual(this.progress, offer.progress) || !Intrinsics.areEqual(this.deeplink, offer.deeplink)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            String offerId = this.offerId;
            String title = this.title;
            String subtitle = this.subtitle;
            String image = this.image;
            List<NetworkOfferChip> chips = this.chips;
            NetworkPointCard pointsCard = this.pointsCard;
            NetworkOfferProgress progress = this.progress;
            String deeplink = this.deeplink;
            // chips, pointsCard and progress print through their own toString, and a null prints
            // as the text null.
            StringBuilder builder = b_2.a("Offer(id=", offerId, ", title=", title, ", subtitle=");
            n_2.b(builder, subtitle, ", image=", image, ", chips=");
            builder.append(chips);
            builder.append(", pointsCard=");
            builder.append(pointsCard);
            builder.append(", progress=");
            builder.append(progress);
            builder.append(", deeplink=");
            builder.append(deeplink);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Both the PPD and PARTNER_TOP_UP labels decode into this class.
     */
    @TypeLabel(alternateLabels = "PARTNER_TOP_UP", label = "PPD")
    @JsonClass(generateAdapter = true)
    public static final class PointPerDollar implements NetworkReceiptItemContent {
        public final String description;
        public final String subDescription;
        public final String imageUrl;
        public final NetworkPointCard pointsCard;
        public final String deeplink;

        /**
         * No argument is null-checked here, so any field may hold whatever the caller passes.
         */
        public PointPerDollar(String description, String subDescription, String imageUrl, NetworkPointCard pointsCard, String deeplink) {
            this.description = description;
            this.subDescription = subDescription;
            this.imageUrl = imageUrl;
            this.pointsCard = pointsCard;
            this.deeplink = deeplink;
        }

        @Override
        public final int hashCode() {
            // description and pointsCard enter through their own hashCode calls. subDescription,
            // imageUrl and deeplink each add 0 when null.
            int hashCode = this.description.hashCode() * 31;
            String subDescription = this.subDescription;
            int imageUrlHash = 0;
            int hashCode2 = (hashCode + (subDescription == null ? 0 : subDescription.hashCode())) * 31;
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                imageUrlHash = imageUrl.hashCode();
            }
            int hashCode3 = (this.pointsCard.hashCode() + ((hashCode2 + imageUrlHash) * 31)) * 31;
            String deeplink = this.deeplink;
            int deeplinkHash = 0;
            if (deeplink != null) {
                deeplinkHash = deeplink.hashCode();
            }
            return hashCode3 + deeplinkHash;
        }

        @Override
        public final String toString() {
            String description = this.description;
            String subDescription = this.subDescription;
            String imageUrl = this.imageUrl;
            NetworkPointCard pointsCard = this.pointsCard;
            String deeplink = this.deeplink;
            // The labels match the field names, so this text lines up with the JSON keys.
            StringBuilder builder = b_2.a("PointPerDollar(description=", description, ", subDescription=", subDescription, ", imageUrl=");
            builder.append(imageUrl);
            builder.append(", pointsCard=");
            builder.append(pointsCard);
            builder.append(", deeplink=");
            return o_2.c(builder, deeplink, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointPerDollar)) {
                return false;
            }
            PointPerDollar pointPerDollar = (PointPerDollar) obj;
            // Compares all five fields by value, matching the five folded into hashCode.
            if (!Intrinsics.areEqual(this.description, pointPerDollar.description) || !Intrinsics.areEqual(this.subDescription, pointPerDollar.subDescription) || !Intrinsics.areEqual(this.imageUrl, pointPerDollar.imageUrl) || !Intrinsics.areEqual(this.pointsCard, pointPerDollar.pointsCard) || !Intrinsics.areEqual(this.deeplink, pointPerDollar.deeplink)) {
                return false;
            }
            return true;
        }
    }
}
