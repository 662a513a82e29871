package com.eldatra.data.rewards.api.legacy;

import hr0.b_2;

import java.lang.reflect.Constructor;
import java.util.List;

import mm0.c0_2;

import yj0.e0_2;
import yj0.i0_2;
import yj0.m0_2;
import yj0.t_2;
import yj0.y_2;

import zm0.j_2;

/**
 * Moshi adapter for LegacyReward. Property keys are read and written in the same order as the
 * names in options, and the switch indexes in b() follow that order.
 */
public final class LegacyRewardJsonAdapter extends t_2<LegacyReward> {
    public final y_2.b_2 options;
    public final t_2<String> idAdapter;
    public final t_2<String> stringAdapter;
    public final t_2<Boolean> booleanAdapter;
    public final t_2<Integer> intAdapter;
    public final t_2<b_2> endDateAdapter;
    public final t_2<Integer> nullableIntAdapter;
    public final t_2<List<Variant>> variantsAdapter;
    public final t_2<hg.b_2> productStateAdapter;
    public final t_2<Tag> tagAdapter;
    public final t_2<List<MerchImage>> imagesAdapter;
    /**
     * Filled lazily by the first read that needs the defaults constructor. It is volatile, so a
     * racing read at worst looks the constructor up a second time.
     */
    public volatile Constructor<LegacyReward> cachedConstructor;

    public LegacyRewardJsonAdapter(i0_2 moshi) {
        j_2.h(moshi, "moshi");
        // The position of each name here is the case number in b() and also the bit position used
        // in the mask. Reordering or inserting names shifts both.
        y_2.b_2 aVarA = y_2.b_2.a("id", "bffId", "category", "name", "featured", "title", "imageUrl", "denomination", "endDate", "officialRulesUrl", "pointsNeeded", "rewardType", "numEntries", "term", "issues", "price", "featuredRank", "featuredImageUrl", "popularityRank", "redemptionDelayInHours", "variants", "pointsListPrice", "productState", "tag", "merchType", "images", "locked", "localizedName", "localizedTitle", "localizedDescription", "localizedCategory", "localizedLegal", "localizedFeaturedText", "localizedRedemptionLabel", "localizedTerm");
        this.options = aVarA;
        // idAdapter and stringAdapter resolve the same String type. They are kept as separate
        // fields because they are requested with different property names.
        this.idAdapter = moshi.c(String.class, c0_2.a, "id");
        this.stringAdapter = moshi.c(String.class, c0_2.a, "bffId");
        // Boolean.TYPE and Integer.TYPE request the primitive-type adapters. The primitive-type
        // adapters are used for properties that must not be null.
        this.booleanAdapter = moshi.c(Boolean.TYPE, c0_2.a, "featured");
        this.intAdapter = moshi.c(Integer.TYPE, c0_2.a, "denomination");
        this.endDateAdapter = moshi.c(b_2.class, c0_2.a, "endDate");
        // Integer.class, not Integer.TYPE, so numEntries, featuredRank and popularityRank may be
        // null.
        this.nullableIntAdapter = moshi.c(Integer.class, c0_2.a, "numEntries");
        this.variantsAdapter = moshi.c(m0_2.d(List.class, Variant.class), c0_2.a, "variants");
        this.productStateAdapter = moshi.c(hg.b_2.class, c0_2.a, "productState");
        this.tagAdapter = moshi.c(Tag.class, c0_2.a, "tag");
        this.imagesAdapter = moshi.c(m0_2.d(List.class, MerchImage.class), c0_2.a, "images");
    }

