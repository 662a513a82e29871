/*
 * Converts NetworkSpecialtyCard.ReferralBonus to and from a four-key JSON object for Moshi.
 * fromJson fills locals from the known keys, sets nothing for the rest, and builds the bonus only
 * when description and pointsCard were both read with non-null values. imageUrl and deeplink stay
 * optional. toJson writes the four keys back in option order and refuses a null value.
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

public final class NetworkSpecialtyCard_ReferralBonusJsonAdapter extends JsonAdapter<NetworkSpecialtyCard.ReferralBonus> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;
    public final JsonAdapter<String> stringNullableAdapter;

    public NetworkSpecialtyCard_ReferralBonusJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        // Branch indices 0 to 3 in fromJson follow this order. Unlike the PointPerDollar content,
        // there is no subDescription key.
        this.options = JsonReader.Options.of("description", "imageUrl", "pointsCard", "deeplink");
        Set<Annotation> annotations = (Set) EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "description");
        // Same String type as stringAdapter, kept as a separate field and used for both optional
        // strings, imageUrl and deeplink. No null check follows its reads.
        this.stringNullableAdapter = moshi.adapter(String.class, annotations, "imageUrl");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, annotations, "pointsCard");
    }

    @Override // JsonAdapter
    public final NetworkSpecialtyCard.ReferralBonus fromJson(JsonReader reader) throws IOException {
        Intrinsics.h(reader, "reader");
        reader.b();
        String description = null;
        String imageUrl = null;
        String deeplink = null;
        NetworkPointCard pointsCard = null;
        // Repeated keys overwrite earlier values, so the last occurrence wins.
        while (reader.f()) {
            int selected = reader.z(this.options);
            if (selected != -1) {
                if (selected == 0) {
                    description = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required key fails here, while a key that never
                    // appears is only caught after the loop.
                    if (description == null) {
                        throw Util.m("description", "description", reader);
                    }
                } else if (selected == 1) {
                    imageUrl = this.stringNullableAdapter.fromJson(reader);
                } else if (selected == 2) {
                    pointsCard = this.pointsCardAdapter.fromJson(reader);
                    if (pointsCard == null) {
                        throw Util.m("pointsCard", "pointsCard", reader);
                    }
                } else if (selected == 3) {
                    deeplink = this.stringNullableAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys, for instance "title", take this branch and set no field.
                reader.J();
                reader.K();
            }
        }
        reader.d();
        // Description is checked first, so an object with neither required key reports
        // description. For {"description":"Invite","pointsCard":{...}} the bonus is built with
        // null imageUrl and deeplink.
        if (description == null) {
            throw Util.g("description", "description", reader);
        } else if (pointsCard != null) {
            return new NetworkSpecialtyCard.ReferralBonus(description, imageUrl, pointsCard, deeplink);
        } else {
            throw Util.g("pointsCard", "pointsCard", reader);
        }
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkSpecialtyCard.ReferralBonus)";
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter writer, NetworkSpecialtyCard.ReferralBonus value) throws IOException {
        Intrinsics.h(writer, "writer");
        // A null bonus throws a NullPointerException instead of being written as JSON null.
        if (value != null) {
            writer.b();
            // All four keys are written in option order, even when the optional strings are null.
            writer.j("description");
            this.stringAdapter.toJson(writer, value.description);
            writer.j("imageUrl");
            this.stringNullableAdapter.toJson(writer, value.imageUrl);
            writer.j("pointsCard");
            this.pointsCardAdapter.toJson(writer, value.pointsCard);
            writer.j("deeplink");
            this.stringNullableAdapter.toJson(writer, value.deeplink);
            writer.e();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
