/*
 * Reads and writes the JSON object for a club receipt item using Moshi. The constructor builds a
 * thirteen-key table and four delegate adapters once. fromJson matches each incoming key to its
 * index in that table, decodes the value through a delegate, and rejects explicit nulls for every
 * key except loyaltyName. After the object closes, it checks in table order that each required
 * value was seen, and only then calls the Club constructor. toJson writes all thirteen keys back
 * in the same order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkReceiptItemContent_ClubJsonAdapter extends JsonAdapter {
    /**
     * selectName returns positions in this list, so the case numbers 0 to 12 in fromJson depend on
     * its order.
     */
    public final JsonReader.Options options;
    /**
     * Shared by all ten required String keys; nulls are rejected by the checks around each call,
     * not by the adapter.
     */
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<NetworkClubMilestoneData> milestoneDataAdapter;
    /**
     * Built for the primitive boolean type, yet fromJson still checks its result for null before
     * use.
     */
    public final JsonAdapter<Boolean> isInClubAdapter;
    /**
     * A separate String adapter used only for loyaltyName, the one key whose value may be null.
     */
    public final JsonAdapter<String> loyaltyNameAdapter;

    public NetworkReceiptItemContent_ClubJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("clubId", "iconUrl", "clubName", "primaryColor", "accentColor", "bottomText", "milestoneData", "isInClub", "greenCheckmarkUrl", "deeplink", "loyaltyName", "clubIdentifier", "clubPrefix");
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.milestoneDataAdapter = moshi.adapter(NetworkClubMilestoneData.class, noAnnotations, "milestoneData");
        this.isInClubAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isInClub");
        this.loyaltyNameAdapter = moshi.adapter(String.class, noAnnotations, "loyaltyName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NetworkClubMilestoneData milestoneData = null;
        String greenCheckmarkUrl = null;
        String id = null;
        String name = null;
        String bottomText = null;
        String loyaltyName = null;
        String iconUrl = null;
        String primaryColor = null;
        String deeplink = null;
        String clubPrefix = null;
        String accentColor = null;
        Boolean isInClub = null;
        String clubIdentifier = null;
        // Key order in the input does not matter, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their whole value, so extra fields never
                // cause a failure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // A JSON null here throws at once, naming both the property id and the JSON
                    // key clubId.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "clubId", reader);
                    }
                    break;
                case 1:
                    iconUrl = this.idAdapter.fromJson(reader);
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader);
                    }
                    break;
                case 2:
                    name = this.idAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "clubName", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.idAdapter.fromJson(reader);
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    accentColor = this.idAdapter.fromJson(reader);
                    if (accentColor == null) {
                        throw Util.unexpectedNull("accentColor", "accentColor", reader);
                    }
                    break;
                case 5:
                    bottomText = this.idAdapter.fromJson(reader);
                    if (bottomText == null) {
                        throw Util.unexpectedNull("bottomText", "bottomText", reader);
                    }
                    break;
                case 6:
                    milestoneData = this.milestoneDataAdapter.fromJson(reader);
                    if (milestoneData == null) {
                        throw Util.unexpectedNull("milestoneData", "milestoneData", reader);
                    }
                    break;
                case 7:
                    isInClub = this.isInClubAdapter.fromJson(reader);
                    if (isInClub == null) {
                        throw Util.unexpectedNull("isInClub", "isInClub", reader);
                    }
                    break;
                case 8:
                    greenCheckmarkUrl = this.idAdapter.fromJson(reader);
                    if (greenCheckmarkUrl == null) {
                        throw Util.unexpectedNull("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
                    }
                    break;
                case 9:
                    deeplink = this.idAdapter.fromJson(reader);
                    if (deeplink == null) {
                        throw Util.unexpectedNull("deeplink", "deeplink", reader);
                    }
                    break;
                case 10:
                    // No null check here: a null or absent loyaltyName reaches the constructor as
                    // null.
                    loyaltyName = this.loyaltyNameAdapter.fromJson(reader);
                    break;
                case 11:
                    clubIdentifier = this.idAdapter.fromJson(reader);
                    if (clubIdentifier == null) {
                        throw Util.unexpectedNull("clubIdentifier", "clubIdentifier", reader);
                    }
                    break;
                case 12:
                    clubPrefix = this.idAdapter.fromJson(reader);
                    if (clubPrefix == null) {
                        throw Util.unexpectedNull("clubPrefix", "clubPrefix", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing keys are reported one at a time in table order. An object lacking both iconUrl
        // and deeplink fails naming iconUrl.
        if (id == null) {
            throw Util.missingProperty("id", "clubId", reader);
        }
        if (iconUrl == null) {
            throw Util.missingProperty("iconUrl", "iconUrl", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "clubName", reader);
        }
        if (primaryColor == null) {
            throw Util.missingProperty("primaryColor", "primaryColor", reader);
        }
        if (accentColor == null) {
            throw Util.missingProperty("accentColor", "accentColor", reader);
        }
        if (bottomText == null) {
            throw Util.missingProperty("bottomText", "bottomText", reader);
        }
        if (milestoneData == null) {
            throw Util.missingProperty("milestoneData", "milestoneData", reader);
        } else if (isInClub == null) {
            throw Util.missingProperty("isInClub", "isInClub", reader);
        } else if (greenCheckmarkUrl == null) {
            throw Util.missingProperty("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
        } else if (deeplink == null) {
            throw Util.missingProperty("deeplink", "deeplink", reader);
        } else if (clubIdentifier == null) {
            throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader);
        } else if (clubPrefix != null) {
            // isInClub is unboxed safely here, because the branch above has already thrown if it
            // was null.
            return new NetworkReceiptItemContent.Club(id, iconUrl, name, primaryColor, accentColor, bottomText, milestoneData, isInClub.booleanValue(), greenCheckmarkUrl, deeplink, loyaltyName, clubIdentifier, clubPrefix);
        } else {
            throw Util.missingProperty("clubPrefix", "clubPrefix", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkReceiptItemContent.Club club = (NetworkReceiptItemContent.Club) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails fast; callers needing null support wrap this adapter with nullSafe().
        Objects.requireNonNull(club, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("clubId");
        this.idAdapter.toJson(writer, club.clubId);
        writer.name("iconUrl");
        this.idAdapter.toJson(writer, club.iconUrl);
        writer.name("clubName");
        this.idAdapter.toJson(writer, club.clubName);
        writer.name("primaryColor");
        this.idAdapter.toJson(writer, club.primaryColor);
        writer.name("accentColor");
        this.idAdapter.toJson(writer, club.accentColor);
        writer.name("bottomText");
        this.idAdapter.toJson(writer, club.bottomText);
        writer.name("milestoneData");
        this.milestoneDataAdapter.toJson(writer, club.milestoneData);
        writer.name("isInClub");
        // writes the isInClub value, then the next field name
        hp.b_2.c(club.isInClub, this.isInClubAdapter, writer, "greenCheckmarkUrl");
        this.idAdapter.toJson(writer, club.greenCheckmarkUrl);
        writer.name("deeplink");
        this.idAdapter.toJson(writer, club.deeplink);
        writer.name("loyaltyName");
        // loyaltyName may be null; whether its key is then written depends on the writer's
        // serializeNulls setting.
        this.loyaltyNameAdapter.toJson(writer, club.loyaltyName);
        writer.name("clubIdentifier");
        this.idAdapter.toJson(writer, club.clubIdentifier);
        writer.name("clubPrefix");
        this.idAdapter.toJson(writer, club.clubPrefix);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptItemContent.Club)";
    }
}