    @Override
    public void f(e0_2 writer, LegacyReward legacyReward) {
        j_2.h(writer, "writer");
        if (legacyReward == null) {
            // A null reward cannot be written here. Callers must wrap the adapter with nullSafe()
            // to allow null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in declaration order, and every property is written even when its value
        // is null.
        writer.b();
        writer.j("id");
        this.idAdapter.f(writer, legacyReward.id);
        writer.j("bffId");
        this.stringAdapter.f(writer, legacyReward.bffId);
        writer.j("category");
        this.stringAdapter.f(writer, legacyReward.category);
        writer.j("name");
        this.stringAdapter.f(writer, legacyReward.name);
        writer.j("featured");
        // This helper takes the next key ("title") as an argument, so no separate j("title") call
        // follows. Any edit to the key order must update these string arguments as well.
        af.a_2.a(legacyReward.isFeatured, this.booleanAdapter, writer, "title");
        this.stringAdapter.f(writer, legacyReward.title);
        writer.j("imageUrl");
        this.stringAdapter.f(writer, legacyReward.imageUrl);
        writer.j("denomination");
        // As with the boolean helper, the next key ("endDate") is passed in here instead of being
        // written separately.
        b8.b_2.e(legacyReward.denomination, this.intAdapter, writer, "endDate");
        this.endDateAdapter.f(writer, legacyReward.endDate);
        writer.j("officialRulesUrl");
        this.stringAdapter.f(writer, legacyReward.officialRulesUrl);
        writer.j("pointsNeeded");
        b8.b_2.e(legacyReward.pointsNeeded, this.intAdapter, writer, "rewardType");
        this.stringAdapter.f(writer, legacyReward.rewardType);
        writer.j("numEntries");
        this.nullableIntAdapter.f(writer, legacyReward.numEntries);
        writer.j("term");
        this.stringAdapter.f(writer, legacyReward.term);
        writer.j("issues");
        this.stringAdapter.f(writer, legacyReward.issues);
        writer.j("price");
        this.stringAdapter.f(writer, legacyReward.price);
        writer.j("featuredRank");
        this.nullableIntAdapter.f(writer, legacyReward.featuredRank);
        writer.j("featuredImageUrl");
        this.stringAdapter.f(writer, legacyReward.featuredImageUrl);
        writer.j("popularityRank");
        this.nullableIntAdapter.f(writer, legacyReward.popularityRank);
        writer.j("redemptionDelayInHours");
        b8.b_2.e(legacyReward.redemptionDelayInHours, this.intAdapter, writer, "variants");
        this.variantsAdapter.f(writer, legacyReward.variants);
        writer.j("pointsListPrice");
        b8.b_2.e(legacyReward.pointsListPrice, this.intAdapter, writer, "productState");
        this.productStateAdapter.f(writer, legacyReward.productState);
        writer.j("tag");
        this.tagAdapter.f(writer, legacyReward.tag);
        writer.j("merchType");
        this.stringAdapter.f(writer, legacyReward.merchType);
        writer.j("images");
        this.imagesAdapter.f(writer, legacyReward.images);
        writer.j("locked");
        af.a_2.a(legacyReward.locked, this.booleanAdapter, writer, "localizedName");
        this.stringAdapter.f(writer, legacyReward.localizedName);
        writer.j("localizedTitle");
        this.stringAdapter.f(writer, legacyReward.localizedTitle);
        writer.j("localizedDescription");
        this.stringAdapter.f(writer, legacyReward.localizedDescription);
        writer.j("localizedCategory");
        this.stringAdapter.f(writer, legacyReward.localizedCategory);
        writer.j("localizedLegal");
        this.stringAdapter.f(writer, legacyReward.localizedLegal);
        writer.j("localizedFeaturedText");
        this.stringAdapter.f(writer, legacyReward.localizedFeaturedText);
        writer.j("localizedRedemptionLabel");
        this.stringAdapter.f(writer, legacyReward.localizedRedemptionLabel);
        writer.j("localizedTerm");
        this.stringAdapter.f(writer, legacyReward.localizedTerm);
        writer.e();
    }

    @Override // yj0.t_2
    public LegacyReward b(y_2 reader) {
        try {
            j_2.h(reader, "reader");
            // Local defaults only give the locals a type-correct value. The real defaults come
            // from the constructor when a mask bit is left set.
            Boolean featured = Boolean.FALSE;
            Integer denomination = 0;
            reader.b();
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
            while (reader.f()) {
                switch (reader.z(this.options)) {
                    case -1:
                        // An unknown key skips both the name and its value, so extra server fields
                        // are ignored rather than rejected.
                        reader.J();
                        reader.K();
                        break;
                    case 0:
                        id = this.idAdapter.b(reader);
                        if (id == null) {
                            // Required non-null property: an explicit JSON null fails right away,
                            // before any other fields are read.
                            throw ak0.b_2.m("id", "id", reader);
                        }
                        break;
                    case 1:
                        bffId = this.stringAdapter.b(reader);
                        // -3 is ~(1 << 1) and clears bit 1. This happens even when the value read
                        // is null, because bffId is nullable.
                        mask &= -3;
                        break;
                    case 2:
                        category = this.stringAdapter.b(reader);
                        break;
                    case 3:
                        name = this.stringAdapter.b(reader);
                        break;
                    case 4:
                        featured = this.booleanAdapter.b(reader);
                        if (featured == null) {
                            throw ak0.b_2.m("featured", "featured", reader);
                        }
                        // -17 is ~(1 << 4). The bit is cleared only after the null check, so a
                        // null featured never reaches the constructor.
                        mask &= -17;
                        break;
                    case 5:
                        title = this.stringAdapter.b(reader);
                        break;
                    case 6:
                        imageUrl = this.stringAdapter.b(reader);
                        break;
                    case 7:
                        denomination = this.intAdapter.b(reader);
                        if (denomination == null) {
                            throw ak0.b_2.m("denomination", "denomination", reader);
                        }
                        // -129 is ~(1 << 7), the bit for denomination.
                        mask &= -129;
                        break;
                    case 8:
                        endDate = this.endDateAdapter.b(reader);
                        break;
                    case 9:
                        officialRulesUrl = this.stringAdapter.b(reader);
                        break;
                    case 10:
                        pointsNeeded = this.intAdapter.b(reader);
                        if (pointsNeeded == null) {
                            throw ak0.b_2.m("pointsNeeded", "pointsNeeded", reader);
                        }
                        // -1025 is ~(1 << 10), the bit for pointsNeeded.
                        mask &= -1025;
                        break;
                    case 11:
                        rewardType = this.stringAdapter.b(reader);
                        break;
                    case 12:
                        numEntries = this.nullableIntAdapter.b(reader);
                        break;
                    case 13:
                        term = this.stringAdapter.b(reader);
                        break;
                    case 14:
                        issues = this.stringAdapter.b(reader);
                        break;
                    case 15:
                        price = this.stringAdapter.b(reader);
                        break;
                    case 16:
                        featuredRank = this.nullableIntAdapter.b(reader);
                        break;
                    case 17:
                        featuredImageUrl = this.stringAdapter.b(reader);
                        break;
                    case 18:
                        popularityRank = this.nullableIntAdapter.b(reader);
                        break;
                    case 19:
                        redemptionDelayInHours = this.intAdapter.b(reader);
                        if (redemptionDelayInHours == null) {
                            throw ak0.b_2.m("redemptionDelayInHours", "redemptionDelayInHours", reader);
                        }
                        // -524289 is ~(1 << 19), the bit for redemptionDelayInHours.
                        mask &= -524289;
                        break;
                    case 20:
                        variants = this.variantsAdapter.b(reader);
                        break;
                    case 21:
                        pointsListPrice = this.intAdapter.b(reader);
                        if (pointsListPrice == null) {
                            throw ak0.b_2.m("pointsListPrice", "pointsListPrice", reader);
                        }
                        // -2097153 is ~(1 << 21), the bit for pointsListPrice.
                        mask &= -2097153;
                        break;
                    case 22:
                        productState = this.productStateAdapter.b(reader);
                        break;
                    case 23:
                        tag = this.tagAdapter.b(reader);
                        break;
                    case 24:
                        merchType = this.stringAdapter.b(reader);
                        break;
                    case 25:
                        images = this.imagesAdapter.b(reader);
                        break;
                    case 26:
                        // locked is required but has no mask bit, so a missing locked fails below
                        // instead of taking a default.
                        locked = this.booleanAdapter.b(reader);
                        if (locked == null) {
                            throw ak0.b_2.m("locked", "locked", reader);
                        }
                        break;
                    case 27:
                        localizedName = this.stringAdapter.b(reader);
                        break;
                    case 28:
                        localizedTitle = this.stringAdapter.b(reader);
                        break;
                    case 29:
                        localizedDescription = this.stringAdapter.b(reader);
                        break;
                    case 30:
                        localizedCategory = this.stringAdapter.b(reader);
                        break;
                    case 31:
                        localizedLegal = this.stringAdapter.b(reader);
                        break;
                    case 32:
                        localizedFeaturedText = this.stringAdapter.b(reader);
                        break;
                    case 33:
                        localizedRedemptionLabel = this.stringAdapter.b(reader);
                        break;
                    case 34:
                        localizedTerm = this.stringAdapter.b(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.d();
            LegacyReward legacyReward;
            // -2622611 is ~(2 + 16 + 128 + 1024 + 524288 + 2097152), that is, all six defaulted
            // bits cleared. When the mask equals it, every defaulted key was present.
            if (mask == -2622611) {
                // Every defaulted property was present, so the primary constructor can be used
                if (id == null) {
                    // A missing id key is reported as missing, which is distinct from the
                    // explicit-null error raised inside the loop.
                    throw ak0.b_2.g("id", "id", reader);
                }
                // Unboxing is safe here because each of these values was either null-checked in
                // the loop or kept its local default.
                boolean featuredValue = featured;
                int denominationValue = denomination;
                int pointsNeededValue = pointsNeeded;
                int redemptionDelayValue = redemptionDelayInHours;
                int pointsListPriceValue = pointsListPrice;
                if (locked == null) {
                    throw ak0.b_2.g("locked", "locked", reader);
                }
                boolean lockedValue = locked;
                legacyReward = new LegacyReward(id, bffId, category, name, featuredValue, title, imageUrl, denominationValue, endDate, officialRulesUrl, pointsNeededValue, rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl, popularityRank, redemptionDelayValue, variants, pointsListPriceValue, productState, tag, merchType, images, lockedValue, localizedName, localizedTitle, localizedDescription, localizedCategory, localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm);
            } else {
                // Synthetic constructor that applies defaults for parameters whose mask bit is still set
                Constructor<LegacyReward> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // Integer.TYPE is shared by every primitive int parameter in the lookup below.
                    Class cls = Integer.TYPE;
                    // The signature is the 35 properties, then two ints (the mask and one more)
                    // and a final marker class. The types must match the declared constructor
                    // exactly, or the lookup throws NoSuchMethodException.
                    constructor = LegacyReward.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, String.class, cls, b_2.class, String.class, cls, String.class, Integer.class, String.class, String.class, String.class, Integer.class, String.class, Integer.class, cls, List.class, cls, hg.b_2.class, Tag.class, String.class, List.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, cls, cls, ak0.b_2.c);
                    this.cachedConstructor = constructor;
                    j_2.g(constructor, "also(...)");
                }
                // The required checks run after the constructor lookup, so a missing id or locked
                // is still reported even on the first read.
                if (id == null) {
                    throw ak0.b_2.g("id", "id", reader);
                }
                if (locked == null) {
                    throw ak0.b_2.g("locked", "locked", reader);
                }
                // The mask passed here tells the constructor which parameters to replace with
                // defaults. The trailing -1 and null fill the two extra synthetic parameters.
                LegacyReward legacyRewardNewInstance = constructor.newInstance(id, bffId, category, name, featured, title, imageUrl, denomination, endDate, officialRulesUrl, pointsNeeded, rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl, popularityRank, redemptionDelayInHours, variants, pointsListPrice, productState, tag, merchType, images, locked.booleanValue(), localizedName, localizedTitle, localizedDescription, localizedCategory, localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm, mask, -1, null);
                j_2.g(legacyRewardNewInstance, "newInstance(...)");
                legacyReward = legacyRewardNewInstance;
            }
            return legacyReward;
        } catch (Throwable thrown) {
            // Reflection can throw checked exceptions such as NoSuchMethodException or
            // InvocationTargetException. This rethrows them without wrapping, because b() declares
            // no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LegacyReward)";
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T hides the checked type from the compiler, and the original
        // Throwable is thrown unchanged. The declared RuntimeException return is never produced.
        // It only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
