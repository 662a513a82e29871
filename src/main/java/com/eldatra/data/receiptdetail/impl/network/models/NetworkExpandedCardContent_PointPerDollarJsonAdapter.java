/*
 * Converts between JSON objects and NetworkExpandedCardContent.PointPerDollar values for Moshi.
 * The constructor fixes the five accepted key names and gets one adapter per value type from the
 * Moshi instance. fromJson then loops over the object's keys, sends each known value to its
 * adapter, and builds the result only when both required fields, description and pointsCard, hold
 * non-null values. toJson writes all five keys back in option order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkExpandedCardContent_PointPerDollarJsonAdapter extends JsonAdapter<NetworkExpandedCardContent.PointPerDollar> {
    /**
     * Key names in the order the branch indices in fromJson expect: 0 is description and 4 is
     * deeplink. Reordering this list means renumbering those branches.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> descriptionAdapter;
    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;
    /**
     * Despite its name, this one String adapter also reads and writes imageUrl and deeplink. Those
     * two fields are optional, so no null check follows their reads.
     */
    public final JsonAdapter<String> subDescriptionAdapter;

    public NetworkExpandedCardContent_PointPerDollarJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        this.options = JsonReader.Options.of("description", "subDescription", "imageUrl", "pointsCard", "deeplink");
        Set<Annotation> annotations = (Set) EmptySet.INSTANCE;
        this.descriptionAdapter = moshi.adapter(String.class, annotations, "description");
        this.subDescriptionAdapter = moshi.adapter(String.class, annotations, "subDescription");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, annotations, "pointsCard");
    }

    @Override // JsonAdapter
    public final NetworkExpandedCardContent.PointPerDollar fromJson(JsonReader reader) throws IOException {
        Intrinsics.h(reader, "reader");
        reader.b();
        String description = null;
        String subDescription = null;
        String imageUrl = null;
        NetworkPointCard pointsCard = null;
        String deeplink = null;
        // Each value lands in a local variable. A key that appears twice simply overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.f()) {
            int selected = reader.z(this.options);
            if (selected != -1) {
                if (selected == 0) {
                    description = this.descriptionAdapter.fromJson(reader);
                    // Description and pointsCard are required. An explicit JSON null throws here
                    // at once, while a key that never appears is only caught after the loop.
                    if (description == null) {
                        throw Util.m("description", "description", reader);
                    }
                } else if (selected == 1) {
                    subDescription = this.subDescriptionAdapter.fromJson(reader);
                } else if (selected == 2) {
                    imageUrl = this.subDescriptionAdapter.fromJson(reader);
                } else if (selected == 3) {
                    pointsCard = this.pointsCardAdapter.fromJson(reader);
                    if (pointsCard == null) {
                        throw Util.m("pointsCard", "pointsCard", reader);
                    }
                } else if (selected == 4) {
                    deeplink = this.subDescriptionAdapter.fromJson(reader);
                }
            } else {
                // Keys not in the option list, for example "badge", take this branch and set no
                // field.
                reader.J();
                reader.K();
            }
        }
        reader.d();
        // The checks run in this order, so an object lacking both required keys reports
        // description, not pointsCard. For {"description":"2x","pointsCard":{...}} both checks
        // pass, and subDescription, imageUrl and deeplink stay null.
        if (description == null) {
            throw Util.g("description", "description", reader);
        } else if (pointsCard != null) {
            return new NetworkExpandedCardContent.PointPerDollar(description, subDescription, imageUrl, pointsCard, deeplink);
        } else {
            throw Util.g("pointsCard", "pointsCard", reader);
        }
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkExpandedCardContent.PointPerDollar)";
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter writer, NetworkExpandedCardContent.PointPerDollar value) throws IOException {
        Intrinsics.h(writer, "writer");
        // A null value never becomes JSON null here; it falls through to the NullPointerException
        // below.
        if (value != null) {
            writer.b();
            // Keys are written in the same order as the option list, and all five are always
            // written, including the optional ones.
            writer.j("description");
            this.descriptionAdapter.toJson(writer, value.description);
            writer.j("subDescription");
            this.subDescriptionAdapter.toJson(writer, value.subDescription);
            writer.j("imageUrl");
            this.subDescriptionAdapter.toJson(writer, value.imageUrl);
            writer.j("pointsCard");
            this.pointsCardAdapter.toJson(writer, value.pointsCard);
            writer.j("deeplink");
            this.subDescriptionAdapter.toJson(writer, value.deeplink);
            writer.e();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
