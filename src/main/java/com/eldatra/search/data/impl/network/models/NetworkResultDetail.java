/*
 * Search result detail with four required strings and an optional Integer points, with value-style
 * equals, hashCode, toString and copy. The constructor and copy both reject null for any of the
 * four strings, so a built instance can hold null only in points. The subtitle field is named
 * subTitle in JSON, and the generated adapter uses that key for both reading and writing.
 */
package com.eldatra.search.data.impl.network.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import stringend.BuilderFinisher;

import stringstart.BuilderStarter;

@JsonClass(generateAdapter = true)
public final class NetworkResultDetail {

    public final String highlightColor;

    public final String imageUrl;

    public final Integer points;

    public final String subtitle;

    public final String title;

    public NetworkResultDetail(String highlightColor, String imageUrl, Integer points, @Json(name = "subTitle") String subtitle, String title) {
        Intrinsics.checkNotNullParameter(highlightColor, "highlightColor");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.highlightColor = highlightColor;
        this.imageUrl = imageUrl;
        this.points = points;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal instances hash alike;
        // points counts as 0 when null, and the other four need no null guard because the
        // constructor forbids null there.
        return this.title.hashCode() + HashCombiner.combine(this.subtitle, (HashCombiner.combine(this.imageUrl, this.highlightColor.hashCode() * 31, 31) + (this.points == null ? 0 : this.points.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        String highlightColor = this.highlightColor;
        String imageUrl = this.imageUrl;
        Integer points = this.points;
        String subtitle = this.subtitle;
        String title = this.title;
        // The field-name labels in these literals and in the BuilderStarter and BuilderFinisher
        // arguments must follow any field rename.
        StringBuilder builder = BuilderStarter.start("NetworkResultDetail(highlightColor=", highlightColor, ", imageUrl=", imageUrl, ", points=");
        builder.append(points);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", title=");
        return BuilderFinisher.finish(builder, title, ")");
    }

    /**
     * Returns a new instance with exactly the given values, checked the same way as the
     * constructor; the receiver is left unchanged.
     */
    public final NetworkResultDetail copy(String highlightColor, String imageUrl, Integer points, @Json(name = "subTitle") String subtitle, String title) {
        Intrinsics.checkNotNullParameter(highlightColor, "highlightColor");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        return new NetworkResultDetail(highlightColor, imageUrl, points, subtitle, title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResultDetail)) {
            return false;
        }
        NetworkResultDetail networkResultDetail = (NetworkResultDetail) other;
        // areEqual handles the nullable points, so two instances that both have points null can
        // still be equal.
        return Intrinsics.areEqual(this.highlightColor, networkResultDetail.highlightColor) && Intrinsics.areEqual(this.imageUrl, networkResultDetail.imageUrl) && Intrinsics.areEqual(this.points, networkResultDetail.points) && Intrinsics.areEqual(this.subtitle, networkResultDetail.subtitle) && Intrinsics.areEqual(this.title, networkResultDetail.title);
    }
}
