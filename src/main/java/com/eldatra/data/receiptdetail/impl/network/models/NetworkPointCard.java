/*
 * Holds the points card shown with an earning: an optional background colour, a required icon
 * style and text colour, and a point count. The JSON keys backgroundTint and pointIconStyle map
 * onto backgroundColor and iconStyle through @Json on the constructor and copy parameters.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import points.PointIconStyle;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import y3.a0_2;

@JsonClass(generateAdapter = true)
public final class NetworkPointCard {

    public final String backgroundColor;

    public final PointIconStyle iconStyle;

    public final String textColor;

    public final int points;

    /**
     * iconStyle and textColor are checked for null on construction, so every instance holds them
     * non-null; backgroundColor may be null.
     */
    public NetworkPointCard(@Json(name = "backgroundTint") String backgroundColor, @Json(name = "pointIconStyle") PointIconStyle iconStyle, String textColor, int points) {
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.backgroundColor = backgroundColor;
        this.iconStyle = iconStyle;
        this.textColor = textColor;
        this.points = points;
    }

    public final int hashCode() {
        String backgroundColor = this.backgroundColor;
        // backgroundColor contributes 0 when it is null, before iconStyle is mixed in with the
        // multiplier 31.
        int hashCode = (this.iconStyle.hashCode() + ((backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31)) * 31;
        return Integer.hashCode(this.points) + a0_2.a(this.textColor, hashCode, 31);
    }

    /**
     * Builds a new instance with the same null checks as the constructor and leaves the receiver
     * unchanged.
     */
    public final NetworkPointCard copy(@Json(name = "backgroundTint") String backgroundColor, @Json(name = "pointIconStyle") PointIconStyle iconStyle, String textColor, int points) {
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        return new NetworkPointCard(backgroundColor, iconStyle, textColor, points);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPointCard)) {
            return false;
        }
        NetworkPointCard networkPointCard = (NetworkPointCard) obj;
        // iconStyle is compared by reference with ==, and the other fields by value;
        // backgroundColor may be null on either side.
        return Intrinsics.areEqual(this.backgroundColor, networkPointCard.backgroundColor) && this.iconStyle == networkPointCard.iconStyle && Intrinsics.areEqual(this.textColor, networkPointCard.textColor) && this.points == networkPointCard.points;
    }

    public final String toString() {
        String backgroundColor = this.backgroundColor;
        PointIconStyle iconStyle = this.iconStyle;
        String textColor = this.textColor;
        int points = this.points;
        return "NetworkPointCard(backgroundColor=" + backgroundColor + ", iconStyle=" + iconStyle + ", textColor=" + textColor + ", points=" + points + ")";
    }
}
