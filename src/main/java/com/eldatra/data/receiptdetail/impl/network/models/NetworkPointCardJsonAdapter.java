/*
 * Reads and writes NetworkPointCard as a JSON object keyed backgroundTint, pointIconStyle,
 * textColor and points. fromJson reads the keys in any order into local variables and ignores
 * unknown keys. After the object closes it requires pointIconStyle, textColor and points, while
 * backgroundTint may be absent or null. toJson writes the four keys back under their JSON names.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import points.PointIconStyle;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkPointCardJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> backgroundTintAdapter;
    public final JsonAdapter<PointIconStyle> iconStyleAdapter;
    /**
     * Positions 0 to 3 are the indices tested in fromJson; for the first two, the JSON names here
     * differ from the field names.
     */
    public final JsonReader.Options options = JsonReader.Options.of("backgroundTint", "pointIconStyle", "textColor", "points");
    public final JsonAdapter<Integer> pointsAdapter;
    public final JsonAdapter<String> textColorAdapter;

    public NetworkPointCardJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> cls = String.class;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.backgroundTintAdapter = moshi.adapter(cls, emptySet, "backgroundColor");
        this.iconStyleAdapter = moshi.adapter(PointIconStyle.class, emptySet, "iconStyle");
        this.textColorAdapter = moshi.adapter(String.class, emptySet, "textColor");
        // Integer.TYPE requests Moshi's primitive int adapter.
        this.pointsAdapter = moshi.adapter(Integer.TYPE, emptySet, "points");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer points = null;
        String textColor = null;
        PointIconStyle iconStyle = null;
        String backgroundColor = null;
        // A repeated key overwrites its earlier value.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (points = this.pointsAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("points", "points", reader);
                            }
                        } else if ((textColor = this.textColorAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("textColor", "textColor", reader);
                        }
                    } else if ((iconStyle = this.iconStyleAdapter.fromJson(reader)) == null) {
                        // Errors for iconStyle carry both the field name and the JSON key
                        // pointIconStyle.
                        throw Util.unexpectedNull("iconStyle", "pointIconStyle", reader);
                    }
                } else {
                    // Only backgroundTint accepts JSON null, and it is stored without a check.
                    backgroundColor = this.backgroundTintAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in the order pointIconStyle, textColor, points, and the first
        // absent one is reported. Example: {"textColor":"#FFFFFF","points":50} plus a valid
        // pointIconStyle yields a card with a null backgroundColor and 50 points.
        if (iconStyle == null) {
            throw Util.missingProperty("iconStyle", "pointIconStyle", reader);
        } else if (textColor == null) {
            throw Util.missingProperty("textColor", "textColor", reader);
        } else if (points != null) {
            // points is unboxed to int here, and the constructor repeats the null checks on
            // iconStyle and textColor.
            return new NetworkPointCard(backgroundColor, iconStyle, textColor, points.intValue());
        } else {
            throw Util.missingProperty("points", "points", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkPointCard networkPointCard = (NetworkPointCard) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is rejected instead of being written as JSON null.
        Objects.requireNonNull(networkPointCard, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("backgroundTint");
        // backgroundColor is written even when it is null; the string adapter decides what a null
        // becomes.
        this.backgroundTintAdapter.toJson(writer, networkPointCard.backgroundColor);
        writer.name("pointIconStyle");
        this.iconStyleAdapter.toJson(writer, networkPointCard.iconStyle);
        writer.name("textColor");
        this.textColorAdapter.toJson(writer, networkPointCard.textColor);
        writer.name("points");
        // writes the points value and closes the object
        if_.a_2.a(networkPointCard.points, this.pointsAdapter, writer);
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkPointCard)";
    }
}
