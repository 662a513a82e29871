/*
 * Reads and writes MerchRewardDetail as a JSON object keyed by its 21 field names. The constructor
 * builds the name table and one delegate adapter per distinct field type, and several fields share
 * the same delegate. fromJson collects each property into a nullable local, rejects explicit nulls
 * for every field except featuredRank and skips unknown names. It then checks for absent
 * properties in declaration order before calling the constructor. toJson writes all 21 properties
 * in that same order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.Variant;

import com.eldatra.data.rewards.api.legacy.MerchImage;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import valuehelpers.IntValueWriter;

import rewards.Status;

import kotlin.jvm.internal.Intrinsics;

import writers.AdapterValueWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class MerchRewardDetailJsonAdapter extends JsonAdapter {
    /**
     * Index order must match the case labels in fromJson: id is 0 and label is 20.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Requested for the boxed Integer class and used only for featuredRank, the one field that may
     * be null.
     */
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Requested for the primitive int type and shared by discountedPointValue, originalPointValue
     * and denomination.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by featuredImage, listImage and displayImage.
     */
    public final JsonAdapter<MerchImage> merchImageAdapter;
    public final JsonAdapter<List<MerchImage>> merchImageListAdapter;
    public final JsonAdapter<Status> statusAdapter;
    /**
     * Shared by all nine String fields, from id through label.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Tag> tagAdapter;
    public final JsonAdapter<List<Variant>> variantListAdapter;

    public MerchRewardDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "title", "category", "status", "discountedPointValue", "originalPointValue", "featuredText", "legal", "featuredImage", "carouselImages", "listImage", "displayImage", "denomination", "featured", "description", "rewardType", "tag", "merchType", "variants", "featuredRank", "label");
        // With the empty annotation set, each delegate is looked up for the plain type and no
        // qualifier annotations.
        EmptySet emptyAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptyAnnotations, "id");
        this.statusAdapter = moshi.adapter(Status.class, emptyAnnotations, "status");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptyAnnotations, "discountedPointValue");
        this.merchImageAdapter = moshi.adapter(MerchImage.class, emptyAnnotations, "featuredImage");
        // List<MerchImage> needs a parameterized Type, because List.class alone would lose the
        // element type.
        this.merchImageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchImage.class), emptyAnnotations, "carouselImages");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptyAnnotations, "featured");
        this.tagAdapter = moshi.adapter(Tag.class, emptyAnnotations, "tag");
        this.variantListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Variant.class), emptyAnnotations, "variants");
        this.integerAdapter = moshi.adapter(Integer.class, emptyAnnotations, "featuredRank");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(MerchRewardDetail)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local starts as null, meaning "not seen yet". The ints and the boolean are boxed so
        // that a missing value can be told apart from 0 or false.
        String id = null;
        String title = null;
        String category = null;
        Status status = null;
        Integer discountedPointValue = null;
        Integer originalPointValue = null;
        String featuredText = null;
        String legal = null;
        MerchImage featuredImage = null;
        List<MerchImage> carouselImages = null;
        MerchImage listImage = null;
        MerchImage displayImage = null;
        Integer denomination = null;
        Boolean featured = null;
        String description = null;
        String rewardType = null;
        Tag tag = null;
        String merchType = null;
        List<Variant> variants = null;
        Integer featuredRank = null;
        String label = null;
        // Each iteration consumes one name/value pair, and a repeated key overwrites the earlier
        // value.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // For a name not in options, skipValue drops the whole value, nested objects and
                // arrays included, so unknown properties are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required field fails here with unexpectedNull
                    // naming the field. A key that is absent altogether is caught after the loop
                    // as missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 2:
                    category = this.stringAdapter.fromJson(jsonReader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", jsonReader);
                    }
                    break;
                case 3:
                    status = this.statusAdapter.fromJson(jsonReader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", jsonReader);
                    }
                    break;
                case 4:
                    // The number is kept boxed until the constructor call, so null can still mean
                    // "absent" in the checks after the loop.
                    discountedPointValue = this.intAdapter.fromJson(jsonReader);
                    if (discountedPointValue == null) {
                        throw Util.unexpectedNull("discountedPointValue", "discountedPointValue", jsonReader);
                    }
                    break;
                case 5:
                    originalPointValue = this.intAdapter.fromJson(jsonReader);
                    if (originalPointValue == null) {
                        throw Util.unexpectedNull("originalPointValue", "originalPointValue", jsonReader);
                    }
                    break;
                case 6:
                    featuredText = this.stringAdapter.fromJson(jsonReader);
                    if (featuredText == null) {
                        throw Util.unexpectedNull("featuredText", "featuredText", jsonReader);
                    }
                    break;
                case 7:
                    legal = this.stringAdapter.fromJson(jsonReader);
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", jsonReader);
                    }
                    break;
                case 8:
                    featuredImage = this.merchImageAdapter.fromJson(jsonReader);
                    if (featuredImage == null) {
                        throw Util.unexpectedNull("featuredImage", "featuredImage", jsonReader);
                    }
                    break;
                case 9:
                    carouselImages = this.merchImageListAdapter.fromJson(jsonReader);
                    if (carouselImages == null) {
                        throw Util.unexpectedNull("carouselImages", "carouselImages", jsonReader);
                    }
                    break;
                case 10:
                    listImage = this.merchImageAdapter.fromJson(jsonReader);
                    if (listImage == null) {
                        throw Util.unexpectedNull("listImage", "listImage", jsonReader);
                    }
                    break;
                case 11:
                    displayImage = this.merchImageAdapter.fromJson(jsonReader);
                    if (displayImage == null) {
                        throw Util.unexpectedNull("displayImage", "displayImage", jsonReader);
                    }
                    break;
                case 12:
                    denomination = this.intAdapter.fromJson(jsonReader);
                    if (denomination == null) {
                        throw Util.unexpectedNull("denomination", "denomination", jsonReader);
                    }
                    break;
                case 13:
                    featured = this.booleanAdapter.fromJson(jsonReader);
                    if (featured == null) {
                        throw Util.unexpectedNull("featured", "featured", jsonReader);
                    }
                    break;
                case 14:
                    description = this.stringAdapter.fromJson(jsonReader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", jsonReader);
                    }
                    break;
                case 15:
                    rewardType = this.stringAdapter.fromJson(jsonReader);
                    if (rewardType == null) {
                        throw Util.unexpectedNull("rewardType", "rewardType", jsonReader);
                    }
                    break;
                case 16:
                    tag = this.tagAdapter.fromJson(jsonReader);
                    if (tag == null) {
                        throw Util.unexpectedNull("tag", "tag", jsonReader);
                    }
                    break;
                case 17:
                    merchType = this.stringAdapter.fromJson(jsonReader);
                    if (merchType == null) {
                        throw Util.unexpectedNull("merchType", "merchType", jsonReader);
                    }
                    break;
                case 18:
                    variants = this.variantListAdapter.fromJson(jsonReader);
                    if (variants == null) {
                        throw Util.unexpectedNull("variants", "variants", jsonReader);
                    }
                    break;
                case 19:
                    // featuredRank may be null or absent, so it has no check; a JSON null and a
                    // missing key both leave it null.
                    featuredRank = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 20:
                    label = this.stringAdapter.fromJson(jsonReader);
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", jsonReader);
                    }
                    break;
                // selectName returns -1 or an index into the 21-name options table, and every one
                // of those values has its own case above.
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Required fields are checked in declaration order, and the first absent one is reported:
        // for an object missing both title and label, the error names title.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (category == null) {
            throw Util.missingProperty("category", "category", jsonReader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", jsonReader);
        } else if (discountedPointValue == null) {
            throw Util.missingProperty("discountedPointValue", "discountedPointValue", jsonReader);
        } else if (originalPointValue == null) {
            throw Util.missingProperty("originalPointValue", "originalPointValue", jsonReader);
        } else if (featuredText == null) {
            throw Util.missingProperty("featuredText", "featuredText", jsonReader);
        } else if (legal == null) {
            throw Util.missingProperty("legal", "legal", jsonReader);
        } else if (featuredImage == null) {
            throw Util.missingProperty("featuredImage", "featuredImage", jsonReader);
        } else if (carouselImages == null) {
            throw Util.missingProperty("carouselImages", "carouselImages", jsonReader);
        } else if (listImage == null) {
            throw Util.missingProperty("listImage", "listImage", jsonReader);
        } else if (displayImage == null) {
            throw Util.missingProperty("displayImage", "displayImage", jsonReader);
        } else if (denomination == null) {
            throw Util.missingProperty("denomination", "denomination", jsonReader);
        } else if (featured == null) {
            throw Util.missingProperty("featured", "featured", jsonReader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", jsonReader);
        } else if (rewardType == null) {
            throw Util.missingProperty("rewardType", "rewardType", jsonReader);
        } else if (tag == null) {
            throw Util.missingProperty("tag", "tag", jsonReader);
        } else if (merchType == null) {
            throw Util.missingProperty("merchType", "merchType", jsonReader);
        } else if (variants == null) {
            throw Util.missingProperty("variants", "variants", jsonReader);
        } else if (label != null) {
            // The boxed numbers and the boolean are unboxed here; each has been checked as
            // non-null above.
            return new MerchRewardDetail(id, title, category, status, discountedPointValue.intValue(), originalPointValue.intValue(), featuredText, legal, featuredImage, carouselImages, listImage, displayImage, denomination.intValue(), featured.booleanValue(), description, rewardType, tag, merchType, variants, featuredRank, label);
        } else {
            throw Util.missingProperty("label", "label", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // obj must be a MerchRewardDetail; any other type fails the cast.
        MerchRewardDetail merchRewardDetail = (MerchRewardDetail) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected here and is not written as JSON null; callers that must write
        // null need the nullSafe() wrapper.
        Objects.requireNonNull(merchRewardDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Properties are written in the same order as the options table, and every field is
        // written, including featuredRank when it is null.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.id);
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.title);
        jsonWriter.name("category");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.category);
        jsonWriter.name("status");
        this.statusAdapter.toJson(jsonWriter, merchRewardDetail.status);
        jsonWriter.name("discountedPointValue");
        // Writes the value, then the name of the following property.
        IntValueWriter.write(merchRewardDetail.discountedPointValue, this.intAdapter, jsonWriter, "originalPointValue");
        // featuredText's name was written by the previous call, so only its value follows, and
        // this call itself ends with the name featuredText.
        IntValueWriter.write(merchRewardDetail.originalPointValue, this.intAdapter, jsonWriter, "featuredText");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.featuredText);
        jsonWriter.name("legal");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.legal);
        jsonWriter.name("featuredImage");
        this.merchImageAdapter.toJson(jsonWriter, merchRewardDetail.featuredImage);
        jsonWriter.name("carouselImages");
        this.merchImageListAdapter.toJson(jsonWriter, merchRewardDetail.carouselImages);
        jsonWriter.name("listImage");
        this.merchImageAdapter.toJson(jsonWriter, merchRewardDetail.listImage);
        jsonWriter.name("displayImage");
        this.merchImageAdapter.toJson(jsonWriter, merchRewardDetail.displayImage);
        jsonWriter.name("denomination");
        // Same chaining: this call ends with the name featured, and the next call writes
        // featured's value and then the name description.
        IntValueWriter.write(merchRewardDetail.denomination, this.intAdapter, jsonWriter, "featured");
        AdapterValueWriter.write(merchRewardDetail.featured, this.booleanAdapter, jsonWriter, "description");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.description);
        jsonWriter.name("rewardType");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.rewardType);
        jsonWriter.name("tag");
        this.tagAdapter.toJson(jsonWriter, merchRewardDetail.tag);
        jsonWriter.name("merchType");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.merchType);
        jsonWriter.name("variants");
        this.variantListAdapter.toJson(jsonWriter, merchRewardDetail.variants);
        jsonWriter.name("featuredRank");
        // The boxed Integer adapter takes featuredRank, which may be null, where the primitive
        // intAdapter expects a number.
        this.integerAdapter.toJson(jsonWriter, merchRewardDetail.featuredRank);
        jsonWriter.name("label");
        this.stringAdapter.toJson(jsonWriter, merchRewardDetail.label);
        jsonWriter.endObject();
    }
}
