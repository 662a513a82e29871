/*
 * Reads and writes LegacyReward as a JSON object of 33 keys, handing each value to a Moshi adapter
 * chosen in the constructor. fromJson walks the keys once, matching each by its index in options
 * and skipping unknown ones. It rejects a JSON null for id and for the five boolean or int fields,
 * and clears one mask bit for each of those five it sees. If all five appear it calls the ordinary
 * constructor; otherwise it fills a 36-slot argument array for the defaults-aware constructor,
 * looked up once and cached in constructorRef. toJson writes the keys back in the same order.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import adapterhelpers.IntAdapterValueWriter;

import com.eldatra.data.rewards.api.legacy.MerchImage;
import com.lanlevan.lanlevan.models.Tag;
import com.eldatra.data.rewards.api.legacy.Variant;
import dates.EventDate;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import jsonwriting.AdapterValueWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import products.ProductState;

public final class LegacyRewardJsonAdapter extends JsonAdapter<LegacyReward> {
    /**
     * Cached defaults-aware constructor; volatile so one thread's lookup is visible to the others,
     * and a race only repeats the same lookup.
     */
    public volatile Constructor<LegacyReward> constructorRef;
    public final JsonAdapter<EventDate> endDateAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Boxed Integer with no qualifier, used for numEntries, featuredRank and popularityRank, which
     * may stay null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<List<Variant>> variantsAdapter;
    public final JsonAdapter<ProductState> productStateAdapter;
    public final JsonAdapter<Tag> tagAdapter;
    public final JsonAdapter<List<MerchImage>> imagesAdapter;

    public LegacyRewardJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order fixes the selectName indexes 0 to 32 in fromJson; a new key needs a matching
        // case at the same position and a slot in both constructor calls.
        this.options = JsonReader.Options.of("id", "category", "name", "featured", "title", "imageUrl", "denomination", "endDate", "officialRulesUrl", "pointsNeeded", "rewardType", "numEntries", "term", "issues", "price", "featuredRank", "featuredImageUrl", "popularityRank", "redemptionDelayInHours", "variants", "pointsListPrice", "productState", "tag", "merchType", "images", "localizedName", "localizedTitle", "localizedDescription", "localizedCategory", "localizedLegal", "localizedFeaturedText", "localizedRedemptionLabel", "localizedTerm");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "category");
        // The qualifier makes Moshi return the adapter it has for JsonDefaultBoolean instead of
        // the plain boolean one; intAdapter is resolved the same way with JsonDefaultInt.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.setOf(new JsonDefaultBooleanAnnotation()), "featured");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new JsonDefaultIntAnnotation()), "denomination");
        this.endDateAdapter = moshi.adapter(EventDate.class, EmptySet.INSTANCE, "endDate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "numEntries");
        this.variantsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Variant.class), EmptySet.INSTANCE, "variants");
        this.productStateAdapter = moshi.adapter(ProductState.class, EmptySet.INSTANCE, "productState");
        this.tagAdapter = moshi.adapter(Tag.class, EmptySet.INSTANCE, "tag");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchImage.class), EmptySet.INSTANCE, "images");
    }

    public final JsonReader.Options options;

    @Override
    public LegacyReward fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The five fields a mask bit tracks start non-null because their slots are primitive
            // in the reflective constructor, where passing null for a primitive fails. Their
            // values are replaced by defaults while the bit stays set.
            Boolean featured = Boolean.FALSE;
            Integer denomination = 0;
            reader.beginObject();
            // The three ints share the same boxed 0, which is harmless because Integer is
            // immutable and each case reassigns only its own variable.
            Integer pointsNeeded = denomination;
            Integer redemptionDelayInHours = pointsNeeded;
            Integer pointsListPrice = redemptionDelayInHours;
            // Every bit starts set; bits 3, 6, 9, 18 and 20 match the argument positions of
            // featured, denomination, pointsNeeded, redemptionDelayInHours and pointsListPrice,
            // and each is cleared when its key is read.
            int mask0 = -1;
            String id = null;
            String category = null;
            String name = null;
            String title = null;
            String imageUrl = null;
            EventDate endDate = null;
            String officialRulesUrl = null;
            String rewardType = null;
            Integer numEntries = null;
            String term = null;
            String issues = null;
            String price = null;
            Integer featuredRank = null;
            String featuredImageUrl = null;
            Integer popularityRank = null;
            List<Variant> variants = null;
            ProductState productState = null;
            Tag tag = null;
            String merchType = null;
            List<MerchImage> images = null;
            String localizedName = null;
            String localizedTitle = null;
            String localizedDescription = null;
            String localizedCategory = null;
            String localizedLegal = null;
            String localizedFeaturedText = null;
            String localizedRedemptionLabel = null;
            String localizedTerm = null;
            while (reader.hasNext()) {
                // selectName returns -1 for keys outside options; those are skipped together with
                // their values, so unknown fields do not stop parsing.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null for id fails at once; an absent id is caught after
                        // the loop.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        category = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        name = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        featured = this.booleanAdapter.fromJson(reader);
                        if (featured == null) {
                            throw Util.unexpectedNull("featured", "featured", reader);
                        }
                        // -9 is ~8, clearing bit 3; the later masks are ~64, ~512, ~262144 and
                        // ~1048576 for bits 6, 9, 18 and 20.
                        mask0 = -9 & mask0;
                        break;
                    case 4:
                        title = this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        imageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        denomination = this.intAdapter.fromJson(reader);
                        if (denomination == null) {
                            throw Util.unexpectedNull("denomination", "denomination", reader);
                        }
                        mask0 &= -65;
                        break;
                    case 7:
                        endDate = this.endDateAdapter.fromJson(reader);
                        break;
                    case 8:
                        officialRulesUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 9:
                        pointsNeeded = this.intAdapter.fromJson(reader);
                        if (pointsNeeded == null) {
                            throw Util.unexpectedNull("pointsNeeded", "pointsNeeded", reader);
                        }
                        mask0 &= -513;
                        break;
                    case 10:
                        rewardType = this.stringAdapter.fromJson(reader);
                        break;
                    case 11:
                        // Nullable counts accept null or absence without error and clear no bit.
                        numEntries = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 12:
                        term = this.stringAdapter.fromJson(reader);
                        break;
                    case 13:
                        issues = this.stringAdapter.fromJson(reader);
                        break;
                    case 14:
                        price = this.stringAdapter.fromJson(reader);
                        break;
                    case 15:
                        featuredRank = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 16:
                        featuredImageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 17:
                        popularityRank = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 18:
                        redemptionDelayInHours = this.intAdapter.fromJson(reader);
                        if (redemptionDelayInHours == null) {
                            throw Util.unexpectedNull("redemptionDelayInHours", "redemptionDelayInHours", reader);
                        }
                        mask0 &= -262145;
                        break;
                    case 19:
                        variants = this.variantsAdapter.fromJson(reader);
                        break;
                    case 20:
                        pointsListPrice = this.intAdapter.fromJson(reader);
                        if (pointsListPrice == null) {
                            throw Util.unexpectedNull("pointsListPrice", "pointsListPrice", reader);
                        }
                        mask0 &= -1048577;
                        break;
                    case 21:
                        productState = this.productStateAdapter.fromJson(reader);
                        break;
                    case 22:
                        tag = this.tagAdapter.fromJson(reader);
                        break;
                    case 23:
                        merchType = this.stringAdapter.fromJson(reader);
                        break;
                    case 24:
                        images = this.imagesAdapter.fromJson(reader);
                        break;
                    case 25:
                        localizedName = this.stringAdapter.fromJson(reader);
                        break;
                    case 26:
                        localizedTitle = this.stringAdapter.fromJson(reader);
                        break;
                    case 27:
                        localizedDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 28:
                        localizedCategory = this.stringAdapter.fromJson(reader);
                        break;
                    case 29:
                        localizedLegal = this.stringAdapter.fromJson(reader);
                        break;
                    case 30:
                        localizedFeaturedText = this.stringAdapter.fromJson(reader);
                        break;
                    case 31:
                        localizedRedemptionLabel = this.stringAdapter.fromJson(reader);
                        break;
                    case 32:
                        localizedTerm = this.stringAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Bits still set in the mask tell the synthetic constructor which defaults to apply.
            if (mask0 == -1311305) {
                // id has no fallback on either route, so the same missing-property check appears
                // here and on the default path.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                return new LegacyReward(id, category, name, featured.booleanValue(), title, imageUrl, denomination.intValue(), endDate, officialRulesUrl, pointsNeeded.intValue(), rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl, popularityRank, redemptionDelayInHours.intValue(), variants, pointsListPrice.intValue(), productState, tag, merchType, images, localizedName, localizedTitle, localizedDescription, localizedCategory, localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm);
            }
            // Resolved on the first default-path call and reused after that.
            Constructor defaultConstructor = this.constructorRef;
            if (defaultConstructor == null) {
                Class intType = Integer.TYPE;
                // Parameters are the 33 fields, two int masks and the marker type in declaration
                // order; this list must stay aligned with the args array below.
                Constructor declaredConstructor = LegacyReward.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Boolean.TYPE, String.class, String.class, intType, EventDate.class, String.class, intType, String.class, Integer.class, String.class, String.class, String.class, Integer.class, String.class, Integer.class, intType, List.class, intType, ProductState.class, Tag.class, String.class, List.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, intType, intType, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "LegacyReward::class.java\u2026his.constructorRef = it }");
                defaultConstructor = declaredConstructor;
            }
            // 33 field values, two masks and the marker make 36 slots.
            Object[] args = new Object[36];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            args[1] = category;
            args[2] = name;
            args[3] = featured;
            args[4] = title;
            args[5] = imageUrl;
            args[6] = denomination;
            args[7] = endDate;
            args[8] = officialRulesUrl;
            args[9] = pointsNeeded;
            args[10] = rewardType;
            args[11] = numEntries;
            args[12] = term;
            args[13] = issues;
            args[14] = price;
            args[15] = featuredRank;
            args[16] = featuredImageUrl;
            args[17] = popularityRank;
            args[18] = redemptionDelayInHours;
            args[19] = variants;
            args[20] = pointsListPrice;
            args[21] = productState;
            args[22] = tag;
            args[23] = merchType;
            args[24] = images;
            args[25] = localizedName;
            args[26] = localizedTitle;
            args[27] = localizedDescription;
            args[28] = localizedCategory;
            args[29] = localizedLegal;
            args[30] = localizedFeaturedText;
            args[31] = localizedRedemptionLabel;
            args[32] = localizedTerm;
            args[33] = Integer.valueOf(mask0);
            // The second mask covers parameters from index 32 on and is passed with every bit set,
            // as no key in that range clears a bit here.
            args[34] = -1;
            // Null fills the marker parameter.
            args[35] = null;
            // An exception thrown by the constructor arrives wrapped by reflection and is rethrown
            // unchanged by the catch below.
            Object instance = defaultConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (LegacyReward) instance;
        } catch (Throwable thrown) {
            // Checked reflection failures are rethrown as they are, so callers may see exceptions
            // fromJson does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LegacyReward value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are rejected; callers that must write null wrap this adapter with nullSafe.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, value_.id);
        writer.name("category");
        this.stringAdapter.toJson(writer, value_.category);
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("featured");
        // No writer.name call for title appears here; that key is handed to the helper, so this
        // call and the title value after it must stay together and in this order.
        AdapterValueWriter.write(value_.featured, this.booleanAdapter, writer, "title");
        this.stringAdapter.toJson(writer, value_.title);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, value_.imageUrl);
        writer.name("denomination");
        // Same pattern for the int fields: the helper receives the following key (endDate here,
        // then rewardType, variants and productState), and that key is not written separately.
        IntAdapterValueWriter.write(value_.denomination, this.intAdapter, writer, "endDate");
        this.endDateAdapter.toJson(writer, value_.endDate);
        writer.name("officialRulesUrl");
        this.stringAdapter.toJson(writer, value_.officialRulesUrl);
        writer.name("pointsNeeded");
        IntAdapterValueWriter.write(value_.pointsNeeded, this.intAdapter, writer, "rewardType");
        this.stringAdapter.toJson(writer, value_.rewardType);
        writer.name("numEntries");
        this.nullableIntAdapter.toJson(writer, value_.numEntries);
        writer.name("term");
        this.stringAdapter.toJson(writer, value_.term);
        writer.name("issues");
        this.stringAdapter.toJson(writer, value_.issues);
        writer.name("price");
        this.stringAdapter.toJson(writer, value_.price);
        writer.name("featuredRank");
        this.nullableIntAdapter.toJson(writer, value_.featuredRank);
        writer.name("featuredImageUrl");
        this.stringAdapter.toJson(writer, value_.featuredImageUrl);
        writer.name("popularityRank");
        this.nullableIntAdapter.toJson(writer, value_.popularityRank);
        writer.name("redemptionDelayInHours");
        IntAdapterValueWriter.write(value_.redemptionDelayInHours, this.intAdapter, writer, "variants");
        this.variantsAdapter.toJson(writer, value_.variants);
        writer.name("pointsListPrice");
        IntAdapterValueWriter.write(value_.pointsListPrice, this.intAdapter, writer, "productState");
        this.productStateAdapter.toJson(writer, value_.productState);
        writer.name("tag");
        this.tagAdapter.toJson(writer, value_.tag);
        writer.name("merchType");
        this.stringAdapter.toJson(writer, value_.merchType);
        writer.name("images");
        this.imagesAdapter.toJson(writer, value_.images);
        writer.name("localizedName");
        this.stringAdapter.toJson(writer, value_.localizedName);
        writer.name("localizedTitle");
        this.stringAdapter.toJson(writer, value_.localizedTitle);
        writer.name("localizedDescription");
        this.stringAdapter.toJson(writer, value_.localizedDescription);
        writer.name("localizedCategory");
        this.stringAdapter.toJson(writer, value_.localizedCategory);
        writer.name("localizedLegal");
        this.stringAdapter.toJson(writer, value_.localizedLegal);
        writer.name("localizedFeaturedText");
        this.stringAdapter.toJson(writer, value_.localizedFeaturedText);
        writer.name("localizedRedemptionLabel");
        this.stringAdapter.toJson(writer, value_.localizedRedemptionLabel);
        writer.name("localizedTerm");
        this.stringAdapter.toJson(writer, value_.localizedTerm);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LegacyReward)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
