/*
 * Converts PartnerBrandResponse to and from a JSON object with eleven keys. Eight string keys
 * share one String adapter, and the two boolean keys share an adapter qualified with
 * DefaultBooleanAnnotation. fromJson tracks only the two booleans in a bitmask. When both were
 * present it calls the public constructor; otherwise it calls a reflective defaults constructor
 * cached in a volatile field. toJson writes the keys in options order, with a helper handling the
 * two booleans.
 */
package com.lanlevan.lanlevan.models.brand;

import com.eldatra.corrections.data.impl.models.PartnerBrandResponse;

import booleanfields.BooleanFieldWriter;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PartnerBrandResponseJsonAdapter extends JsonAdapter<PartnerBrandResponse> {
    public volatile Constructor<PartnerBrandResponse> cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> popularityRankAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public PartnerBrandResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "logoUrl", "category", "cpgName", "websiteUrl", "barcode", "romanceText", "topBrandImageUrl", "topBrand", "mobileFlyIn", "popularityRank");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.setOf(new DefaultBooleanAnnotation()), "topBrand");
        this.popularityRankAdapter = moshi.adapter(Integer.class, emptySet, "popularityRank");
    }

    @Override // moshi.JsonAdapter
    public PartnerBrandResponse fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bit 8 stands for topBrand and bit 9 for mobileFlyIn, matching their option indexes.
            // String keys and popularityRank are not tracked and stay null when absent.
            int i = -1;
            // Both booleans start as FALSE rather than null because the reflective constructor
            // takes primitive booleans, and null there would fail. The mask decides whether FALSE
            // or the constructor's default is used.
            Boolean topBrand = Boolean.FALSE;
            String name = null;
            String logoUrl = null;
            String category = null;
            String cpgName = null;
            String websiteUrl = null;
            String barcode = null;
            String romanceText = null;
            String topBrandImageUrl = null;
            Integer popularityRank = null;
            // Shares the FALSE instance with topBrand. Reassigning topBrand later rebinds only
            // that variable, so this one is unaffected.
            Boolean mobileFlyIn = topBrand;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        logoUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        category = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        cpgName = this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        websiteUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        barcode = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        romanceText = this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        topBrandImageUrl = this.stringAdapter.fromJson(reader);
                        break;
                    case 8:
                        topBrand = this.booleanAdapter.fromJson(reader);
                        if (topBrand == null) {
                            // A JSON null cannot become a primitive boolean, so it fails instead
                            // of falling back to a default.
                            throw Util.unexpectedNull("topBrand", "topBrand", reader);
                        }
                        i &= -257;
                        break;
                    case 9:
                        mobileFlyIn = this.booleanAdapter.fromJson(reader);
                        if (mobileFlyIn == null) {
                            throw Util.unexpectedNull("mobileFlyIn", "mobileFlyIn", reader);
                        }
                        i &= -513;
                        break;
                    case 10:
                        popularityRank = this.popularityRankAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -769 is -1 - 256 - 512, meaning both booleans were present. Example: only "topBrand"
            // present gives -1 & -257 = -257, so bit 9 asks the constructor to default
            // mobileFlyIn.
            if (i == -769) {
                return new PartnerBrandResponse(name, logoUrl, category, cpgName, websiteUrl, barcode, romanceText, topBrandImageUrl, topBrand.booleanValue(), mobileFlyIn.booleanValue(), popularityRank);
            }
            Constructor<PartnerBrandResponse> constructor = this.cachedConstructor;
            if (constructor == null) {
                // Eleven field types, then the int mask and the marker type. These must match
                // PartnerBrandResponse's defaults constructor, or NoSuchMethodException is thrown.
                constructor = PartnerBrandResponse.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // Thirteen arguments: the eleven fields in options order, the mask, and a null marker.
            PartnerBrandResponse newInstance = constructor.newInstance(name, logoUrl, category, cpgName, websiteUrl, barcode, romanceText, topBrandImageUrl, topBrand, mobileFlyIn, popularityRank, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, PartnerBrandResponse partnerBrandResponse) throws IOException {
        // A null response is rejected. Wrap the adapter with nullSafe() to write null.
        Objects.requireNonNull(partnerBrandResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, partnerBrandResponse.name);
        writer.name("logoUrl");
        this.stringAdapter.toJson(writer, partnerBrandResponse.logoUrl);
        writer.name("category");
        this.stringAdapter.toJson(writer, partnerBrandResponse.category);
        writer.name("cpgName");
        this.stringAdapter.toJson(writer, partnerBrandResponse.cpgName);
        writer.name("websiteUrl");
        this.stringAdapter.toJson(writer, partnerBrandResponse.websiteUrl);
        writer.name("barcode");
        this.stringAdapter.toJson(writer, partnerBrandResponse.barcode);
        writer.name("romanceText");
        this.stringAdapter.toJson(writer, partnerBrandResponse.romanceText);
        writer.name("topBrandImageUrl");
        this.stringAdapter.toJson(writer, partnerBrandResponse.topBrandImageUrl);
        writer.name("topBrand");
        // No separate name call comes before "mobileFlyIn" or "popularityRank". Each is passed as
        // the last argument to the helper, so reordering keys means changing these arguments too.
        BooleanFieldWriter.writeThenName(partnerBrandResponse.topBrand, this.booleanAdapter, writer, "mobileFlyIn");
        BooleanFieldWriter.writeThenName(partnerBrandResponse.mobileFlyIn, this.booleanAdapter, writer, "popularityRank");
        this.popularityRankAdapter.toJson(writer, partnerBrandResponse.popularityRank);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PartnerBrandResponse)";
    }

    // Passes reflection and I/O failures on unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
