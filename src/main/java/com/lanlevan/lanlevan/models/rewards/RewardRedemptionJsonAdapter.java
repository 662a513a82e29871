/*
 * Reads and writes RewardRedemption as a JSON object of thirty-four members through Moshi,
 * choosing between two construction paths. fromJson collects each member into a local and uses an
 * int mask to track which of the three int members (pointsRedeemed, denomination, pointsEarned)
 * arrived. When all three did, it calls the primary constructor directly. Otherwise it calls the
 * defaults constructor by reflection, cached in constructorRef, passing the mask that marks which
 * ones were missing. id must be present and non-null, and the int members must not be null when
 * present; toJson writes all thirty-four names in the options order.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import org.joda.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import redemption.RedemptionSection;
import redemption.RedemptionStatus;

import kotlin.collections.SetsKt;

public final class RewardRedemptionJsonAdapter extends JsonAdapter<RewardRedemption> {
    /**
     * Cache for the reflective defaults constructor, filled on the first fromJson call that needs
     * it; volatile so other threads see the stored reference, and a race between first calls only
     * repeats the lookup.
     */
    public volatile Constructor<RewardRedemption> constructorRef;
    public final JsonAdapter<LocalDate> dateAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Index order here is what the switch in fromJson matches on: 0 is id, 4 pointsRedeemed, 9
     * denomination, 11 pointsEarned, 30 mobileStatus. Reordering the names therefore requires
     * renumbering the cases and the mask bits.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<RedemptionStatus> redemptionStatusAdapter;
    public final JsonAdapter<RedemptionSection> redemptionSectionAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;

    public RewardRedemptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "rewardId", "createDate", "redemptionDate", "pointsRedeemed", "rewardName", "rewardDescription", "rewardImageUrl", "rewardDetailImageUrl", "denomination", "rewardLegal", "pointsEarned", "virtualIncentivesLink", "redemptionOptionLabel", "verificationCodeRequired", "tangoRedemptionUrl", "tangoClaimCode", "tangoRedemptionInstructions", "tangoPin", "tangoSecurityCode", "tangoSecurityUrl", "rewardType", "title", "term", "issues", "price", "featured", "rewardRedemptionStatus", "rewardPendingExpirationTime", "canceledDate", "mobileStatus", "barcode", "barcodeType", "deepLinkUrl");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // idAdapter and stringAdapter are separate lookups for String with no qualifiers; the
        // trailing names only label the lookups.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rewardId");
        this.dateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "createDate");
        // The int adapter is requested for primitive int with a JsonDefaultInt qualifier, so Moshi
        // resolves the adapter registered for that qualifier rather than the built-in one; it
        // serves all three int members.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "pointsRedeemed");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "verificationCodeRequired");
        this.redemptionStatusAdapter = moshi.adapter(RedemptionStatus.class, EmptySet.INSTANCE, "rewardRedemptionStatus");
        // The lookup label says redemptionSection, but the JSON member read and written for this
        // value is mobileStatus.
        this.redemptionSectionAdapter = moshi.adapter(RedemptionSection.class, EmptySet.INSTANCE, "redemptionSection");
    }

    @Override
    public RewardRedemption fromJson(JsonReader reader) throws IOException {
        // Everything, including reflection, runs inside one try so checked reflective exceptions
        // leave through sneakyThrow unchanged; a failure inside the constructor therefore surfaces
        // as an InvocationTargetException rather than its cause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The three int members start at a boxed 0 so the reflective path always has a
            // non-null value for their primitive slots; on that path a mask bit that is still set
            // marks the value as not supplied.
            Integer pointsRedeemed = 0;
            reader.beginObject();
            Integer denomination = pointsRedeemed;
            Integer pointsEarned = denomination;
            // Bits left set mark constructor parameters that keep their default values
            int mask = -1;
            String id = null;
            String rewardId = null;
            LocalDate createDate = null;
            LocalDate redemptionDate = null;
            String rewardName = null;
            String rewardDescription = null;
            String rewardImageUrl = null;
            String rewardDetailImageUrl = null;
            String rewardLegal = null;
            String virtualIncentivesLink = null;
            String redemptionOptionLabel = null;
            Boolean verificationCodeRequired = null;
            String tangoRedemptionUrl = null;
            String tangoClaimCode = null;
            String tangoRedemptionInstructions = null;
            String tangoPin = null;
            String tangoSecurityCode = null;
            String tangoSecurityUrl = null;
            String rewardType = null;
            String title = null;
            String term = null;
            String issues = null;
            String price = null;
            Boolean featured = null;
            RedemptionStatus rewardRedemptionStatus = null;
            LocalDate rewardPendingExpirationTime = null;
            LocalDate canceledDate = null;
            RedemptionSection redemptionSection = null;
            String barcode = null;
            String barcodeType = null;
            String deepLinkUrl = null;
            // Each iteration consumes exactly one name and its value, so the order of members in
            // the input does not matter.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null for id fails at once with unexpectedNull; an
                        // absent id is only detected after the object closes.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        rewardId = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        createDate = this.dateAdapter.fromJson(reader);
                        break;
                    case 3:
                        redemptionDate = this.dateAdapter.fromJson(reader);
                        break;
                    case 4:
                        pointsRedeemed = this.intAdapter.fromJson(reader);
                        // A null int is rejected here, and the mask bit is cleared only after a
                        // value has been read.
                        if (pointsRedeemed == null) {
                            throw Util.unexpectedNull("pointsRedeemed", "pointsRedeemed", reader);
                        }
                        // -17 is ~16, clearing bit 4, which matches pointsRedeemed's position
                        // among the constructor parameters.
                        mask &= -17;
                        break;
                    case 5:
                        rewardName = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        rewardDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        rewardImageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 8:
                        rewardDetailImageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 9:
                        denomination = this.intAdapter.fromJson(reader);
                        if (denomination == null) {
                            throw Util.unexpectedNull("denomination", "denomination", reader);
                        }
                        // -513 is ~512, clearing bit 9 for denomination, the tenth constructor
                        // parameter.
                        mask &= -513;
                        break;
                    case 10:
                        rewardLegal = this.stringAdapter.fromJson(reader);
                        break;
                    case 11:
                        pointsEarned = this.intAdapter.fromJson(reader);
                        if (pointsEarned == null) {
                            throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader);
                        }
                        // -2049 is ~2048, clearing bit 11 for pointsEarned.
                        mask &= -2049;
                        break;
                    case 12:
                        virtualIncentivesLink = this.stringAdapter.fromJson(reader);
                        break;
                    case 13:
                        redemptionOptionLabel = this.stringAdapter.fromJson(reader);
                        break;
                    case 14:
                        // Nullable members such as this Boolean are stored without checks and do
                        // not touch the mask.
                        verificationCodeRequired = this.booleanAdapter.fromJson(reader);
                        break;
                    case 15:
                        tangoRedemptionUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 16:
                        tangoClaimCode = this.stringAdapter.fromJson(reader);
                        break;
                    case 17:
                        tangoRedemptionInstructions = this.stringAdapter.fromJson(reader);
                        break;
                    case 18:
                        tangoPin = this.stringAdapter.fromJson(reader);
                        break;
                    case 19:
                        tangoSecurityCode = this.stringAdapter.fromJson(reader);
                        break;
                    case 20:
                        tangoSecurityUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 21:
                        rewardType = this.stringAdapter.fromJson(reader);
                        break;
                    case 22:
                        title = this.stringAdapter.fromJson(reader);
                        break;
                    case 23:
                        term = this.stringAdapter.fromJson(reader);
                        break;
                    case 24:
                        issues = this.stringAdapter.fromJson(reader);
                        break;
                    case 25:
                        price = this.stringAdapter.fromJson(reader);
                        break;
                    case 26:
                        featured = this.booleanAdapter.fromJson(reader);
                        break;
                    case 27:
                        rewardRedemptionStatus = this.redemptionStatusAdapter.fromJson(reader);
                        break;
                    case 28:
                        rewardPendingExpirationTime = this.dateAdapter.fromJson(reader);
                        break;
                    case 29:
                        canceledDate = this.dateAdapter.fromJson(reader);
                        break;
                    case 30:
                        // Index 30 is the mobileStatus name, stored into redemptionSection.
                        redemptionSection = this.redemptionSectionAdapter.fromJson(reader);
                        break;
                    case 31:
                        barcode = this.stringAdapter.fromJson(reader);
                        break;
                    case 32:
                        barcodeType = this.stringAdapter.fromJson(reader);
                        break;
                    case 33:
                        deepLinkUrl = this.stringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // All defaulted parameters were present, so the primary constructor can be used
            if (mask == -2577) {
                // An absent id is reported as a missing property; a null id was already rejected
                // while reading.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                return new RewardRedemption(id, rewardId, createDate, redemptionDate, pointsRedeemed.intValue(), rewardName, rewardDescription, rewardImageUrl, rewardDetailImageUrl, denomination.intValue(), rewardLegal, pointsEarned.intValue(), virtualIncentivesLink, redemptionOptionLabel, verificationCodeRequired, tangoRedemptionUrl, tangoClaimCode, tangoRedemptionInstructions, tangoPin, tangoSecurityCode, tangoSecurityUrl, rewardType, title, term, issues, price, featured, rewardRedemptionStatus, rewardPendingExpirationTime, canceledDate, redemptionSection, barcode, barcodeType, deepLinkUrl);
            }
            // Reached when at least one int member was absent.
            Constructor<RewardRedemption> constructor = this.constructorRef;
            if (constructor == null) {
                // The defaults constructor takes the 34 declared parameters, then two int mask
                // words because one int holds only 32 bits, then the marker type.
                constructor = RewardRedemption.class.getDeclaredConstructor(
                        String.class,
                        String.class,
                        LocalDate.class,
                        LocalDate.class,
                        Integer.TYPE,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        String.class,
                        Integer.TYPE,
                        String.class,
                        String.class,
                        Boolean.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        Boolean.class,
                        RedemptionStatus.class,
                        LocalDate.class,
                        LocalDate.class,
                        RedemptionSection.class,
                        String.class,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                // getDeclaredConstructor does not return null; a missing constructor throws
                // NoSuchMethodException instead, which the catch rethrows.
                Intrinsics.checkNotNullExpressionValue(constructor, "RewardRedemption::class.\u2026his.constructorRef = it }");
            }
            // 37 slots: 34 member values, two mask words and the marker.
            Object[] args = new Object[37];
            // Same absent-id check as on the direct path, which this path bypasses.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            args[1] = rewardId;
            args[2] = createDate;
            args[3] = redemptionDate;
            args[4] = pointsRedeemed;
            args[5] = rewardName;
            args[6] = rewardDescription;
            args[7] = rewardImageUrl;
            args[8] = rewardDetailImageUrl;
            args[9] = denomination;
            args[10] = rewardLegal;
            args[11] = pointsEarned;
            args[12] = virtualIncentivesLink;
            args[13] = redemptionOptionLabel;
            args[14] = verificationCodeRequired;
            args[15] = tangoRedemptionUrl;
            args[16] = tangoClaimCode;
            args[17] = tangoRedemptionInstructions;
            args[18] = tangoPin;
            args[19] = tangoSecurityCode;
            args[20] = tangoSecurityUrl;
            args[21] = rewardType;
            args[22] = title;
            args[23] = term;
            args[24] = issues;
            args[25] = price;
            args[26] = featured;
            args[27] = rewardRedemptionStatus;
            args[28] = rewardPendingExpirationTime;
            args[29] = canceledDate;
            args[30] = redemptionSection;
            args[31] = barcode;
            args[32] = barcodeType;
            args[33] = deepLinkUrl;
            // The first mask word carries the bits cleared while reading, e.g. -2065 when only
            // denomination was missing.
            args[34] = Integer.valueOf(mask);
            args[35] = -1;
            // The marker parameter is passed as null; only its type distinguishes this
            // constructor.
            args[36] = null;
            // newInstance receives the array as its varargs, so the slot order must match the
            // parameter list above exactly.
            RewardRedemption rewardRedemption = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(rewardRedemption, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return rewardRedemption;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RewardRedemption rewardRedemption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the top-level value must be non-null; wrap the adapter with nullSafe() to write
        // null redemptions.
        Objects.requireNonNull(rewardRedemption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, rewardRedemption.getId());
        writer.name("rewardId");
        this.stringAdapter.toJson(writer, rewardRedemption.rewardId);
        writer.name("createDate");
        this.dateAdapter.toJson(writer, rewardRedemption.createDate);
        writer.name("redemptionDate");
        this.dateAdapter.toJson(writer, rewardRedemption.getRedemptionDate());
        writer.name("pointsRedeemed");
        // The three int members are boxed and always written, since the model returns them as
        // primitives.
        this.intAdapter.toJson(writer, Integer.valueOf(rewardRedemption.getPointsRedeemed()));
        writer.name("rewardName");
        this.stringAdapter.toJson(writer, rewardRedemption.getRewardName());
        writer.name("rewardDescription");
        this.stringAdapter.toJson(writer, rewardRedemption.rewardDescription);
        writer.name("rewardImageUrl");
        this.stringAdapter.toJson(writer, rewardRedemption.rewardImageUrl);
        writer.name("rewardDetailImageUrl");
        this.stringAdapter.toJson(writer, rewardRedemption.rewardDetailImageUrl);
        writer.name("denomination");
        this.intAdapter.toJson(writer, Integer.valueOf(rewardRedemption.getDenomination()));
        writer.name("rewardLegal");
        this.stringAdapter.toJson(writer, rewardRedemption.getRewardLegal());
        writer.name("pointsEarned");
        this.intAdapter.toJson(writer, Integer.valueOf(rewardRedemption.pointsEarned));
        writer.name("virtualIncentivesLink");
        this.stringAdapter.toJson(writer, rewardRedemption.virtualIncentivesLink);
        writer.name("redemptionOptionLabel");
        this.stringAdapter.toJson(writer, rewardRedemption.getRedemptionOptionLabel());
        writer.name("verificationCodeRequired");
        this.booleanAdapter.toJson(writer, rewardRedemption.verificationCodeRequired);
        writer.name("tangoRedemptionUrl");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoRedemptionUrl);
        writer.name("tangoClaimCode");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoClaimCode);
        writer.name("tangoRedemptionInstructions");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoRedemptionInstructions);
        writer.name("tangoPin");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoPin);
        writer.name("tangoSecurityCode");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoSecurityCode);
        writer.name("tangoSecurityUrl");
        this.stringAdapter.toJson(writer, rewardRedemption.tangoSecurityUrl);
        writer.name("rewardType");
        this.stringAdapter.toJson(writer, rewardRedemption.getRewardType());
        writer.name("title");
        this.stringAdapter.toJson(writer, rewardRedemption.title);
        writer.name("term");
        this.stringAdapter.toJson(writer, rewardRedemption.term);
        writer.name("issues");
        this.stringAdapter.toJson(writer, rewardRedemption.issues);
        writer.name("price");
        this.stringAdapter.toJson(writer, rewardRedemption.price);
        writer.name("featured");
        this.booleanAdapter.toJson(writer, rewardRedemption.featured);
        writer.name("rewardRedemptionStatus");
        this.redemptionStatusAdapter.toJson(writer, rewardRedemption.rewardRedemptionStatus);
        writer.name("rewardPendingExpirationTime");
        this.dateAdapter.toJson(writer, rewardRedemption.rewardPendingExpirationTime);
        writer.name("canceledDate");
        this.dateAdapter.toJson(writer, rewardRedemption.canceledDate);
        writer.name("mobileStatus");
        // redemptionSection is written under mobileStatus, the same name fromJson reads at index
        // 30, so a round trip keeps the value.
        this.redemptionSectionAdapter.toJson(writer, rewardRedemption.redemptionSection);
        writer.name("barcode");
        this.stringAdapter.toJson(writer, rewardRedemption.barcode);
        writer.name("barcodeType");
        this.stringAdapter.toJson(writer, rewardRedemption.barcodeType);
        writer.name("deepLinkUrl");
        this.stringAdapter.toJson(writer, rewardRedemption.deepLinkUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RewardRedemption)";
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) with no
        // return needed afterwards.
        throw (T) thrown;
    }
}
