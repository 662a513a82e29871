/*
 * Converts FetchPromotion values to and from JSON objects through Moshi. The constructor resolves
 * six delegate adapters and a key table once. fromJson matches each key against that table, fills
 * the matching local and skips unknown keys, then passes all nine values to the FetchPromotion
 * constructor. toJson writes the nine keys back in table order. An absent key is not an error
 * here; its field is simply null.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.lanlevan.lanlevan.models.receipt.FetchPromotion;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FetchPromotionJsonAdapter extends JsonAdapter<FetchPromotion> {
    /**
     * Key table whose positions must equal the case labels in fromJson. For example, "errorCode"
     * is index 5 and lands in case 5.
     */
    public final JsonReader.Options options;
    /**
     * idAdapter decodes the Long id. The other scalar adapters are shared: doubleAdapter serves
     * both reward and rewardValue, and stringAdapter serves slug, rewardCurrency and errorMessage.
     */
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<Integer>> relatedProductIndexesAdapter;
    public final JsonAdapter<List<List<Integer>>> qualificationsAdapter;

    public FetchPromotionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "slug", "reward", "rewardValue", "rewardCurrency", "errorCode", "errorMessage", "relatedProductIndexes", "qualifications");
        Set<Annotation> noAnnotations = (Set) EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.class, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "slug");
        this.doubleAdapter = moshi.adapter(Double.class, noAnnotations, "reward");
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "errorCode");
        this.relatedProductIndexesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), noAnnotations, "relatedProductIndexes");
        // The inner List<Integer> type is built first and nested in the outer one, so Moshi
        // resolves adapters for both levels.
        this.qualificationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, Integer.class)), noAnnotations, "qualifications");
    }

    /**
     * Reads one object into a FetchPromotion. Duplicate keys keep their last value and unknown
     * keys are skipped with their values. For example, {"slug":"a","extra":1,"slug":"b"} gives
     * slug "b" and drops extra.
     */
    @Override
    public final FetchPromotion fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        String slug = null;
        Double reward = null;
        Double rewardValue = null;
        String rewardCurrency = null;
        Integer errorCode = null;
        String errorMessage = null;
        List<Integer> relatedProductIndexes = null;
        List<List<Integer>> qualifications = null;
        while (reader.hasNext()) {
            // -1 marks a name that is not in options.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    break;
                case 1:
                    slug = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    reward = this.doubleAdapter.fromJson(reader);
                    break;
                case 3:
                    rewardValue = this.doubleAdapter.fromJson(reader);
                    break;
                case 4:
                    rewardCurrency = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    errorCode = this.integerAdapter.fromJson(reader);
                    break;
                case 6:
                    errorMessage = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    relatedProductIndexes = this.relatedProductIndexesAdapter.fromJson(reader);
                    break;
                case 8:
                    qualifications = this.qualificationsAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing parse.
        reader.endObject();
        // The nested qualifications list is handed to the constructor as the object the delegate
        // returned.
        return new FetchPromotion(id, slug, reward, rewardValue, rewardCurrency, errorCode, errorMessage, relatedProductIndexes, qualifications);
    }

    /**
     * Writes all nine keys, including those whose value is null; what appears for a null value is
     * up to the field's adapter.
     */
    @Override
    public final void toJson(JsonWriter writer, FetchPromotion value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null promotion is rejected instead of written; nullSafe() is the wrapper for callers
        // that need null output.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, value_.id);
        writer.name("slug");
        this.stringAdapter.toJson(writer, value_.slug);
        writer.name("reward");
        this.doubleAdapter.toJson(writer, value_.reward);
        writer.name("rewardValue");
        this.doubleAdapter.toJson(writer, value_.rewardValue);
        writer.name("rewardCurrency");
        this.stringAdapter.toJson(writer, value_.rewardCurrency);
        writer.name("errorCode");
        this.integerAdapter.toJson(writer, value_.errorCode);
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, value_.errorMessage);
        writer.name("relatedProductIndexes");
        this.relatedProductIndexesAdapter.toJson(writer, value_.relatedProductIndexes);
        writer.name("qualifications");
        this.qualificationsAdapter.toJson(writer, value_.qualifications);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the handled type, for logs and debugging.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FetchPromotion)";
    }
}
