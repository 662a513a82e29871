/*
 * Declares the set of specialty card payloads, each subtype tagged with a TypeLabel value that
 * selects it in JSON. OldReceipt and StandaloneOffer carry data and have their own generated
 * adapters. PersonalRecord and Play carry no fields and are told apart only by their label. The
 * data classes are immutable holders whose equals, hashCode and toString cover every field, so
 * cards decoded from identical JSON compare equal.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import hashing.Hashes;

import icons.PointIconStyle;

import java.util.List;

import json.JsonModel;

import strings.StringParts;

/**
 * The sealed:type generator from the moshi-sealed library reads a label key named type to choose
 * the subtype. The TypeLabel strings below are the accepted values.
 */
@JsonModel(generateAdapter = true, generator = "sealed:type")
public interface NetworkSpecialtyCard {
    @JsonModel(generateAdapter = true)
    @TypeLabel(label = "RECEIPT_TOO_OLD")
    public static final class OldReceipt implements NetworkSpecialtyCard {
        public final String backgroundColor;
        public final String description;
        public final String iconUrl;
        public final PointIconStyle pointIconStyle;
        public final String subDescription;

        public OldReceipt(String iconUrl, String description, String subDescription, PointIconStyle pointIconStyle, String backgroundColor) {
            this.iconUrl = iconUrl;
            this.description = description;
            this.subDescription = subDescription;
            this.pointIconStyle = pointIconStyle;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof OldReceipt))
                return false;
            OldReceipt other = (OldReceipt)object;
            // Compares fields in declaration order and returns false at the first mismatch.
            // Strings use null-tolerant equality, while pointIconStyle is compared by identity.
            return (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) ? false :
                (!Intrinsics.areEqual(this.description, other.description)) ? false :
                (!Intrinsics.areEqual(this.subDescription, other.subDescription)) ? false :
                ((this.pointIconStyle != other.pointIconStyle)) ? false :
                Intrinsics.areEqual(this.backgroundColor, other.backgroundColor);
        }

        @Override
        public final int hashCode() {
            String str = this.iconUrl;
            // iconUrl is the only field guarded for null here. A null iconUrl contributes 0, so
            // hashing starts from 0 * 31 = 0 before description is mixed in through Hashes.mix
            // with multiplier 31.
            int n2 = ((str == null) ? 0 : str.hashCode()) * 31;
            n2 = Hashes.mix(this.description, n2, 31);
            n2 = Hashes.mix(this.subDescription, n2, 31);
            // Adds the style's hash and scales by 31. backgroundColor's hash is then added
            // unscaled as the last term.
            n2 = (this.pointIconStyle.hashCode() + n2) * 31;
            return this.backgroundColor.hashCode() + n2;
        }

        /**
         * Lists every field by label; a null iconUrl prints as the text null.
         */
        @Override
        public final String toString() {
            String str1 = this.iconUrl;
            String str2 = this.description;
            String str3 = this.subDescription;
            PointIconStyle pointIconStyle = this.pointIconStyle;
            String str4 = this.backgroundColor;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OldReceipt(iconUrl=");
            sb2.append(str1);
            sb2.append(", description=");
            sb2.append(str2);
            sb2.append(", subDescription=");
            sb2.append(str3);
            sb2.append(", pointIconStyle=");
            sb2.append(pointIconStyle);
            sb2.append(", backgroundColor=");
            sb2.append(str4);
            sb2.append(')');
            return sb2.toString();
        }
    }

    @TypeLabel(label = "PERSONAL_RECORD")
    public static final class PersonalRecord implements NetworkSpecialtyCard {
        public static final PersonalRecord instance = new PersonalRecord();

        @Override
        public final boolean equals(Object object) {
            return (this == object) ? true :
                ((object instanceof PersonalRecord));
        }

        @Override
        public final int hashCode() {
            // A single constant keeps hashCode consistent with equals, since every PersonalRecord
            // equals every other.
            return -212089759;
        }

        @Override
        public final String toString() {
            return "PersonalRecord";
        }
    }

    @TypeLabel(label = "PLAY")
    public static final class Play implements NetworkSpecialtyCard {
        public static final Play instance = new Play();

        @Override
        public final boolean equals(Object object) {
            return (this == object) ? true :
                ((object instanceof Play));
        }

        @Override
        public final int hashCode() {
            // One constant for all instances, matching equals.
            return -1588142876;
        }

        @Override
        public final String toString() {
            return "Play";
        }
    }

    @JsonModel(generateAdapter = true)
    @TypeLabel(label = "OFFER")
    public static final class StandaloneOffer implements NetworkSpecialtyCard {
        public final List<NetworkOfferChip> chips;
        public final String deeplink;
        public final String image;
        public final String offerId;
        public final NetworkPointCard pointsCard;
        public final NetworkOfferProgress progress;
        public final String subtitle;
        public final String title;

        public StandaloneOffer(String offerId, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
            this.offerId = offerId;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.chips = chips;
            this.pointsCard = pointsCard;
            this.progress = progress;
            this.deeplink = deeplink;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof StandaloneOffer))
                return false;
            StandaloneOffer other = (StandaloneOffer)object;
            return !Intrinsics.areEqual(this.offerId, other.offerId) ? false :
                (!Intrinsics.areEqual(this.title, other.title)) ? false :
                (!Intrinsics.areEqual(this.subtitle, other.subtitle)) ? false :
                (!Intrinsics.areEqual(this.image, other.image)) ? false :
                (!Intrinsics.areEqual(this.chips, other.chips)) ? false :
                (!Intrinsics.areEqual(this.pointsCard, other.pointsCard)) ? false :
                (!Intrinsics.areEqual(this.progress, other.progress)) ? false :
                Intrinsics.areEqual(this.deeplink, other.deeplink);
        }

        @Override
        public final int hashCode() {
            // offerId and title are hashed without null checks, relying on the adapter to require
            // them. Each later field adds 0 when null before scaling by 31, so an offer holding
            // only offerId and title still passes through all eight steps.
            int n2 = this.offerId.hashCode() * 31;
            n2 = Hashes.mix(this.title, n2, 31);
            String str = this.subtitle;
            n2 = (n2 + ((str == null) ? 0 : str.hashCode())) * 31;
            str = this.image;
            n2 = (n2 + ((str == null) ? 0 : str.hashCode())) * 31;
            List<NetworkOfferChip> list = this.chips;
            n2 = (n2 + ((list == null) ? 0 : list.hashCode())) * 31;
            NetworkPointCard networkPointCard = this.pointsCard;
            n2 = (n2 + ((networkPointCard == null) ? 0 : networkPointCard.hashCode())) * 31;
            NetworkOfferProgress networkOfferProgress = this.progress;
            n2 = (n2 + ((networkOfferProgress == null) ? 0 : networkOfferProgress.hashCode())) * 31;
            str = this.deeplink;
            // The last term is added without a further multiply by 31.
            return n2 + ((str != null) ? str.hashCode() : 0);
        }

        @Override
        public final String toString() {
            String str1 = this.offerId;
            String str2 = this.title;
            String str3 = this.subtitle;
            String str4 = this.image;
            List<NetworkOfferChip> list = this.chips;
            NetworkPointCard networkPointCard = this.pointsCard;
            NetworkOfferProgress networkOfferProgress = this.progress;
            String str5 = this.deeplink;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("StandaloneOffer(offerId=");
            sb2.append(str1);
            sb2.append(", title=");
            sb2.append(str2);
            sb2.append(", subtitle=");
            // The StringParts call is passed the subtitle value, the image label and value, and
            // the chips label. It sits between the subtitle and chips appends.
            StringParts.appendParts(sb2, str3, ", image=", str4, ", chips=");
            sb2.append(list);
            sb2.append(", pointsCard=");
            sb2.append(networkPointCard);
            sb2.append(", progress=");
            sb2.append(networkOfferProgress);
            sb2.append(", deeplink=");
            sb2.append(str5);
            sb2.append(')');
            return sb2.toString();
        }
    }
}
