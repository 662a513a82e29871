/*
 * Converts RewardRedemption objects to and from JSON objects with Moshi, reading 32 known keys and
 * skipping any others. The constructor resolves the delegate adapters once, along with a name
 * table whose positions drive the switch in fromJson. fromJson gathers each value into a local and
 * records in a bit mask which of four defaulted properties were absent. It then either calls the
 * full constructor directly or, when any of them was absent, calls the Kotlin default-argument
 * constructor through reflection and caches it in constructorRef. toJson writes the properties
 * back under the same key names.
 */
package com.eldatra.data.rewards.api.legacy;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.LocalDateTime;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import section.RedemptionSection;

import status.RewardRedemptionStatus;

public final class RewardRedemptionJsonAdapter extends JsonAdapter<RewardRedemption> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<RedemptionSection> nullableRedemptionSectionAdapter;
    public final JsonAdapter<LocalDateTime> nullableLocalDateTimeAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<RewardRedemptionStatus> nullableRewardRedemptionStatusAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    /**
     * Stays null until the first fromJson call that lacks a defaulted key, then holds the
     * reflected default-argument constructor for reuse; volatile makes a value stored by one
     * thread visible to the others.
     */
    public volatile Constructor<RewardRedemption> constructorRef;

    public RewardRedemptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a position in this list, and the switch in fromJson depends on that
        // exact order, so inserting or reordering a name means renumbering the cases. The key
        // "mobileStatus" at position 27 fills the redemptionSection property.
        this.options = JsonReader.Options.of("id", "rewardId", "createDate", "redemptionDate", "pointsRedeemed", "rewardName",
                "rewardDescription", "rewardImageUrl", "rewardDetailImageUrl", "denomination", "rewardLegal",
                "pointsEarned", "virtualIncentivesLink", "redemptionOptionLabel", "verificationCodeRequired",
                "tangoRedemptionUrl", "tangoClaimCode", "tangoRedemptionInstructions", "tangoPin", "tangoSecurityCode",
                "tangoSecurityUrl", "rewardType", "title", "featured", "rewardRedemptionStatus",
                "rewardPendingExpirationTime", "canceledDate", "mobileStatus", "barcode", "barcodeType", "deepLinkUrl",
                "userAlerted");
        // The empty set means no qualifier annotations, so these lookups get Moshi's ordinary
        // adapter for the type; the third argument only labels the error if a lookup fails.
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "rewardId");
        this.nullableLocalDateTimeAdapter = moshi.adapter(LocalDateTime.class, noAnnotations, "createDate");
        // The one int adapter serves pointsRedeemed, denomination and pointsEarned. Because its
        // qualifier set contains a JsonDefaultInt instance, Moshi treats the lookup as distinct
        // from a plain int lookup.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "pointsRedeemed");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "verificationCodeRequired");
        this.nullableRewardRedemptionStatusAdapter = moshi.adapter(RewardRedemptionStatus.class, noAnnotations, "rewardRedemptionStatus");
        this.nullableRedemptionSectionAdapter = moshi.adapter(RedemptionSection.class, noAnnotations, "redemptionSection");
        // This adapter is qualified with JsonDefaultBoolean and serves only userAlerted;
        // nullableBooleanAdapter handles the optional Boolean keys instead.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.setOf(new DefaultBooleanAnnotation()), "userAlerted");
    }

    @Override
    public final RewardRedemption fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // These placeholders are passed when a key is absent. In that case the key's mask bit
        // stays set, so the default-argument constructor ignores the placeholder and uses the
        // property's own default; denomination and pointsEarned share this same zero.
        Integer pointsRedeemed = 0;
        Boolean userAlerted = false;
        reader.beginObject();
        // Starts with every bit set; reading pointsRedeemed, denomination, pointsEarned or
        // userAlerted clears the bit at that key's position. A set bit later tells the synthetic
        // constructor to use the default.
        int mask = -1;
        Integer denomination = pointsRedeemed;
        Integer pointsEarned = pointsRedeemed;
        String id = null;
        String rewardId = null;
        LocalDateTime createDate = null;
        LocalDateTime redemptionDate = null;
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
        Boolean featured = null;
        RewardRedemptionStatus rewardRedemptionStatus = null;
        LocalDateTime rewardPendingExpirationTime = null;
        LocalDateTime canceledDate = null;
        RedemptionSection redemptionSection = null;
        String barcode = null;
        String barcodeType = null;
        String deepLinkUrl = null;
        // Key order in the input does not matter. If a key appears twice, the later value
        // overwrites the local, and a mask bit that is already cleared stays cleared.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys have their name and value skipped, so extra server fields never
                    // fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // A JSON null for id fails right away. So after the loop, a null id can only
                    // mean the key was absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    rewardId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    createDate = this.nullableLocalDateTimeAdapter.fromJson(reader);
                    break;
                case 3:
                    redemptionDate = this.nullableLocalDateTimeAdapter.fromJson(reader);
                    break;
                case 4:
                    pointsRedeemed = this.intAdapter.fromJson(reader);
                    if (pointsRedeemed == null) {
                        throw Util.unexpectedNull("pointsRedeemed", "pointsRedeemed", reader);
                    }
                    // -17 is every bit except 16, so this clears bit 4, the position of
                    // pointsRedeemed; an explicit null is rejected just above rather than falling
                    // back to the default.
                    mask &= -17;
                    break;
                case 5:
                    rewardName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    rewardDescription = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    rewardImageUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    rewardDetailImageUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    denomination = this.intAdapter.fromJson(reader);
                    if (denomination == null) {
                        throw Util.unexpectedNull("denomination", "denomination", reader);
                    }
                    // -513 clears bit 9 (value 512), the position of denomination in the name
                    // table.
                    mask &= -513;
                    break;
                case 10:
                    rewardLegal = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    pointsEarned = this.intAdapter.fromJson(reader);
                    if (pointsEarned == null) {
                        throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader);
                    }
                    // -2049 clears bit 11 (value 2048), the position of pointsEarned.
                    mask &= -2049;
                    break;
                case 12:
                    virtualIncentivesLink = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    redemptionOptionLabel = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    verificationCodeRequired = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 15:
                    tangoRedemptionUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 16:
                    tangoClaimCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 17:
                    tangoRedemptionInstructions = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 18:
                    tangoPin = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 19:
                    tangoSecurityCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    tangoSecurityUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 21:
                    rewardType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 22:
                    title = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 23:
                    featured = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 24:
                    rewardRedemptionStatus = this.nullableRewardRedemptionStatusAdapter.fromJson(reader);
                    break;
                case 25:
                    rewardPendingExpirationTime = this.nullableLocalDateTimeAdapter.fromJson(reader);
                    break;
                case 26:
                    canceledDate = this.nullableLocalDateTimeAdapter.fromJson(reader);
                    break;
                case 27:
                    // The value stored under the key "mobileStatus" lands in redemptionSection,
                    // matching the name toJson writes it under.
                    redemptionSection = this.nullableRedemptionSectionAdapter.fromJson(reader);
                    break;
                case 28:
                    barcode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 29:
                    barcodeType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 30:
                    deepLinkUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 31:
                    userAlerted = this.booleanAdapter.fromJson(reader);
                    if (userAlerted != null) {
                        // ANDing with Integer.MAX_VALUE clears bit 31, the sign bit, which is
                        // userAlerted's position.
                        mask &= Integer.MAX_VALUE;
                    } else {
                        throw Util.unexpectedNull("userAlerted", "userAlerted", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // every field that has a default value was present, so the full constructor can be used
        int allPresentMask = 2147481071;
        if (mask == allPresentMask) {
            // Since explicit nulls were already rejected, a null id at this point means the key
            // was missing, and that is reported as a missing property.
            if (id != null) {
                return new RewardRedemption(id, rewardId, createDate, redemptionDate,
                                    pointsRedeemed.intValue(), rewardName, rewardDescription, rewardImageUrl,
                                    rewardDetailImageUrl, denomination.intValue(), rewardLegal,
                                    pointsEarned.intValue(), virtualIncentivesLink, redemptionOptionLabel, verificationCodeRequired,
                                    tangoRedemptionUrl, tangoClaimCode, tangoRedemptionInstructions,
                                    tangoPin, tangoSecurityCode, tangoSecurityUrl, rewardType, title,
                                    featured, rewardRedemptionStatus, rewardPendingExpirationTime, canceledDate,
                                    redemptionSection, barcode, barcodeType, deepLinkUrl,
                        userAlerted.booleanValue());
            }
            throw Util.missingProperty("id", "id", reader);
        } else {
            Constructor<RewardRedemption> constructor = this.constructorRef;
            // The lookup runs only while the cache is empty. If two threads race here, each finds
            // the same constructor and the later store wins.
            if (constructor == null) {
                try {
                    // This is the Kotlin synthetic default-argument constructor. It takes the 32
                    // property types in declaration order, then an int bit mask of parameters to
                    // default, then the marker class that keeps its signature apart from the
                    // normal constructor.
                    constructor = RewardRedemption.class.getDeclaredConstructor(new Class[]{String.class, String.class,
                            LocalDateTime.class, LocalDateTime.class, Integer.TYPE, String.class, String.class, String.class,
                            String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class, Boolean.class,
                            String.class, String.class, String.class, String.class, String.class, String.class, String.class,
                            String.class, Boolean.class, RewardRedemptionStatus.class, LocalDateTime.class, LocalDateTime.class, RedemptionSection.class,
                            String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                } catch (ReflectiveOperationException e) {
                    // The reflection exception is rethrown as it is, without being wrapped, even
                    // though it is checked.
                    throw rethrowUnchecked(e);
                }
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // There are 34 slots: 32 property values, the presence mask and the marker argument.
            // Their order must match the parameter types looked up above.
            Object[] arguments = new Object[34];
            if (id != null) {
                arguments[0] = id;
                arguments[1] = rewardId;
                arguments[2] = createDate;
                arguments[3] = redemptionDate;
                arguments[4] = pointsRedeemed;
                arguments[5] = rewardName;
                arguments[6] = rewardDescription;
                arguments[7] = rewardImageUrl;
                arguments[8] = rewardDetailImageUrl;
                arguments[9] = denomination;
                arguments[10] = rewardLegal;
                arguments[11] = pointsEarned;
                arguments[12] = virtualIncentivesLink;
                arguments[13] = redemptionOptionLabel;
                arguments[14] = verificationCodeRequired;
                arguments[15] = tangoRedemptionUrl;
                arguments[16] = tangoClaimCode;
                arguments[17] = tangoRedemptionInstructions;
                arguments[18] = tangoPin;
                arguments[19] = tangoSecurityCode;
                arguments[20] = tangoSecurityUrl;
                arguments[21] = rewardType;
                arguments[22] = title;
                arguments[23] = featured;
                arguments[24] = rewardRedemptionStatus;
                arguments[25] = rewardPendingExpirationTime;
                arguments[26] = canceledDate;
                arguments[27] = redemptionSection;
                arguments[28] = barcode;
                arguments[29] = barcodeType;
                arguments[30] = deepLinkUrl;
                arguments[31] = userAlerted;
                // For example, JSON containing only id and pointsRedeemed leaves mask at -17, so
                // bits 9, 11 and 31 stay set and denomination, pointsEarned and userAlerted take
                // their constructor defaults instead of the placeholders.
                arguments[32] = Integer.valueOf(mask);
                // The marker parameter only distinguishes the signature; null is passed for it.
                arguments[33] = null;
                RewardRedemption newInstance;
                try {
                    // If the constructor itself throws, reflection reports it as an
                    // InvocationTargetException, which is a ReflectiveOperationException and is
                    // rethrown unchanged below.
                    newInstance = constructor.newInstance(arguments);
                } catch (ReflectiveOperationException e) {
                    throw rethrowUnchecked(e);
                }
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return newInstance;
            }
            throw Util.missingProperty("id", "id", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RewardRedemption rewardRedemption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused rather than written as JSON null; callers that need nulls must
        // wrap this adapter with nullSafe().
        Objects.requireNonNull(rewardRedemption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, rewardRedemption.getId());
        writer.name("rewardId");
        // Null values go to the nullable adapters. Whether a name/null pair actually appears in
        // the output then depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, rewardRedemption.rewardId);
        writer.name("createDate");
        this.nullableLocalDateTimeAdapter.toJson(writer, rewardRedemption.createDate);
        writer.name("redemptionDate");
        this.nullableLocalDateTimeAdapter.toJson(writer, rewardRedemption.getRedemptionDate());
        writer.name("pointsRedeemed");
        this.intAdapter.toJson(writer, Integer.valueOf(rewardRedemption.getPointsRedeemed()));
        writer.name("rewardName");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.getRewardName());
        writer.name("rewardDescription");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.rewardDescription);
        writer.name("rewardImageUrl");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.rewardImageUrl);
        writer.name("rewardDetailImageUrl");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.rewardDetailImageUrl);
        writer.name("denomination");
        this.intAdapter.toJson(writer, Integer.valueOf(rewardRedemption.getDenomination()));
        writer.name("rewardLegal");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.getRewardLegal());
        writer.name("pointsEarned");
        // No writer.name call comes before the virtualIncentivesLink value on the next line, so
        // writing that key name is left to this call, which receives it as its last argument.
        writers.IntValueWriter.writeThenName(rewardRedemption.pointsEarned, this.intAdapter, writer, "virtualIncentivesLink");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.virtualIncentivesLink);
        writer.name("redemptionOptionLabel");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.getRedemptionOptionLabel());
        writer.name("verificationCodeRequired");
        this.nullableBooleanAdapter.toJson(writer, rewardRedemption.verificationCodeRequired);
        writer.name("tangoRedemptionUrl");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoRedemptionUrl);
        writer.name("tangoClaimCode");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoClaimCode);
        writer.name("tangoRedemptionInstructions");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoRedemptionInstructions);
        writer.name("tangoPin");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoPin);
        writer.name("tangoSecurityCode");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoSecurityCode);
        writer.name("tangoSecurityUrl");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.tangoSecurityUrl);
        writer.name("rewardType");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.getRewardType());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.title);
        writer.name("featured");
        this.nullableBooleanAdapter.toJson(writer, rewardRedemption.featured);
        writer.name("rewardRedemptionStatus");
        this.nullableRewardRedemptionStatusAdapter.toJson(writer, rewardRedemption.rewardRedemptionStatus);
        writer.name("rewardPendingExpirationTime");
        this.nullableLocalDateTimeAdapter.toJson(writer, rewardRedemption.rewardPendingExpirationTime);
        writer.name("canceledDate");
        this.nullableLocalDateTimeAdapter.toJson(writer, rewardRedemption.canceledDate);
        // The redemptionSection property is written under "mobileStatus", the same key fromJson
        // reads it from, so output round-trips through this adapter.
        writer.name("mobileStatus");
        this.nullableRedemptionSectionAdapter.toJson(writer, rewardRedemption.redemptionSection);
        writer.name("barcode");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.barcode);
        writer.name("barcodeType");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.barcodeType);
        writer.name("deepLinkUrl");
        this.nullableStringAdapter.toJson(writer, rewardRedemption.deepLinkUrl);
        writer.name("userAlerted");
        // No endObject follows in this method, so closing the object opened by beginObject rests
        // with this call.
        finishers.BooleanValueWriter.writeLast(rewardRedemption.userAlerted, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        // This label is what Moshi shows when it prints the adapter, for example in error
        // messages.
        return "GeneratedJsonAdapter(RewardRedemption)";
    }

    // rethrows a checked reflection exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler accepts throwing
        // the checked exception. The declared RuntimeException return type lets callers write
        // "throw rethrowUnchecked(e)", so the compiler sees that the branch ends there.
        throw (T) thrown;
    }
}
