/*
 * Converts FullBodyContent to and from a JSON object with fifteen keys. Ten string fields share
 * one String adapter. The string list and each nested type get their own adapter from Moshi.
 * fromJson reads keys in any order into locals that start as null, skips unknown keys and then
 * calls the constructor positionally. toJson writes every key in the same order as the option
 * list. The JSON keys "clubMetaData", "socialUser" and "multipleProfilesRow" differ from the field
 * names, so both directions must keep using these exact strings.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.CircleImageRow;
import com.eldatra.social.data.api.models.IconRow;
import com.eldatra.social.data.api.models.MultipleFriendsRow;
import com.eldatra.data.social.api.models.clubs.ClubMetadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

public final class FullBodyContentJsonAdapter extends JsonAdapter<FullBodyContent> {
    public final JsonAdapter<CircleImageRow> circleImageRowAdapter;
    public final JsonAdapter<ClubMetadata> clubMetadataAdapter;
    public final JsonAdapter<IconRow> iconRowAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<MultipleFriendsRow> multipleFriendsRowAdapter;
    /**
     * Reused for all ten String fields, since an adapter keeps no per-field state.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<UserProfileResponse> userProfileAdapter;

    public FullBodyContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position (0 to 14) is the case number in fromJson's switch; inserting or
        // reordering a name here needs the same change there.
        JsonReader.Options options = JsonReader.Options.of("pointsEarned", "logoImageUrl", "backgroundImageUrl", "text", "textColor", "caption", "captionColor", "imageUrl", "imageUrls", "contentColor", "iconRow", "circleImageRow", "clubMetaData", "socialUser", "multipleProfilesRow");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pointsEarned");
        this.stringAdapter = stringAdapter;
        // Types.newParameterizedType builds the List<String> type so Moshi picks an adapter for
        // strings inside a list rather than a raw List.
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "imageUrls");
        this.stringListAdapter = stringListAdapter;
        JsonAdapter<IconRow> iconRowAdapter = moshi.adapter(IconRow.class, EmptySet.INSTANCE, "iconRow");
        this.iconRowAdapter = iconRowAdapter;
        JsonAdapter<CircleImageRow> circleImageRowAdapter = moshi.adapter(CircleImageRow.class, EmptySet.INSTANCE, "circleImageRow");
        this.circleImageRowAdapter = circleImageRowAdapter;
        JsonAdapter<ClubMetadata> clubMetadataAdapter = moshi.adapter(ClubMetadata.class, EmptySet.INSTANCE, "clubMetaData");
        this.clubMetadataAdapter = clubMetadataAdapter;
        // The final string is the property name for error messages; it is the field name, while
        // the key actually read is "socialUser".
        JsonAdapter<UserProfileResponse> userProfileAdapter = moshi.adapter(UserProfileResponse.class, EmptySet.INSTANCE, "userProfile");
        this.userProfileAdapter = userProfileAdapter;
        JsonAdapter<MultipleFriendsRow> multipleFriendsRowAdapter = moshi.adapter(MultipleFriendsRow.class, EmptySet.INSTANCE, "multipleFriendsRow");
        this.multipleFriendsRowAdapter = multipleFriendsRowAdapter;
    }

    @Override
    public FullBodyContent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String pointsEarned = null;
        String logoImageUrl = null;
        String backgroundImageUrl = null;
        String text = null;
        String textColor = null;
        String caption = null;
        String captionColor = null;
        String imageUrl = null;
        List<String> list = null;
        String contentColor = null;
        IconRow iconRow = null;
        CircleImageRow circleImageRow = null;
        ClubMetadata clubMetadata = null;
        UserProfileResponse userProfileResponse = null;
        MultipleFriendsRow multipleFriendsRow = null;
        while (reader.hasNext()) {
            // Case -1 is a name not in the options; its value is skipped whole. Every case uses
            // continue to go straight to the next key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    pointsEarned = this.stringAdapter.fromJson(reader);
                    continue;
                case 1:
                    logoImageUrl = this.stringAdapter.fromJson(reader);
                    continue;
                case 2:
                    backgroundImageUrl = this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    text = this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    textColor = this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    caption = this.stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    captionColor = this.stringAdapter.fromJson(reader);
                    continue;
                case 7:
                    imageUrl = this.stringAdapter.fromJson(reader);
                    continue;
                case 8:
                    // A JSON null here leaves imageUrls null rather than an empty list.
                    list = this.stringListAdapter.fromJson(reader);
                    continue;
                case 9:
                    contentColor = this.stringAdapter.fromJson(reader);
                    continue;
                case 10:
                    iconRow = this.iconRowAdapter.fromJson(reader);
                    continue;
                case 11:
                    circleImageRow = this.circleImageRowAdapter.fromJson(reader);
                    continue;
                case 12:
                    clubMetadata = this.clubMetadataAdapter.fromJson(reader);
                    continue;
                case 13:
                    userProfileResponse = this.userProfileAdapter.fromJson(reader);
                    continue;
                case 14:
                    multipleFriendsRow = this.multipleFriendsRowAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Keys absent from the input stay null, and for repeated keys the last value wins.
        return new FullBodyContent(pointsEarned, logoImageUrl, backgroundImageUrl, text, textColor, caption, captionColor, imageUrl, list, contentColor, iconRow, circleImageRow, clubMetadata, userProfileResponse, multipleFriendsRow);
    }

    @Override
    public void toJson(JsonWriter writer, FullBodyContent fullBodyContent) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; nullable use needs the nullSafe wrapper.
        Objects.requireNonNull(fullBodyContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Names are written in option-list order, so output read back by fromJson fills the same
        // fields.
        writer.name("pointsEarned");
        this.stringAdapter.toJson(writer, fullBodyContent.pointsEarned);
        writer.name("logoImageUrl");
        this.stringAdapter.toJson(writer, fullBodyContent.logoImageUrl);
        writer.name("backgroundImageUrl");
        this.stringAdapter.toJson(writer, fullBodyContent.backgroundImageUrl);
        writer.name("text");
        this.stringAdapter.toJson(writer, fullBodyContent.text);
        writer.name("textColor");
        this.stringAdapter.toJson(writer, fullBodyContent.textColor);
        writer.name("caption");
        this.stringAdapter.toJson(writer, fullBodyContent.caption);
        writer.name("captionColor");
        this.stringAdapter.toJson(writer, fullBodyContent.captionColor);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, fullBodyContent.imageUrl);
        writer.name("imageUrls");
        this.stringListAdapter.toJson(writer, fullBodyContent.imageUrls);
        writer.name("contentColor");
        this.stringAdapter.toJson(writer, fullBodyContent.contentColor);
        writer.name("iconRow");
        this.iconRowAdapter.toJson(writer, fullBodyContent.iconRow);
        writer.name("circleImageRow");
        this.circleImageRowAdapter.toJson(writer, fullBodyContent.circleImageRow);
        // Must stay "clubMetaData" with capital D, the key fromJson matches at index 12.
        writer.name("clubMetaData");
        this.clubMetadataAdapter.toJson(writer, fullBodyContent.clubMetadata);
        writer.name("socialUser");
        this.userProfileAdapter.toJson(writer, fullBodyContent.userProfile);
        writer.name("multipleProfilesRow");
        this.multipleFriendsRowAdapter.toJson(writer, fullBodyContent.multipleFriendsRow);
        writer.endObject();
    }

    public String toString() {
        // The number is only an initial capacity hint.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("FullBodyContent");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
