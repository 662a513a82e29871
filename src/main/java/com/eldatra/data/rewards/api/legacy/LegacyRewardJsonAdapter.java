/*
 * Converts LegacyReward objects to and from JSON objects with Moshi, one key per constructor
 * property. The constructor fetches a delegate adapter for each property type from the given Moshi
 * once, and both directions send every value through those delegates in the same key order as the
 * options table. Reading collects each key into a local and records in a bit mask which defaulted
 * parameters were seen. It then calls either the full constructor or a defaults constructor found
 * by reflection, cached in a volatile field, and rethrows any failure unchanged through a generic
 * helper.
 */
package com.eldatra.data.rewards.api.legacy;

import hr0.b_2;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyRewardJsonAdapter extends JsonAdapter<LegacyReward> {
    /**
     * Names matched by selectName while reading; a name's position in this table is the case
     * number handled in the read switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    /**
     * Shared by every nullable String property, not only bffId, although it was requested under
     * that name.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Primitive int adapter for the non-null int properties, as opposed to nullableIntAdapter for
     * the boxed, nullable ones.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<b_2> endDateAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<List<Variant>> variantsAdapter;
    public final JsonAdapter<hg.b_2> productStateAdapter;
    public final JsonAdapter<Tag> tagAdapter;
    public final JsonAdapter<List<MerchImage>> imagesAdapter;
    /**
     * Looked up lazily on the first read that needs defaults; two threads may both do the lookup,
     * and each stores a constructor for the same signature.
     */
    public volatile Constructor<LegacyReward> cachedConstructor;

    /**
     * Each delegate is requested once here rather than per call, so every later read and write
     * reuses the same instances; the last argument names the property the adapter is for.
     */
    public LegacyRewardJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Appending a key here means adding a matching case with the same index to the read
        // switch, and writing it in the same place in toJson.
        JsonReader.Options aVarA = JsonReader.Options.of("id", "bffId", "category", "name", "featured", "title", "imageUrl", "denomination", "endDate", "officialRulesUrl", "pointsNeeded", "rewardType", "numEntries", "term", "issues", "price", "featuredRank", "featuredImageUrl", "popularityRank", "redemptionDelayInHours", "variants", "pointsListPrice", "productState", "tag", "merchType", "images", "locked", "localizedName", "localizedTitle", "localizedDescription", "localizedCategory", "localizedLegal", "localizedFeaturedText", "localizedRedemptionLabel", "localizedTerm");
        this.options = aVarA;
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bffId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "featured");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "denomination");
        this.endDateAdapter = moshi.adapter(b_2.class, EmptySet.INSTANCE, "endDate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "numEntries");
        this.variantsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Variant.class), EmptySet.INSTANCE, "variants");
        this.productStateAdapter = moshi.adapter(hg.b_2.class, EmptySet.INSTANCE, "productState");
        this.tagAdapter = moshi.adapter(Tag.class, EmptySet.INSTANCE, "tag");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchImage.class), EmptySet.INSTANCE, "images");
    }

    /**
     * Writes every property, including nulls, in the order of the options table, so the output
     * keys always match what the read path expects.
     */
    @Override
    public void toJson(JsonWriter writer, LegacyReward legacyReward) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null reward is rejected rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe().
        if (legacyReward == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, legacyReward.id);
        writer.name("bffId");
        this.stringAdapter.toJson(writer, legacyReward.bffId);
        writer.name("category");
        this.stringAdapter.toJson(writer, legacyReward.category);
        writer.name("name");
        this.stringAdapter.toJson(writer, legacyReward.name);
        writer.name("featured");
        // The featured value and the next key "title" are passed to one helper call, so no
        // writer.name("title") appears before the title value; the int and locked properties below
        // use the same pairing with the key that follows them.
        af.a_2.a(legacyReward.isFeatured, this.booleanAdapter, writer, "title");
        this.stringAdapter.toJson(writer, legacyReward.title);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, legacyReward.imageUrl);
        writer.name("denomination");
        b8.b_2.e(legacyReward.denomination, this.intAdapter, writer, "endDate");
        this.endDateAdapter.toJson(writer, legacyReward.endDate);
        writer.name("officialRulesUrl");
        this.stringAdapter.toJson(writer, legacyReward.officialRulesUrl);
        writer.name("pointsNeeded");
        b8.b_2.e(legacyReward.pointsNeeded, this.intAdapter, writer, "rewardType");
        this.stringAdapter.toJson(writer, legacyReward.rewardType);
        writer.name("numEntries");
        this.nullableIntAdapter.toJson(writer, legacyReward.numEntries);
        writer.name("term");
        this.stringAdapter.toJson(writer, legacyReward.term);
        writer.name("issues");
        this.stringAdapter.toJson(writer, legacyReward.issues);
        writer.name("price");
        this.stringAdapter.toJson(writer, legacyReward.price);
        writer.name("featuredRank");
        this.nullableIntAdapter.toJson(writer, legacyReward.featuredRank);
        writer.name("featuredImageUrl");
        this.stringAdapter.toJson(writer, legacyReward.featuredImageUrl);
        writer.name("popularityRank");
        this.nullableIntAdapter.toJson(writer, legacyReward.popularityRank);
        writer.name("redemptionDelayInHours");
        b8.b_2.e(legacyReward.redemptionDelayInHours, this.intAdapter, writer, "variants");
        this.variantsAdapter.toJson(writer, legacyReward.variants);
        writer.name("pointsListPrice");
        b8.b_2.e(legacyReward.pointsListPrice, this.intAdapter, writer, "productState");
        this.productStateAdapter.toJson(writer, legacyReward.productState);
        writer.name("tag");
        this.tagAdapter.toJson(writer, legacyReward.tag);
        writer.name("merchType");
        this.stringAdapter.toJson(writer, legacyReward.merchType);
        writer.name("images");
        this.imagesAdapter.toJson(writer, legacyReward.images);
        writer.name("locked");
        af.a_2.a(legacyReward.locked, this.booleanAdapter, writer, "localizedName");
        this.stringAdapter.toJson(writer, legacyReward.localizedName);
        writer.name("localizedTitle");
        this.stringAdapter.toJson(writer, legacyReward.localizedTitle);
        writer.name("localizedDescription");
        this.stringAdapter.toJson(writer, legacyReward.localizedDescription);
        writer.name("localizedCategory");
        this.stringAdapter.toJson(writer, legacyReward.localizedCategory);
        writer.name("localizedLegal");
        this.stringAdapter.toJson(writer, legacyReward.localizedLegal);
        writer.name("localizedFeaturedText");
        this.stringAdapter.toJson(writer, legacyReward.localizedFeaturedText);
        writer.name("localizedRedemptionLabel");
        this.stringAdapter.toJson(writer, legacyReward.localizedRedemptionLabel);
        writer.name("localizedTerm");
        this.stringAdapter.toJson(writer, legacyReward.localizedTerm);
        writer.endObject();
    }

    /**
     * Reads one JSON object into a LegacyReward in two phases: collect every known key into a
     * local, then pick a constructor based on which defaulted keys were present.
     */
    @Override // yj0.t_2
    public LegacyReward b(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE and 0 are placeholders for absent defaulted keys; their mask bits stay set, so
            // the defaults constructor ignores these values and uses its own.
            Boolean featured = Boolean.FALSE;
            Integer denomination = 0;
            reader.beginObject();
            // All four int locals start as the same boxed 0; reassigning one does not affect the
            // others because Integer is immutable.
            Integer pointsNeeded = denomination;
            Integer redemptionDelayInHours = pointsNeeded;
            Integer pointsListPrice = redemptionDelayInHours;
            // A cleared bit marks a defaulted constructor parameter that was present in the JSON
            int mask = -1;
            Boolean locked = null;
            String id = null;
            String bffId = null;
            String category = null;
            String name = null;
            String title = null;
            String imageUrl = null;
            b_2 endDate = null;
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
            hg.b_2 productState = null;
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
            // A duplicated key simply overwrites the earlier value, and a mask bit already cleared
            // stays cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names outside the options table get index -1; their values are skipped so
                    // unknown keys do not fail the read.
                    case -1:
                        reader.J();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // id is required and has no default, so it has no mask bit; a JSON null
                        // fails here, while an absent key fails only after the loop.
                        if (id == null) {
                            throw com.squareup.moshi.internal.Util.m("id", "id", reader);
                        }
                        break;
                    case 1:
                        bffId = this.stringAdapter.fromJson(reader);
                        // The bit for parameter 1 is cleared even when the JSON value is null, so
                        // an explicit null bffId is passed on instead of the default.
                        mask &= -3;
                        break;
                    case 2:
                        category = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        name = this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        featured = this.booleanAdapter.fromJson(reader);
                        if (featured == null) {
                            throw com.squareup.moshi.internal.Util.m("featured", "featured", reader);
                        }
                        // Each cleared bit is the parameter's position: -17 clears bit 4
                        // (featured), -129 bit 7, -1025 bit 10.
                        mask &= -17;
                        break;
                    case 5:
                        title = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        imageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        denomination = this.intAdapter.fromJson(reader);
                        if (denomination == null) {
                            throw com.squareup.moshi.internal.Util.m("denomination", "denomination", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        endDate = this.endDateAdapter.fromJson(reader);
                        break;
                    case 9:
                        officialRulesUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 10:
                        pointsNeeded = this.intAdapter.fromJson(reader);
                        if (pointsNeeded == null) {
                            throw com.squareup.moshi.internal.Util.m("pointsNeeded", "pointsNeeded", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        rewardType = this.stringAdapter.fromJson(reader);
                        break;
                    case 12:
                        numEntries = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 13:
                        term = this.stringAdapter.fromJson(reader);
                        break;
                    case 14:
                        issues = this.stringAdapter.fromJson(reader);
                        break;
                    case 15:
                        price = this.stringAdapter.fromJson(reader);
                        break;
                    case 16:
                        featuredRank = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 17:
                        featuredImageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 18:
                        popularityRank = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 19:
                        redemptionDelayInHours = this.intAdapter.fromJson(reader);
                        if (redemptionDelayInHours == null) {
                            throw com.squareup.moshi.internal.Util.m("redemptionDelayInHours", "redemptionDelayInHours", reader);
                        }
                        // -524289 clears bit 19, the position of redemptionDelayInHours in the
                        // constructor.
                        mask &= -524289;
                        break;
                    case 20:
                        variants = this.variantsAdapter.fromJson(reader);
                        break;
                    case 21:
                        pointsListPrice = this.intAdapter.fromJson(reader);
                        if (pointsListPrice == null) {
                            throw com.squareup.moshi.internal.Util.m("pointsListPrice", "pointsListPrice", reader);
                        }
                        // -2097153 clears bit 21, the position of pointsListPrice.
                        mask &= -2097153;
                        break;
                    case 22:
                        productState = this.productStateAdapter.fromJson(reader);
                        break;
                    case 23:
                        tag = this.tagAdapter.fromJson(reader);
                        break;
                    case 24:
                        merchType = this.stringAdapter.fromJson(reader);
                        break;
                    case 25:
                        images = this.imagesAdapter.fromJson(reader);
                        break;
                    case 26:
                        // locked is required like id: no mask bit and no default, so a null or
                        // missing value fails the read.
                        locked = this.booleanAdapter.fromJson(reader);
                        if (locked == null) {
                            throw com.squareup.moshi.internal.Util.m("locked", "locked", reader);
                        }
                        break;
                    case 27:
                        localizedName = this.stringAdapter.fromJson(reader);
                        break;
                    case 28:
                        localizedTitle = this.stringAdapter.fromJson(reader);
                        break;
                    case 29:
                        localizedDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 30:
                        localizedCategory = this.stringAdapter.fromJson(reader);
                        break;
                    case 31:
                        localizedLegal = this.stringAdapter.fromJson(reader);
                        break;
                    case 32:
                        localizedFeaturedText = this.stringAdapter.fromJson(reader);
                        break;
                    case 33:
                        localizedRedemptionLabel = this.stringAdapter.fromJson(reader);
                        break;
                    case 34:
                        localizedTerm = this.stringAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            LegacyReward legacyReward;
            // -2622611 is -1 with bits 1, 4, 7, 10, 19 and 21 cleared
            // (2+16+128+1024+524288+2097152 = 2622610), meaning all six defaulted keys appeared;
            // missing even one, such as bffId, leaves bit 1 set and takes the other branch.
            if (mask == -2622611) {
                // Every defaulted property was present, so the primary constructor can be used
                if (id == null) {
                    throw com.squareup.moshi.internal.Util.g("id", "id", reader);
                }
                // Unboxing is safe here because featured starts as FALSE and a null read throws,
                // and the same holds for the four int locals.
                boolean featuredValue = featured;
                int denominationValue = denomination;
                int pointsNeededValue = pointsNeeded;
                int redemptionDelayValue = redemptionDelayInHours;
                int pointsListPriceValue = pointsListPrice;
                // id and locked are checked after the loop because an absent key leaves them null
                // without ever reaching the null checks in the switch.
                if (locked == null) {
                    throw com.squareup.moshi.internal.Util.g("locked", "locked", reader);
                }
                boolean lockedValue = locked;
                legacyReward = new LegacyReward(id, bffId, category, name, featuredValue, title, imageUrl, denominationValue, endDate, officialRulesUrl, pointsNeededValue, rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl, popularityRank, redemptionDelayValue, variants, pointsListPriceValue, productState, tag, merchType, images, lockedValue, localizedName, localizedTitle, localizedDescription, localizedCategory, localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm);
            } else {
                // Synthetic constructor that applies defaults for parameters whose mask bit is still set
                Constructor<LegacyReward> constructor = this.cachedConstructor;
                if (constructor == null) {
                    Class cls = Integer.TYPE;
                    // The types must match LegacyReward's declared constructor exactly, primitive
                    // int versus boxed Integer included, followed by two int masks and a marker
                    // parameter; any mismatch raises NoSuchMethodException, which the catch block
                    // rethrows.
                    constructor = LegacyReward.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, String.class, cls, b_2.class, String.class, cls, String.class, Integer.class, String.class, String.class, String.class, Integer.class, String.class, Integer.class, cls, List.class, cls, hg.b_2.class, Tag.class, String.class, List.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, cls, cls, com.squareup.moshi.internal.Util.c);
                    this.cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                if (id == null) {
                    throw com.squareup.moshi.internal.Util.g("id", "id", reader);
                }
                if (locked == null) {
                    throw com.squareup.moshi.internal.Util.g("locked", "locked", reader);
                }
                // Placeholder values go in for absent keys and the mask tells the constructor to
                // replace them; the second mask covers parameters past the 32nd and is passed as
                // -1 because nothing here ever clears its bits.
                LegacyReward legacyRewardNewInstance = constructor.newInstance(id, bffId, category, name, featured, title, imageUrl, denomination, endDate, officialRulesUrl, pointsNeeded, rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl, popularityRank, redemptionDelayInHours, variants, pointsListPrice, productState, tag, merchType, images, locked.booleanValue(), localizedName, localizedTitle, localizedDescription, localizedCategory, localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm, mask, -1, null);
                Intrinsics.checkNotNullExpressionValue(legacyRewardNewInstance, "newInstance(...)");
                legacyReward = legacyRewardNewInstance;
            }
            return legacyReward;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Identifies this adapter in Moshi error messages and debugging output.
        return "GeneratedJsonAdapter(LegacyReward)";
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the catch block as ending.
        throw (T) thrown;
    }
}
