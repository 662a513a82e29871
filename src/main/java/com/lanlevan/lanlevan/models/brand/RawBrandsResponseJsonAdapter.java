/*
 * Converts RawBrandsResponse to and from a JSON object with five list-valued keys. One adapter
 * handles the three lists of PartnerBrandResponse and another handles the two lists of strings.
 * fromJson needs no bitmask or reflection: it collects whatever keys appear and calls the public
 * constructor directly. toJson writes all five keys in options order.
 */
package com.lanlevan.lanlevan.models.brand;

import com.lanlevan.lanlevan.models.brand.RawBrandsResponse;

import com.eldatra.corrections.data.impl.models.PartnerBrandResponse;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class RawBrandsResponseJsonAdapter extends JsonAdapter<RawBrandsResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<PartnerBrandResponse>> partnerBrandsAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;

    public RawBrandsResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("partnerBrands", "recommendedBrands", "favoriteBrands", "recommendedBrandsFull", "favoriteBrandsFull");
        this.partnerBrandsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PartnerBrandResponse.class), EmptySet.INSTANCE, "partnerBrands");
        // Serves both recommendedBrands and favoriteBrands. partnerBrandsAdapter likewise serves
        // all three PartnerBrandResponse list keys.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "recommendedBrands");
    }

    @Override // moshi.JsonAdapter
    public RawBrandsResponse fromJson(JsonReader reader) throws IOException {
        // Every constructor parameter is a nullable list with no tracked default, so absent keys
        // simply stay null.
        reader.beginObject();
        List<PartnerBrandResponse> partnerBrands = null;
        List<String> recommendedBrands = null;
        List<String> favoriteBrands = null;
        List<PartnerBrandResponse> recommendedBrandsFull = null;
        List<PartnerBrandResponse> favoriteBrandsFull = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unknown keys are skipped together with their values, however deeply nested.
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key overwrites the earlier list, and an explicit JSON null is stored
                // as null.
                partnerBrands = this.partnerBrandsAdapter.fromJson(reader);
            } else if (index == 1) {
                recommendedBrands = this.stringListAdapter.fromJson(reader);
            } else if (index == 2) {
                favoriteBrands = this.stringListAdapter.fromJson(reader);
            } else if (index == 3) {
                recommendedBrandsFull = this.partnerBrandsAdapter.fromJson(reader);
            } else if (index == 4) {
                favoriteBrandsFull = this.partnerBrandsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new RawBrandsResponse(partnerBrands, recommendedBrands, favoriteBrands, recommendedBrandsFull, favoriteBrandsFull);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, RawBrandsResponse rawBrandsResponse) throws IOException {
        // A null response is rejected. Callers that need null output must wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(rawBrandsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("partnerBrands");
        this.partnerBrandsAdapter.toJson(writer, rawBrandsResponse.partnerBrands);
        writer.name("recommendedBrands");
        this.stringListAdapter.toJson(writer, rawBrandsResponse.recommendedBrands);
        writer.name("favoriteBrands");
        this.stringListAdapter.toJson(writer, rawBrandsResponse.favoriteBrands);
        writer.name("recommendedBrandsFull");
        this.partnerBrandsAdapter.toJson(writer, rawBrandsResponse.recommendedBrandsFull);
        writer.name("favoriteBrandsFull");
        this.partnerBrandsAdapter.toJson(writer, rawBrandsResponse.favoriteBrandsFull);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RawBrandsResponse)";
    }
}
