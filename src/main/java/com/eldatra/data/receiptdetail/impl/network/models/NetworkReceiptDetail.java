/*
 * Models the receipt-detail JSON payload as a sealed family keyed by the "receiptStatus" field.
 * moshi-sealed picks Rejected, Flagged or Finished by that field's label and falls back to the
 * Other singleton for any label it does not know. Rejected and Flagged carry only the five values
 * the interface exposes; Finished adds a header, card and earning lists, an item container, a
 * correction hint and two more flags. Rejected, Flagged and Finished are immutable values with
 * their own equals, hashCode, toString and copy, and their constructors reject a null id or status
 * before any field is set.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import dev.zacsweers.moshix.sealed.annotations.DefaultObject;
import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import com.lanlevan.lanlevan.models.receipt.ReceiptStatus;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

@JsonClass(generator = "sealed:receiptStatus", generateAdapter = true)
public interface NetworkReceiptDetail {

    /**
     * Never null: the three data classes reject a null id in their constructors, and Other returns
     * an empty string.
     */
    String getId();

    /**
     * Never null in any implementation; Other reports ReceiptStatus.UNKNOWN.
     */
    ReceiptStatus getStatus();

    /**
     * This getter and the two below may return null: the data classes store whatever the JSON
     * held, and Other returns null for all three.
     */
    Boolean getUserViewed();

    List<String> getImages();

    Boolean getShowImages();

    /**
     * Chosen for the REJECTED label. It has the same five fields as Flagged but is a separate
     * type, so a REJECTED and a FLAGGED receipt holding identical data never compare equal.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "REJECTED")
    final class Rejected implements NetworkReceiptDetail {

        /**
         * Read from the JSON key receiptId and exposed through getId; never null after
         * construction.
         */
        public final String receiptId;

        /**
         * Read from receiptStatus, the same key that selected this subtype; never null.
         */
        public final ReceiptStatus status;

        public final Boolean userViewed;

        /**
         * Nullable list from receiptImages; the constructor stores the reference exactly as passed
         * in.
         */
        public final List<String> images;

        /**
         * Nullable; read from showReceiptImages.
         */
        public final Boolean showImages;

        /**
         * Fails fast through Kotlin's null-parameter check when id or status is null. The other
         * three arguments are kept as given, null included, so every reader must treat them as
         * optional.
         */
        public Rejected(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            this.receiptId = id;
            this.status = status;
            this.userViewed = userViewed;
            this.images = images;
            this.showImages = showImages;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final List<String> getImages() {
            return this.images;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final ReceiptStatus getStatus() {
            return this.status;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getUserViewed() {
            return this.userViewed;
        }

        /**
         * Builds a new Rejected entirely from the arguments; no argument defaults to this
         * instance's value, so a caller changing one field must pass the other four back in. The
         * null checks run here and again in the constructor.
         */
        public final Rejected copy(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            return new Rejected(id, status, userViewed, images, showImages);
        }

        /**
         * Compares the fields in declaration order and stops at the first mismatch. status is
         * compared by reference, and the other fields use Kotlin's null-aware equality, so two
         * nulls count as equal.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            // instanceof also rejects null and the other subtypes, even a Flagged with identical
            // fields.
            if(!(other instanceof Rejected)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.receiptId, ((Rejected)other).receiptId)) {
                return false;
            }
            if(this.status != ((Rejected)other).status) {
                return false;
            }
            if(!Intrinsics.areEqual(this.userViewed, ((Rejected)other).userViewed)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.images, ((Rejected)other).images)) {
                return false;
            }
            return Intrinsics.areEqual(this.showImages, ((Rejected)other).showImages);
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getShowImages() {
            return this.showImages;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final String getId() {
            return this.receiptId;
        }

        /**
         * Folds the five fields in declaration order with the multiply-by-31 scheme, using 0 for
         * each null. id and status are hashed without a null check because the constructor forbids
         * null there.
         */
        @Override
        public final int hashCode() {
            int idHash = this.receiptId.hashCode();
            int statusHash = this.status.hashCode();
            int showImagesHash = 0;
            int userViewedHash = this.userViewed == null ? 0 : this.userViewed.hashCode();
            int imagesHash = this.images == null ? 0 : this.images.hashCode();
            if(this.showImages != null) {
                showImagesHash = this.showImages.hashCode();
            }
            // Worked example: idHash 1, statusHash 2 and the three nullable fields null give 2 +
            // 1*31 = 33, 33*31 = 1023, 1023*31 = 31713, 31713*31 = 983103, plus 0 = 983103.
            return (imagesHash + (userViewedHash + (statusHash + idHash * 0x1F) * 0x1F) * 0x1F) * 0x1F + showImagesHash;
        }

        /**
         * Labels the id as id rather than receiptId, then prints each field in declaration order;
         * null fields appear as the text null.
         */
        @Override
        public final String toString() {
            String id = this.receiptId;
            ReceiptStatus status = this.status;
            Boolean userViewed = this.userViewed;
            List<String> images = this.images;
            Boolean showImages = this.showImages;
            StringBuilder builder = new StringBuilder();
            builder.append("Rejected(id=").append(id).append(", status=");
            builder.append(status);
            builder.append(", userViewed=");
            builder.append(userViewed);
            builder.append(", images=");
            builder.append(images);
            builder.append(", showImages=");
            return builder.append(showImages).append(")").toString();
        }
    }

    /**
     * Chosen for the FLAGGED label. It is built exactly like Rejected: the same five fields, the
     * same null rules and the same equality and hash scheme, but it is a distinct type.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "FLAGGED")
    final class Flagged implements NetworkReceiptDetail {

        public final String receiptId;

        public final ReceiptStatus status;

        public final Boolean userViewed;

        public final List<String> images;

        public final Boolean showImages;

        /**
         * Same contract as the Rejected constructor: id and status must be non-null, and the other
         * three values may be null.
         */
        public Flagged(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            this.receiptId = id;
            this.status = status;
            this.userViewed = userViewed;
            this.images = images;
            this.showImages = showImages;
        }

        /**
         * Every field must be supplied again; nothing is carried over from this instance.
         */
        public final Flagged copy(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            return new Flagged(id, status, userViewed, images, showImages);
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final List<String> getImages() {
            return this.images;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final ReceiptStatus getStatus() {
            return this.status;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getUserViewed() {
            return this.userViewed;
        }

        /**
         * Field-by-field comparison in declaration order, with status compared by reference and
         * the rest null-aware.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Flagged)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.receiptId, ((Flagged)other).receiptId)) {
                return false;
            }
            if(this.status != ((Flagged)other).status) {
                return false;
            }
            if(!Intrinsics.areEqual(this.userViewed, ((Flagged)other).userViewed)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.images, ((Flagged)other).images)) {
                return false;
            }
            return Intrinsics.areEqual(this.showImages, ((Flagged)other).showImages);
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getShowImages() {
            return this.showImages;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final String getId() {
            return this.receiptId;
        }

        /**
         * Uses the same formula as Rejected, so a Flagged and a Rejected with equal fields share a
         * hash code even though equals keeps them apart.
         */
        @Override
        public final int hashCode() {
            int idHash = this.receiptId.hashCode();
            int statusHash = this.status.hashCode();
            int showImagesHash = 0;
            int userViewedHash = this.userViewed == null ? 0 : this.userViewed.hashCode();
            int imagesHash = this.images == null ? 0 : this.images.hashCode();
            if(this.showImages != null) {
                showImagesHash = this.showImages.hashCode();
            }
            return (imagesHash + (userViewedHash + (statusHash + idHash * 0x1F) * 0x1F) * 0x1F) * 0x1F + showImagesHash;
        }

        /**
         * The Flagged( prefix is the only thing that tells this output apart from a Rejected with
         * the same fields.
         */
        @Override
        public final String toString() {
            String id = this.receiptId;
            ReceiptStatus status = this.status;
            Boolean userViewed = this.userViewed;
            List<String> images = this.images;
            Boolean showImages = this.showImages;
            StringBuilder builder = new StringBuilder();
            builder.append("Flagged(id=").append(id).append(", status=");
            builder.append(status);
            builder.append(", userViewed=");
            builder.append(userViewed);
            builder.append(", images=");
            builder.append(images);
            builder.append(", showImages=");
            return builder.append(showImages).append(")").toString();
        }
    }

    /**
     * Chosen for the FINISHED label. Besides the five shared fields it requires a header and a
     * correction hint; the card, earning and item data and the two extra flags may be absent.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "FINISHED")
    final class Finished implements NetworkReceiptDetail {

        public final String receiptId;

        public final ReceiptStatus status;

        public final Boolean userViewed;

        public final List<String> images;

        public final Boolean showImages;

        /**
         * Read from receiptDetailsHeader; required, never null.
         */
        public final NetworkHeader header;

        /**
         * Read from specialtyCards; nullable.
         */
        public final List<NetworkSpecialtyCard> specialtyCards;

        public final List<NetworkOtherEarning> otherEarnings;

        /**
         * Read from receiptItemsContainer; nullable.
         */
        public final NetworkItems items;

        /**
         * Read from correctionEndNoticeText; required, never null.
         */
        public final String correctionHint;

        /**
         * This flag and showSnapAnother below are both nullable and keep their own names as JSON
         * keys.
         */
        public final Boolean eligibleForCorrection;

        public final Boolean showSnapAnother;

        /**
         * Rejects a null id, status, header or correctionHint, in that order, before any field is
         * assigned; the other eight arguments may be null.
         */
        public Finished(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages, @Json(name = "receiptDetailsHeader") NetworkHeader header, List<? extends NetworkSpecialtyCard> specialtyCards, List<NetworkOtherEarning> otherEarnings, @Json(name = "receiptItemsContainer") NetworkItems items, @Json(name = "correctionEndNoticeText") String correctionHint, Boolean eligibleForCorrection, Boolean showSnapAnother) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(correctionHint, "correctionHint");
            this.receiptId = id;
            this.status = status;
            this.userViewed = userViewed;
            this.images = images;
            this.showImages = showImages;
            this.header = header;
            // The cast only narrows the wildcard element type, so the stored list is the same
            // instance the caller passed.
            this.specialtyCards = (List<NetworkSpecialtyCard>) specialtyCards;
            this.otherEarnings = otherEarnings;
            this.items = items;
            this.correctionHint = correctionHint;
            this.eligibleForCorrection = eligibleForCorrection;
            this.showSnapAnother = showSnapAnother;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final List<String> getImages() {
            return this.images;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final ReceiptStatus getStatus() {
            return this.status;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getUserViewed() {
            return this.userViewed;
        }

        /**
         * Takes all twelve values anew and repeats the four null checks before delegating to the
         * constructor.
         */
        public final Finished copy(@Json(name = "receiptId") String id, @Json(name = "receiptStatus") ReceiptStatus status, Boolean userViewed, @Json(name = "receiptImages") List<String> images, @Json(name = "showReceiptImages") Boolean showImages, @Json(name = "receiptDetailsHeader") NetworkHeader header, List<? extends NetworkSpecialtyCard> specialtyCards, List<NetworkOtherEarning> otherEarnings, @Json(name = "receiptItemsContainer") NetworkItems items, @Json(name = "correctionEndNoticeText") String correctionHint, Boolean eligibleForCorrection, Boolean showSnapAnother) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(correctionHint, "correctionHint");
            return new Finished(id, status, userViewed, images, showImages, header, specialtyCards, otherEarnings, items, correctionHint, eligibleForCorrection, showSnapAnother);
        }

        /**
         * Nests the checks under an identity test instead of returning early. It returns true when
         * both references are the same or when all twelve fields match in declaration order, and
         * stops at the first mismatch.
         */
        @Override
        public final boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof Finished)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.receiptId, ((Finished)other).receiptId)) {
                    return false;
                }
                // status is compared by reference, as in the other subtypes.
                if(this.status != ((Finished)other).status) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.userViewed, ((Finished)other).userViewed)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.images, ((Finished)other).images)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.showImages, ((Finished)other).showImages)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.header, ((Finished)other).header)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.specialtyCards, ((Finished)other).specialtyCards)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.otherEarnings, ((Finished)other).otherEarnings)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.items, ((Finished)other).items)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.correctionHint, ((Finished)other).correctionHint)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.eligibleForCorrection, ((Finished)other).eligibleForCorrection)) {
                    return false;
                }
                return Intrinsics.areEqual(this.showSnapAnother, ((Finished)other).showSnapAnother);
            }
            return true;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getShowImages() {
            return this.showImages;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final String getId() {
            return this.receiptId;
        }

        /**
         * Applies the same 31-based fold as the simpler subtypes, but across twelve fields; each
         * nullable field contributes 0 when null.
         */
        @Override
        public final int hashCode() {
            int idHash = this.receiptId.hashCode();
            int statusHash = this.status.hashCode();
            int showSnapAnotherHash = 0;
            int userViewedHash = this.userViewed == null ? 0 : this.userViewed.hashCode();
            int imagesHash = this.images == null ? 0 : this.images.hashCode();
            Boolean showImages = this.showImages;
            int showImagesHash = showImages == null ? 0 : showImages.hashCode();
            // header is hashed without a null check because the constructor forbids null there.
            int headerHash = this.header.hashCode();
            int specialtyCardsHash = this.specialtyCards == null ? 0 : this.specialtyCards.hashCode();
            int otherEarningsHash = this.otherEarnings == null ? 0 : this.otherEarnings.hashCode();
            int itemsHash = this.items == null ? 0 : this.items.hashCode();
            // The first nine field hashes are folded inline. The running value, correctionHint and
            // 31 are then passed to HashCodes.combine, and eligibleForCorrection and
            // showSnapAnother are folded in after it; reordering any step changes every hash.
            int withCorrectionHint = HashCodes.combine(this.correctionHint, (itemsHash + (otherEarningsHash + (specialtyCardsHash + (headerHash + (showImagesHash + (imagesHash + (userViewedHash + (statusHash + idHash * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F, 0x1F);
            Boolean eligibleForCorrection = this.eligibleForCorrection;
            int eligibleForCorrectionHash = eligibleForCorrection == null ? 0 : eligibleForCorrection.hashCode();
            Boolean showSnapAnother = this.showSnapAnother;
            if(showSnapAnother != null) {
                showSnapAnotherHash = showSnapAnother.hashCode();
            }
            return (withCorrectionHint + eligibleForCorrectionHash) * 0x1F + showSnapAnotherHash;
        }

        /**
         * Lists all twelve fields in declaration order; header, the lists and items are printed
         * through their own toString.
         */
        @Override
        public final String toString() {
            String id = this.receiptId;
            ReceiptStatus status = this.status;
            Boolean userViewed = this.userViewed;
            List<String> images = this.images;
            Boolean showImages = this.showImages;
            NetworkHeader header = this.header;
            List<NetworkSpecialtyCard> specialtyCards = this.specialtyCards;
            List<NetworkOtherEarning> otherEarnings = this.otherEarnings;
            NetworkItems items = this.items;
            String correctionHint = this.correctionHint;
            Boolean eligibleForCorrection = this.eligibleForCorrection;
            Boolean showSnapAnother = this.showSnapAnother;
            StringBuilder builder = new StringBuilder();
            builder.append("Finished(id=").append(id).append(", status=");
            builder.append(status);
            builder.append(", userViewed=");
            builder.append(userViewed);
            builder.append(", images=");
            builder.append(images);
            builder.append(", showImages=");
            builder.append(showImages);
            builder.append(", header=");
            builder.append(header);
            builder.append(", specialtyCards=");
            builder.append(specialtyCards);
            builder.append(", otherEarnings=");
            builder.append(otherEarnings);
            builder.append(", items=");
            builder.append(items);
            builder.append(", correctionHint=");
            builder.append(correctionHint).append(", eligibleForCorrection=").append(eligibleForCorrection);
            builder.append(", showSnapAnother=");
            builder.append(showSnapAnother);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The default moshi-sealed uses when receiptStatus holds a label with no matching subtype. It
     * carries no data, so every instance behaves the same.
     */
    @DefaultObject
    final class Other implements NetworkReceiptDetail {

        /**
         * Shared instance, created once in the static initializer.
         */
        public static final Other INSTANCE;

        static {
            INSTANCE = new Other();
        }

        /**
         * The status reported for every receipt whose label was not recognized.
         */
        public static final ReceiptStatus unknownStatus = ReceiptStatus.UNKNOWN;

        /**
         * Other has no images, viewed flag or image flag; these three getters return null, so code
         * reading them through the interface must handle null.
         */
        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final List<String> getImages() {
            return null;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final ReceiptStatus getStatus() {
            return Other.unknownStatus;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getUserViewed() {
            return null;
        }

        /**
         * Treats any Other as equal to any other Other, which matches the constant hashCode below,
         * so an instance besides INSTANCE still compares equal to it.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Other)) {
                return false;
            }
            return true;
        }

        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final Boolean getShowImages() {
            return null;
        }

        /**
         * Returns an empty string instead of null, so the interface's non-null id holds for this
         * subtype too.
         */
        @Override  // com.eldatra.data.receiptdetail.impl.network.models.NetworkReceiptDetail
        public final String getId() {
            return "";
        }

        /**
         * A fixed value, consistent with equals treating every Other alike.
         */
        @Override
        public final int hashCode() {
            return -895794533;
        }

        /**
         * No fields to print, so only the type name appears.
         */
        @Override
        public final String toString() {
            return "Other";
        }
    }
}
