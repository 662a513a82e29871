/*
 * Converts between JSON objects and ZendeskArticleSearchResult for Moshi, using delegate adapters
 * for long, String and a @JsonDefaultInt-qualified int, all built once in the constructor.
 * fromJson walks the object's keys and matches each by its position in the shared options table.
 * It keeps the last value seen for each field and checks that all four arrived only after the
 * object closes, then calls the constructor. toJson writes the same four keys back in a fixed
 * order with the same delegates, so each JSON name is read and written by one adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import java.io.IOException;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZendeskArticleSearchResultJsonAdapter extends JsonAdapter<ZendeskArticleSearchResult> {
    public final JsonAdapter<Long> longAdapter;
    /**
     * The key order (id, title, snippet, vote_count) fixes the indices 0 to 3 that selectName
     * returns in fromJson; reordering it without changing those branches would send values to the
     * wrong fields.
     */
    public final JsonReader.Options options;
    /**
     * The constructor reads this annotation back by reflection through
     * Types.getFieldJsonQualifierAnnotations, so removing it or renaming the field changes which
     * int adapter Moshi supplies.
     */
    @JsonDefaultInt
    private final JsonAdapter<Integer> intAtJsonDefaultIntAdapter;
    /**
     * One String adapter serves both title and snippet.
     */
    public final JsonAdapter<String> stringAdapter;

    public ZendeskArticleSearchResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id", "title", "snippet", "vote_count");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"i…pet\",\n      \"vote_count\")");
        this.options = of;
        // An empty annotation set asks Moshi for the plain, unqualified adapter of that type.
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
        this.stringAdapter = adapter2;
        // The field is looked up by the name string, which must match the declared field name
        // exactly for the qualifier to be found.
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.TYPE, Types.getFieldJsonQualifierAnnotations(ZendeskArticleSearchResultJsonAdapter.class, "intAtJsonDefaultIntAdapter"), "voteCount");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Int::class…ntAdapter\"), \"voteCount\")");
        this.intAtJsonDefaultIntAdapter = adapter3;
    }

    @Override
    public String toString() {
        // Returns "GeneratedJsonAdapter(ZendeskArticleSearchResult)"; 48 is only the builder's
        // starting capacity.
        StringBuilder append = new StringBuilder(48).append("GeneratedJsonAdapter(");
        String sb = append.append("ZendeskArticleSearchResult").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }

    @Override
    public ZendeskArticleSearchResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null holder means the key has not been seen yet, which is why a JSON null value is
        // rejected at once instead of being stored.
        Long l = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, or -1 for any other key.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                // The qualified adapter decides how the raw value is read; only a
                                // null result from it is treated as an error here.
                                Integer fromJson = this.intAtJsonDefaultIntAdapter.fromJson(reader);
                                if (fromJson != null) {
                                    num = fromJson;
                                } else {
                                    JsonDataException unexpectedNull = Util.unexpectedNull("voteCount", "vote_count", reader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"vot…t\", \"vote_count\", reader)");
                                    throw unexpectedNull;
                                }
                            }
                        } else {
                            str2 = this.stringAdapter.fromJson(reader);
                            if (str2 == null) {
                                JsonDataException unexpectedNull2 = Util.unexpectedNull("snippet", "snippet", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"sni…       \"snippet\", reader)");
                                throw unexpectedNull2;
                            }
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("title", "title", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"tit…tle\",\n            reader)");
                            throw unexpectedNull3;
                        }
                    }
                } else {
                    Long fromJson2 = this.longAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        l = fromJson2;
                    } else {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull4;
                    }
                }
            } else {
                // Unknown keys are consumed, name and value together, so the reader is left on the
                // next key; e.g. {"id":1,"extra":[1,2],...} ignores extra.
                reader.skipName();
                reader.skipValue();
            }
        }
        // The object is closed before the presence checks, so a missing field is reported only
        // after the whole object is read; the checks run id, title, snippet, vote_count, and the
        // first one missing in that order is named.
        reader.endObject();
        if (l == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        }
        long longValue = l.longValue();
        if (str == null) {
            JsonDataException missingProperty2 = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"title\", \"title\", reader)");
            throw missingProperty2;
        } else if (str2 == null) {
            JsonDataException missingProperty3 = Util.missingProperty("snippet", "snippet", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"snippet\", \"snippet\", reader)");
            throw missingProperty3;
        } else if (num != null) {
            // Reached only when all four values were present.
            return new ZendeskArticleSearchResult(longValue, str, str2, num.intValue());
        } else {
            JsonDataException missingProperty4 = Util.missingProperty("voteCount", "vote_count", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "Util.missingProperty(\"vo…t\", \"vote_count\", reader)");
            throw missingProperty4;
        }
    }

    @Override
    public void toJson(JsonWriter writer, ZendeskArticleSearchResult zendeskArticleSearchResult) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException with this message; to write nullable values,
        // the adapter has to be wrapped with nullSafe().
        Objects.requireNonNull(zendeskArticleSearchResult, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The getters return primitives, so values are boxed for the object-typed delegate
        // adapters.
        this.longAdapter.toJson(writer, Long.valueOf(zendeskArticleSearchResult.getId()));
        writer.name("title");
        this.stringAdapter.toJson(writer, zendeskArticleSearchResult.getTitle());
        writer.name("snippet");
        this.stringAdapter.toJson(writer, zendeskArticleSearchResult.getSnippet());
        writer.name("vote_count");
        // vote_count is written through the same qualified adapter that reads it.
        this.intAtJsonDefaultIntAdapter.toJson(writer, Integer.valueOf(zendeskArticleSearchResult.getVoteCount()));
        writer.endObject();
    }
}
