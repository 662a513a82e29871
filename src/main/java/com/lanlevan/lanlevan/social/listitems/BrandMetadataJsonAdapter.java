/*
 * Converts BrandMetadata to and from JSON objects for Moshi using six keys. fromJson takes the
 * keys in any order, leaves the four string and integer fields null when they are missing, and
 * starts both flags at false. A bit mask records which flags actually appeared and decides whether
 * BrandMetadata is built with its plain constructor or with its default-argument constructor,
 * which is looked up once by reflection and cached. toJson writes all six keys from the getters,
 * and sneakyThrow rethrows any failure unchanged.
 */
package com.lanlevan.lanlevan.social.listitems;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class BrandMetadataJsonAdapter extends JsonAdapter<BrandMetadata> {
    /**
     * Filled by the first read that misses either flag and reused after that; volatile makes the
     * stored constructor visible across threads.
     */
    public volatile Constructor<BrandMetadata> constructorCache;
    /**
     * Each key's position is its case number in fromJson, from 0 for "brandName" to 5 for
     * "disallowNavigation".
     */
    public final JsonReader.Options options;
    /**
     * Reused for brandId and imageUrl; none of the three strings is null-checked.
     */
    public final JsonAdapter<String> brandNameAdapter;
    public final JsonAdapter<Integer> pointTotalAdapter;
    /**
     * Primitive boolean adapter shared by both flag keys.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public BrandMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("brandName", "brandId", "pointTotal", "imageUrl", "hideInCollapsedView", "disallowNavigation");
        this.brandNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "brandName");
        this.pointTotalAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pointTotal");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hideInCollapsedView");
    }

    @Override
    public final BrandMetadata fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder for flags that never appear; if a flag is missing, the mask sends
            // construction through the default-argument constructor, which ignores this value for
            // that flag.
            Boolean defaultValue = Boolean.FALSE;
            reader.beginObject();
            int i = -1;
            String brandName = null;
            String brandId = null;
            Integer pointTotal = null;
            String imageUrl = null;
            Boolean hideInCollapsedView = defaultValue;
            Boolean disallowNavigation = hideInCollapsedView;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        brandName = this.brandNameAdapter.fromJson(reader);
                        continue;
                    case 1:
                        brandId = this.brandNameAdapter.fromJson(reader);
                        continue;
                    case 2:
                        pointTotal = this.pointTotalAdapter.fromJson(reader);
                        continue;
                    case 3:
                        imageUrl = this.brandNameAdapter.fromJson(reader);
                        continue;
                    case 4:
                        hideInCollapsedView = this.booleanAdapter.fromJson(reader);
                        // A JSON null for a flag is rejected, since the constructor parameter is a
                        // primitive boolean.
                        if (hideInCollapsedView == null) {
                            throw Util.unexpectedNull("hideInCollapsedView", "hideInCollapsedView", reader);
                        }
                        // Clears bit 4 (value 16): -1 & ~16 = -17.
                        i &= -17;
                        continue;
                    case 5:
                        disallowNavigation = this.booleanAdapter.fromJson(reader);
                        if (disallowNavigation == null) {
                            throw Util.unexpectedNull("disallowNavigation", "disallowNavigation", reader);
                        }
                        // Clears bit 5 (value 32); with both flags read, -1 & ~16 & ~32 = -49.
                        i &= -33;
                        continue;
                }
            }
            reader.endObject();
            // -49 means both flags were present, so the plain constructor gets the values as read;
            // if only hideInCollapsedView appeared, i is -17, bit 5 stays set, and the reflective
            // path lets BrandMetadata supply disallowNavigation.
            if (i == -49) {
                return new BrandMetadata(brandName, brandId, pointTotal, imageUrl, hideInCollapsedView.booleanValue(), disallowNavigation.booleanValue());
            }
            Constructor<BrandMetadata> constructor = this.constructorCache;
            if (constructor == null) {
                // The six field types, then an int mask and the marker type, the shape of a Kotlin
                // default-argument constructor.
                constructor = BrandMetadata.class.getDeclaredConstructor(String.class, String.class, Integer.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Reflection unboxes the two Booleans into the primitive slots, and the final null
            // fills the marker parameter.
            Object newInstance = constructor.newInstance(brandName, brandId, pointTotal, imageUrl, hideInCollapsedView, disallowNavigation, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (BrandMetadata) newInstance;
        } catch (Throwable thrown) {
            // JSON errors from the checks above and reflection errors such as
            // NoSuchMethodException or InvocationTargetException leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, BrandMetadata value_) throws IOException {
        BrandMetadata brandMetadata = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(brandMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("brandName");
        this.brandNameAdapter.toJson(writer, brandMetadata.getBrandName());
        writer.name("brandId");
        this.brandNameAdapter.toJson(writer, brandMetadata.getBrandId());
        writer.name("pointTotal");
        this.pointTotalAdapter.toJson(writer, brandMetadata.getPointTotal());
        writer.name("imageUrl");
        this.brandNameAdapter.toJson(writer, brandMetadata.getImageUrl());
        writer.name("hideInCollapsedView");
        // The primitive getter values are boxed so that the shared Boolean adapter can write them.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(brandMetadata.getHideInCollapsedView()));
        writer.name("disallowNavigation");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(brandMetadata.getDisallowNavigation()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BrandMetadata)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
