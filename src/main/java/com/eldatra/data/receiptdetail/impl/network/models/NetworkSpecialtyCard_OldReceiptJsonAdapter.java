/*
 * Turns JSON objects into NetworkSpecialtyCard.OldReceipt values and back with Moshi. The
 * constructor prepares the key table and three delegate adapters. fromJson reads keys in any order
 * and rejects explicit nulls for description, subDescription, pointIconStyle and backgroundColor.
 * It then checks that all four were present before building the card; iconUrl is the only optional
 * field. toJson writes the five keys in table order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import icons.PointIconStyle;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class NetworkSpecialtyCard_OldReceiptJsonAdapter extends JsonAdapter<NetworkSpecialtyCard.OldReceipt> {

    /**
     * Used only for iconUrl. fromJson applies no null check to its result, so iconUrl may be null
     * or absent.
     */
    public final JsonAdapter<String> iconUrlAdapter;

    /**
     * Reads description, subDescription and backgroundColor; fromJson throws if it returns null
     * for any of the three.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonReader.KeyOptions options;

    public final JsonAdapter<PointIconStyle> pointIconStyleAdapter;

    public NetworkSpecialtyCard_OldReceiptJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 4 follow this order and are the numbers the nested tests in fromJson
        // compare against.
        this.options = JsonReader.KeyOptions.of("iconUrl", "description", "subDescription", "pointIconStyle", "backgroundColor");
        this.iconUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "iconUrl");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.pointIconStyleAdapter = moshi.adapter(PointIconStyle.class, EmptySet.INSTANCE, "pointIconStyle");
    }

    @Override
    public final NetworkSpecialtyCard.OldReceipt fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str1 = null;
        String str2 = null;
        String str3 = null;
        PointIconStyle pointIconStyle = null;
        String str4 = null;
        while (reader.hasNext()) {
            // -1 falls to the skip at the bottom of the loop, while 0 to 4 each fill one local.
            // Indices 3 and 4 share one branch that ends with a single continue. A repeated key
            // overwrites the earlier value.
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                pointIconStyle = this.pointIconStyleAdapter.fromJson(reader);
                                if (pointIconStyle == null)
                                    throw Util.unexpectedNull("pointIconStyle", "pointIconStyle", reader);
                            } else if (i == 4) {
                                str4 = this.nullableStringAdapter.fromJson(reader);
                                if (str4 == null)
                                    throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader);
                            }
                            continue;
                        }
                        str3 = this.nullableStringAdapter.fromJson(reader);
                        if (str3 == null)
                            throw Util.unexpectedNull("subDescription", "subDescription", reader);
                        continue;
                    }
                    str2 = this.nullableStringAdapter.fromJson(reader);
                    if (str2 == null)
                        throw Util.unexpectedNull("description", "description", reader);
                    continue;
                }
                // A JSON null here just leaves iconUrl null.
                str1 = this.iconUrlAdapter.fromJson(reader);
                continue;
            }
            // unknown key: skip both the name and its value
            reader.skipKey();
            reader.skipValue();
        }
        reader.endObject();
        // Each required field still null after the object closes was absent. For example, an
        // object with only iconUrl and description passes the first check and then fails on
        // subDescription.
        if (str2 == null)
            throw Util.missingProperty("description", "description", reader);
        if (str3 == null)
            throw Util.missingProperty("subDescription", "subDescription", reader);
        if (pointIconStyle == null)
            throw Util.missingProperty("pointIconStyle", "pointIconStyle", reader);
        if (str4 == null)
            throw Util.missingProperty("backgroundColor", "backgroundColor", reader);
        NetworkSpecialtyCard.OldReceipt oldReceipt = new NetworkSpecialtyCard.OldReceipt(str1, str2, str3, pointIconStyle, str4);
        return oldReceipt;
    }

    /**
     * Whether null-valued pairs are written depends on the writer's serializeNulls. Of the cards
     * fromJson builds, only iconUrl can be null. A null card throws unless the adapter is wrapped
     * with nullSafe.
     */
    @Override
    public final void toJson(JsonWriter writer, NetworkSpecialtyCard.OldReceipt value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("iconUrl");
            this.iconUrlAdapter.toJson(writer, value_.iconUrl);
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, value_.description);
            writer.name("subDescription");
            this.nullableStringAdapter.toJson(writer, value_.subDescription);
            writer.name("pointIconStyle");
            this.pointIconStyleAdapter.toJson(writer, value_.pointIconStyle);
            writer.name("backgroundColor");
            this.nullableStringAdapter.toJson(writer, value_.backgroundColor);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns a fixed label naming the target type.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter(");
        sb2.append("NetworkSpecialtyCard.OldReceipt");
        sb2.append(')');
        return sb2.toString();
    }
}
