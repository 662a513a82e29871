/*
 * Reads and writes NewOffer as a JSON object with 44 known keys. The constructor asks the Moshi
 * instance for one delegate adapter per value type, and several keys share an adapter. fromJson
 * reads keys in any order into locals, rejects null or absent required values, and builds the
 * offer through the plain constructor when urgency, expirationRank and charge were all present, or
 * otherwise through a reflected constructor that also takes two bitmasks naming which of those
 * parameters should use their Kotlin defaults. relatedRawBrands and fullOfferBenefit are not
 * constructor arguments and are assigned on the result afterwards. toJson writes all 44 keys back
 * in options order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.offers.api.models.OfferBenefit;

import boost.BoostTier;
import kotlin.collections.EmptySet;

import com.eldatra.data.offers.api.models.OfferChargeInformation;
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import receipts.ActionRequirementReceiptType;

import requirements.ActionRequirementType;

import kotlin.collections.SetsKt;

public final class NewOfferJsonAdapter extends JsonAdapter<NewOffer> {
    public final JsonAdapter<OfferBenefit> benefitAdapter;
    public final JsonAdapter<OfferChargeInformation> chargeAdapter;
    public final JsonAdapter<BoostTier> boostTierAdapter;

    /**
     * Boxed Integer adapter shared by rank and both actionRequirement count values; a null result
     * is kept as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<ActionRequirementReceiptType> actionRequirementReceiptType;
    public final JsonAdapter<ActionRequirementType> actionRequirementTypeAdapter;
    /**
     * Boxed, nullable Boolean adapter shared by the darkIcons and excludeLoyalty values;
     * booleanAdapter below is the primitive one used for the two required flags.
     */
    public final JsonAdapter<Boolean> darkIcons;
    /**
     * Primitive int adapter requested with the JsonDefaultInt qualifier, so Moshi serves whatever
     * adapter is registered for that qualifier rather than its plain int adapter.
     */
    public final JsonAdapter<Integer> expirationRank;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<OfferInstanceProgress> progressAdapter;
    public final JsonAdapter<OfferUrgencyParams> urgency;
    /**
     * Primitive boolean adapter for multitransaction and shareable; fromJson rejects a null it
     * returns.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<RawPartnerBrand>> relatedBrandsAdapter;

    /**
     * Shared by relatedBrandIds, relatedBrandCodes, includes, excludes, limits and
     * loyaltyProgramIds.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    /**
     * Same String.class request as nullableStringAdapter, kept separate for offerId, whose null
     * result fromJson rejects.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<UnlockedFrom> unlockedFrom;
    public final JsonReader.Options options;
    /**
     * Cache for the reflected default-argument constructor. It is volatile so that a lookup made
     * on one thread is visible to others; two threads racing on first use may each perform the
     * lookup, which only repeats the same work.
     */
    public volatile Constructor<NewOffer> constructorRef;

    public NewOfferJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here defines the indexes that selectName returns and the switch in fromJson
        // relies on: offerId is 0, videoID is 39, fullOfferBenefit is 43. The JSON key videoID is
        // stored in the videoId field.
        this.options = JsonReader.Options.of("offerId", "startTime", "endTime", "progress", "benefit", "relatedBrandIds", "relatedBrandCodes", "category", "categoryCode", "banner", "description", "offerDescription", "preamble", "legal", "imageUrl", "bannerImageUrl", "multitransaction", "shareable", "rank", "actionRequirementType", "subHeader", "includes", "excludes", "limits", "darkIcons", "urgency", "expirationRank", "disclaimer", "alcoholDisclaimer", "loyaltyProgramIds", "detailImageUrl", "actionRequirementQuantityRequired", "actionRequirementCentsRequired", "termsAndConditions", "excludeLoyalty", "primaryCta", "primaryCtaUrl", "actionRequirementReceiptType", "unlockedFrom", "videoID", "boostTier", "charge", "relatedRawBrands", "fullOfferBenefit");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The trailing name passed to each lookup labels the property in Moshi's lookup error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "offerId");
        // Long.TYPE requests the primitive long adapter, shared by startTime and endTime.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "startTime");
        this.progressAdapter = moshi.adapter(OfferInstanceProgress.class, emptySet, "progress");
        this.benefitAdapter = moshi.adapter(OfferBenefit.class, emptySet, "benefit");
        // A List<String> type must be built at runtime with Types because generic type arguments
        // are erased from List.class.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "relatedBrandIds");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "category");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "multitransaction");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "rank");
        this.actionRequirementTypeAdapter = moshi.adapter(ActionRequirementType.class, emptySet, "actionRequirementType");
        this.darkIcons = moshi.adapter(Boolean.class, emptySet, "darkIcons");
        this.urgency = moshi.adapter(OfferUrgencyParams.class, emptySet, "urgency");
        // SetsKt.setOf wraps the one qualifier instance in a set, as the lookup expects a set of
        // annotations.
        this.expirationRank = moshi.adapter(Integer.TYPE, SetsKt.setOf(new JsonDefaultIntLiteral()), "expirationRank");
        this.actionRequirementReceiptType = moshi.adapter(ActionRequirementReceiptType.class, emptySet, "actionRequirementReceiptType");
        this.unlockedFrom = moshi.adapter(UnlockedFrom.class, emptySet, "unlockedFrom");
        this.boostTierAdapter = moshi.adapter(BoostTier.class, emptySet, "boostTier");
        this.chargeAdapter = moshi.adapter(OfferChargeInformation.class, emptySet, "charge");
        this.relatedBrandsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawPartnerBrand.class), emptySet, "relatedRawBrands");
    }

    @Override
    public NewOffer fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder only: when the key is absent, bit 26 of mask0 stays set and the
            // reflected constructor replaces this 0 with NewOffer's own default.
            Integer expirationRank = 0;
            reader.beginObject();
            // Kotlin default-argument masks: bit i of mask0 stands for constructor parameter i (0
            // to 31) and bit i of mask1 for parameter 32 + i. Starting at -1 sets every bit; the
            // switch clears bits only for urgency (25), expirationRank (26) and charge (41, which
            // is mask1 bit 9).
            int mask0 = -1;
            // These flags tell a key that was absent apart from a key that was present with a null
            // value, for the two values assigned after construction.
            boolean relatedRawBrandsSet = false;
            boolean fullOfferBenefitSet = false;
            int mask1 = -1;
            List<RawPartnerBrand> relatedRawBrands = null;
            Long startTime = null;
            String offerId = null;
            Long endTime = null;
            Boolean multitransaction = null;
            Boolean shareable = null;
            OfferInstanceProgress progress = null;
            OfferBenefit benefit = null;
            List<String> relatedBrandIds = null;
            List<String> relatedBrandCodes = null;
            String category = null;
            String categoryCode = null;
            String banner = null;
            String description = null;
            String offerDescription = null;
            String preamble = null;
            String legal = null;
            String imageUrl = null;
            String bannerImageUrl = null;
            Integer rank = null;
            ActionRequirementType actionRequirementType = null;
            String subHeader = null;
            List<String> includes = null;
            List<String> excludes = null;
            List<String> limits = null;
            Boolean darkIcons = null;
            OfferUrgencyParams urgency = null;
            String disclaimer = null;
            String alcoholDisclaimer = null;
            List<String> loyaltyProgramIds = null;
            String detailImageUrl = null;
            Integer actionRequirementQuantityRequired = null;
            Integer actionRequirementCentsRequired = null;
            String termsAndConditions = null;
            Boolean excludeLoyalty = null;
            String primaryCta = null;
            String primaryCtaUrl = null;
            ActionRequirementReceiptType actionRequirementReceiptType = null;
            UnlockedFrom unlockedFrom = null;
            String videoId = null;
            BoostTier boostTier = null;
            OfferChargeInformation charge = null;
            OfferBenefit fullOfferBenefit = null;
            while (reader.hasNext()) {
                // -1 means the name matched no option, and in that case selectName consumes no
                // name, so skipName must run before skipValue.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        offerId = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here as an unexpected null; an absent
                        // key is caught later, after the loop, as a missing property.
                        if (offerId == null) {
                            throw Util.unexpectedNull("offerId", "offerId", reader);
                        }
                        break;
                    case 1:
                        startTime = this.longAdapter.fromJson(reader);
                        // Required like offerId: a null read fails immediately, and the primitive
                        // long is unboxed only after the loop.
                        if (startTime == null) {
                            throw Util.unexpectedNull("startTime", "startTime", reader);
                        }
                        break;
                    case 2:
                        endTime = this.longAdapter.fromJson(reader);
                        if (endTime == null) {
                            throw Util.unexpectedNull("endTime", "endTime", reader);
                        }
                        break;
                    case 3:
                        // Optional values are stored as read, null included; a repeated key
                        // overwrites the earlier value.
                        progress = this.progressAdapter.fromJson(reader);
                        break;
                    case 4:
                        benefit = this.benefitAdapter.fromJson(reader);
                        break;
                    case 5:
                        relatedBrandIds = this.stringListAdapter.fromJson(reader);
                        break;
                    case 6:
                        relatedBrandCodes = this.stringListAdapter.fromJson(reader);
                        break;
                    case 7:
                        category = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        categoryCode = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        banner = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        description = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 11:
                        offerDescription = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 12:
                        preamble = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        legal = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 14:
                        imageUrl = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 15:
                        bannerImageUrl = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 16:
                        multitransaction = this.booleanAdapter.fromJson(reader);
                        // The primitive boolean adapter can still yield null for a JSON null,
                        // which this check rejects.
                        if (multitransaction == null) {
                            throw Util.unexpectedNull("multitransaction", "multitransaction", reader);
                        }
                        break;
                    case 17:
                        shareable = this.booleanAdapter.fromJson(reader);
                        if (shareable == null) {
                            throw Util.unexpectedNull("shareable", "shareable", reader);
                        }
                        break;
                    case 18:
                        rank = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 19:
                        actionRequirementType = this.actionRequirementTypeAdapter.fromJson(reader);
                        break;
                    case 20:
                        subHeader = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 21:
                        includes = this.stringListAdapter.fromJson(reader);
                        break;
                    case 22:
                        excludes = this.stringListAdapter.fromJson(reader);
                        break;
                    case 23:
                        limits = this.stringListAdapter.fromJson(reader);
                        break;
                    case 24:
                        darkIcons = this.darkIcons.fromJson(reader);
                        break;
                    case 25:
                        urgency = this.urgency.fromJson(reader);
                        // -33554433 is ~(1 << 25), so this clears bit 25 and marks urgency as
                        // supplied even when its JSON value was null; the constructor then
                        // receives that null instead of its default.
                        mask0 &= -33554433;
                        break;
                    case 26:
                        expirationRank = this.expirationRank.fromJson(reader);
                        if (expirationRank == null) {
                            throw Util.unexpectedNull("expirationRank", "expirationRank", reader);
                        }
                        // -67108865 is ~(1 << 26). The bit is cleared only after the null check
                        // passes, so a clear bit 26 always means expirationRank holds a real int.
                        mask0 &= -67108865;
                        break;
                    case 27:
                        disclaimer = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 28:
                        alcoholDisclaimer = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 29:
                        loyaltyProgramIds = this.stringListAdapter.fromJson(reader);
                        break;
                    case 30:
                        detailImageUrl = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 31:
                        actionRequirementQuantityRequired = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 32:
                        actionRequirementCentsRequired = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 33:
                        termsAndConditions = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 34:
                        // excludeLoyalty reuses the nullable Boolean adapter stored in the
                        // darkIcons field.
                        excludeLoyalty = this.darkIcons.fromJson(reader);
                        break;
                    case 35:
                        primaryCta = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 36:
                        primaryCtaUrl = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 37:
                        actionRequirementReceiptType = this.actionRequirementReceiptType.fromJson(reader);
                        break;
                    case 38:
                        unlockedFrom = this.unlockedFrom.fromJson(reader);
                        break;
                    case 39:
                        videoId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 40:
                        boostTier = this.boostTierAdapter.fromJson(reader);
                        break;
                    case 41:
                        charge = this.chargeAdapter.fromJson(reader);
                        // ~0x200 clears bit 9 of mask1, which stands for parameter 32 + 9 = 41,
                        // charge.
                        mask1 &= ~0x200;
                        break;
                    case 42:
                        relatedRawBrands = this.relatedBrandsAdapter.fromJson(reader);
                        // Set even when the value read is null, so an explicit null still
                        // overwrites relatedBrands on the finished offer.
                        relatedRawBrandsSet = true;
                        break;
                    case 43:
                        fullOfferBenefit = this.benefitAdapter.fromJson(reader);
                        fullOfferBenefitSet = true;
                        break;
                    default:
                        break;
                }
            }
            // endObject requires every pair to have been consumed, which the loop ensures by
            // reading or skipping each value.
            reader.endObject();
            NewOffer newOffer;
            // Only urgency, expirationRank and charge may be absent for the direct constructor
            if (mask0 == -100663297 && mask1 == -513) {
                Object companion = NewOffer.Companion;
                // The required checks are repeated here because a key that never appeared in the
                // JSON never reached the null checks in the switch.
                if (offerId == null) {
                    throw Util.missingProperty("offerId", "offerId", reader);
                }
                if (startTime == null) {
                    throw Util.missingProperty("startTime", "startTime", reader);
                }
                long longValue = startTime;
                if (endTime == null) {
                    throw Util.missingProperty("endTime", "endTime", reader);
                }
                long longValue2 = endTime;
                if (multitransaction == null) {
                    throw Util.missingProperty("multitransaction", "multitransaction", reader);
                }
                boolean booleanValue = multitransaction;
                if (shareable == null) {
                    throw Util.missingProperty("shareable", "shareable", reader);
                }
                boolean booleanValue2 = shareable;
                // Unboxing cannot meet null here, since this branch requires bit 26 to be clear,
                // which happens only after a non-null read.
                int intValue = expirationRank;
                // The arguments follow the declared parameter order of NewOffer's constructor and
                // include neither relatedRawBrands nor fullOfferBenefit.
                newOffer = new NewOffer(offerId, longValue, longValue2, progress, benefit, relatedBrandIds, relatedBrandCodes, category, categoryCode, banner, description, offerDescription, preamble, legal, imageUrl, bannerImageUrl, booleanValue, booleanValue2, rank, actionRequirementType, subHeader, includes, excludes, limits, darkIcons, urgency, intValue, disclaimer, alcoholDisclaimer, loyaltyProgramIds, detailImageUrl, actionRequirementQuantityRequired, actionRequirementCentsRequired, termsAndConditions, excludeLoyalty, primaryCta, primaryCtaUrl, actionRequirementReceiptType, unlockedFrom, videoId, boostTier, charge);
            } else {
                // Looked up once and then reused from constructorRef on later calls.
                Constructor<NewOffer> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<NewOffer> offerClass = NewOffer.class;
                    // 45 slots: the 42 declared parameters, the two int masks, and then Kotlin's
                    // DefaultConstructorMarker. Every type must match exactly, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    Class<?>[] parameterTypes = new Class<?>[45];
                    parameterTypes[0] = String.class;
                    // Primitive long.class rather than Long.class, because the declared parameters
                    // are primitive; newInstance unboxes the Long arguments into them.
                    parameterTypes[2] = parameterTypes[1] = long.class;
                    parameterTypes[3] = OfferInstanceProgress.class;
                    parameterTypes[4] = OfferBenefit.class;
                    parameterTypes[5] = List.class;
                    parameterTypes[6] = List.class;
                    parameterTypes[7] = String.class;
                    parameterTypes[8] = String.class;
                    parameterTypes[9] = String.class;
                    parameterTypes[10] = String.class;
                    parameterTypes[11] = String.class;
                    parameterTypes[12] = String.class;
                    parameterTypes[13] = String.class;
                    parameterTypes[14] = String.class;
                    parameterTypes[15] = String.class;
                    parameterTypes[17] = parameterTypes[16] = boolean.class;
                    parameterTypes[18] = Integer.class;
                    parameterTypes[19] = ActionRequirementType.class;
                    parameterTypes[20] = String.class;
                    parameterTypes[21] = List.class;
                    parameterTypes[22] = List.class;
                    parameterTypes[23] = List.class;
                    parameterTypes[24] = Boolean.class;
                    parameterTypes[25] = OfferUrgencyParams.class;
                    // The same primitive int class serves expirationRank in slot 26 and both masks
                    // in slots 42 and 43.
                    Class<Integer> intClass = int.class;
                    parameterTypes[26] = intClass;
                    parameterTypes[27] = String.class;
                    parameterTypes[28] = String.class;
                    parameterTypes[29] = List.class;
                    parameterTypes[30] = String.class;
                    parameterTypes[31] = Integer.class;
                    parameterTypes[32] = Integer.class;
                    parameterTypes[33] = String.class;
                    parameterTypes[34] = Boolean.class;
                    parameterTypes[35] = String.class;
                    parameterTypes[36] = String.class;
                    parameterTypes[37] = ActionRequirementReceiptType.class;
                    parameterTypes[38] = UnlockedFrom.class;
                    parameterTypes[39] = String.class;
                    parameterTypes[40] = BoostTier.class;
                    parameterTypes[41] = OfferChargeInformation.class;
                    parameterTypes[42] = intClass;
                    parameterTypes[43] = intClass;
                    // The marker class must take the last slot, after both masks.
                    parameterTypes[44] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = offerClass.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = constructor;
                    Intrinsics.g(constructor, "also(...)");
                }
                // Each arg index must equal the parameterTypes index above, or newInstance fails
                // with an argument mismatch.
                Object[] args = new Object[45];
                if (offerId == null) {
                    throw Util.missingProperty("offerId", "offerId", reader);
                }
                args[0] = offerId;
                if (startTime == null) {
                    throw Util.missingProperty("startTime", "startTime", reader);
                }
                // The value is boxed again as a Long in the Object array; newInstance converts it
                // back for the long parameter.
                args[1] = startTime.longValue();
                if (endTime == null) {
                    throw Util.missingProperty("endTime", "endTime", reader);
                }
                args[2] = endTime.longValue();
                args[3] = progress;
                args[4] = benefit;
                args[5] = relatedBrandIds;
                args[6] = relatedBrandCodes;
                args[7] = category;
                args[8] = categoryCode;
                args[9] = banner;
                args[10] = description;
                args[11] = offerDescription;
                args[12] = preamble;
                args[13] = legal;
                args[14] = imageUrl;
                args[15] = bannerImageUrl;
                if (multitransaction == null) {
                    throw Util.missingProperty("multitransaction", "multitransaction", reader);
                }
                args[16] = multitransaction.booleanValue();
                if (shareable == null) {
                    throw Util.missingProperty("shareable", "shareable", reader);
                }
                args[17] = shareable.booleanValue();
                args[18] = rank;
                args[19] = actionRequirementType;
                args[20] = subHeader;
                args[21] = includes;
                args[22] = excludes;
                args[23] = limits;
                args[24] = darkIcons;
                args[25] = urgency;
                // When the key was absent this is the 0 placeholder, which the constructor ignores
                // because bit 26 is still set.
                args[26] = expirationRank;
                args[27] = disclaimer;
                args[28] = alcoholDisclaimer;
                args[29] = loyaltyProgramIds;
                args[30] = detailImageUrl;
                args[31] = actionRequirementQuantityRequired;
                args[32] = actionRequirementCentsRequired;
                args[33] = termsAndConditions;
                args[34] = excludeLoyalty;
                args[35] = primaryCta;
                args[36] = primaryCtaUrl;
                args[37] = actionRequirementReceiptType;
                args[38] = unlockedFrom;
                args[39] = videoId;
                args[40] = boostTier;
                args[41] = charge;
                // The masks tell the constructor which of urgency, expirationRank and charge to
                // take from their defaults rather than from args.
                args[42] = mask0;
                args[43] = mask1;
                // The marker argument is always null; only its parameter type matters, to select
                // the default-argument constructor.
                args[44] = null;
                // Exceptions thrown inside the constructor arrive wrapped in
                // InvocationTargetException, which the catch below passes on as is.
                NewOffer instance = constructor.newInstance(args);
                Intrinsics.g(instance, "newInstance(...)");
                newOffer = instance;
            }
            // These assignments run after either construction path, so they override whatever the
            // constructor set for these two fields.
            if (relatedRawBrandsSet) {
                newOffer.relatedBrands = relatedRawBrands;
            }
            if (fullOfferBenefitSet) {
                newOffer.resolvedBenefit = fullOfferBenefit;
            }
            return newOffer;
        } catch (Throwable thrown) {
            // Every throwable from the block, including IOException, JsonDataException and
            // reflection exceptions, propagates unchanged and unwrapped, even though this method
            // declares only IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, NewOffer newOffer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(newOffer, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in options order, so the reader maps each one back to the same field;
        // loyaltyProgramIds is read from clubIds, and relatedRawBrands and fullOfferBenefit from
        // relatedBrands and resolvedBenefit.
        writer.name("offerId");
        this.stringAdapter.toJson(writer, newOffer.offerId);
        writer.name("startTime");
        // The primitive field is boxed with Long.valueOf to fit the generic adapter.
        this.longAdapter.toJson(writer, Long.valueOf(newOffer.startTime));
        writer.name("endTime");
        this.longAdapter.toJson(writer, Long.valueOf(newOffer.endTime));
        writer.name("progress");
        this.progressAdapter.toJson(writer, newOffer.progress);
        writer.name("benefit");
        this.benefitAdapter.toJson(writer, newOffer.benefit);
        writer.name("relatedBrandIds");
        this.stringListAdapter.toJson(writer, newOffer.relatedBrandIds);
        writer.name("relatedBrandCodes");
        this.stringListAdapter.toJson(writer, newOffer.relatedBrandCodes);
        writer.name("category");
        this.nullableStringAdapter.toJson(writer, newOffer.category);
        writer.name("categoryCode");
        this.nullableStringAdapter.toJson(writer, newOffer.categoryCode);
        writer.name("banner");
        this.nullableStringAdapter.toJson(writer, newOffer.banner);
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, newOffer.description);
        writer.name("offerDescription");
        this.nullableStringAdapter.toJson(writer, newOffer.offerDescription);
        writer.name("preamble");
        this.nullableStringAdapter.toJson(writer, newOffer.preamble);
        writer.name("legal");
        this.nullableStringAdapter.toJson(writer, newOffer.legal);
        writer.name("imageUrl");
        this.nullableStringAdapter.toJson(writer, newOffer.imageUrl);
        writer.name("bannerImageUrl");
        this.nullableStringAdapter.toJson(writer, newOffer.bannerImageUrl);
        writer.name("multitransaction");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(newOffer.multitransaction));
        writer.name("shareable");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(newOffer.shareable));
        writer.name("rank");
        this.nullableIntAdapter.toJson(writer, newOffer.rank);
        writer.name("actionRequirementType");
        this.actionRequirementTypeAdapter.toJson(writer, newOffer.actionRequirementType);
        writer.name("subHeader");
        this.nullableStringAdapter.toJson(writer, newOffer.subHeader);
        writer.name("includes");
        this.stringListAdapter.toJson(writer, newOffer.includes);
        writer.name("excludes");
        this.stringListAdapter.toJson(writer, newOffer.excludes);
        writer.name("limits");
        this.stringListAdapter.toJson(writer, newOffer.limits);
        writer.name("darkIcons");
        this.darkIcons.toJson(writer, newOffer.darkIcons);
        writer.name("urgency");
        this.urgency.toJson(writer, newOffer.urgency);
        writer.name("expirationRank");
        // Written through the same qualified adapter that fromJson reads it with, so both
        // directions use the JsonDefaultInt adapter.
        this.expirationRank.toJson(writer, Integer.valueOf(newOffer.expirationRank));
        writer.name("disclaimer");
        this.nullableStringAdapter.toJson(writer, newOffer.disclaimer);
        writer.name("alcoholDisclaimer");
        this.nullableStringAdapter.toJson(writer, newOffer.alcoholDisclaimer);
        writer.name("loyaltyProgramIds");
        this.stringListAdapter.toJson(writer, newOffer.clubIds);
        writer.name("detailImageUrl");
        this.nullableStringAdapter.toJson(writer, newOffer.detailImageUrl);
        writer.name("actionRequirementQuantityRequired");
        this.nullableIntAdapter.toJson(writer, newOffer.actionRequirementQuantityRequired);
        writer.name("actionRequirementCentsRequired");
        this.nullableIntAdapter.toJson(writer, newOffer.actionRequirementCentsRequired);
        writer.name("termsAndConditions");
        this.nullableStringAdapter.toJson(writer, newOffer.termsAndConditions);
        writer.name("excludeLoyalty");
        this.darkIcons.toJson(writer, newOffer.excludeLoyalty);
        writer.name("primaryCta");
        this.nullableStringAdapter.toJson(writer, newOffer.primaryCta);
        writer.name("primaryCtaUrl");
        this.nullableStringAdapter.toJson(writer, newOffer.primaryCtaUrl);
        writer.name("actionRequirementReceiptType");
        this.actionRequirementReceiptType.toJson(writer, newOffer.actionRequirementReceiptType);
        writer.name("unlockedFrom");
        this.unlockedFrom.toJson(writer, newOffer.unlockedFrom);
        writer.name("videoID");
        this.nullableStringAdapter.toJson(writer, newOffer.videoId);
        writer.name("boostTier");
        this.boostTierAdapter.toJson(writer, newOffer.boostTier);
        writer.name("charge");
        this.chargeAdapter.toJson(writer, newOffer.charge);
        writer.name("relatedRawBrands");
        this.relatedBrandsAdapter.toJson(writer, newOffer.relatedBrands);
        writer.name("fullOfferBenefit");
        // fullOfferBenefit and benefit share one adapter, so both are written in the same format.
        this.benefitAdapter.toJson(writer, newOffer.resolvedBenefit);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NewOffer)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is rethrown as
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
