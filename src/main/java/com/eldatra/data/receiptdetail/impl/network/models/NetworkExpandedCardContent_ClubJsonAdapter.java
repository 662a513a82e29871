/*
 * Converts a single Club card between JSON and NetworkExpandedCardContent.Club using Moshi. The
 * constructor resolves the member adapters once, and every read and write reuses them. fromJson
 * collects each recognised key into a local variable while it walks the object. Once the object is
 * closed, it checks required fields in a fixed order, then calls the Club constructor. toJson
 * writes the thirteen keys in the same order as the options table, using the JSON names rather
 * than the constructor parameter names.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import adapterhelpers.AdapterWrites;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkExpandedCardContent_ClubJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, and the switch in fromJson keys off that
     * position. Reordering or inserting a name here therefore shifts which case handles which key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("clubId", "iconUrl", "clubName", "primaryColor", "accentColor", "bottomText", "milestoneData", "isInClub", "greenCheckmarkUrl", "deeplink", "loyaltyName", "clubIdentifier", "clubPrefix");
    /**
     * Used for the ten required string fields. The adapter itself returns null for a JSON null, so
     * the callers below reject it.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<NetworkClubMilestoneData> milestoneDataAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The same String type as stringAdapter, kept as a separate field for loyaltyName, the one
     * string whose null is accepted.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * The Moshi instance must already be able to supply an adapter for NetworkClubMilestoneData,
     * since it is looked up here rather than when parsing.
     */
    public NetworkExpandedCardContent_ClubJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.milestoneDataAdapter = moshi.adapter(NetworkClubMilestoneData.class, EmptySet.INSTANCE, "milestoneData");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isInClub");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "loyaltyName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, and isInClub is boxed, so that after the loop null means the
        // key never appeared.
        Boolean isInClub = null;
        String id = null;
        String iconUrl = null;
        String name = null;
        String primaryColor = null;
        String accentColor = null;
        String bottomText = null;
        NetworkClubMilestoneData networkClubMilestoneData = null;
        String greenCheckmarkUrl = null;
        String deeplink = null;
        String loyaltyName = null;
        String clubIdentifier = null;
        String clubPrefix = null;
        // A key that occurs twice is simply read again, and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the key is not in options. The name and its whole value are skipped, so
                // extra server properties do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit JSON null for a required key fails right away, before the
                        // rest of the object is read. The error names both the property ("id") and
                        // the JSON key ("clubId").
                        throw Util.unexpectedNull("id", "clubId", reader);
                    }
                    break;
                case 1:
                    iconUrl = this.stringAdapter.fromJson(reader);
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader);
                    }
                    break;
                case 2:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "clubName", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.stringAdapter.fromJson(reader);
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    accentColor = this.stringAdapter.fromJson(reader);
                    if (accentColor == null) {
                        throw Util.unexpectedNull("accentColor", "accentColor", reader);
                    }
                    break;
                case 5:
                    bottomText = this.stringAdapter.fromJson(reader);
                    if (bottomText == null) {
                        throw Util.unexpectedNull("bottomText", "bottomText", reader);
                    }
                    break;
                case 6:
                    networkClubMilestoneData = this.milestoneDataAdapter.fromJson(reader);
                    if (networkClubMilestoneData == null) {
                        throw Util.unexpectedNull("milestoneData", "milestoneData", reader);
                    }
                    break;
                case 7:
                    isInClub = this.booleanAdapter.fromJson(reader);
                    if (isInClub == null) {
                        throw Util.unexpectedNull("isInClub", "isInClub", reader);
                    }
                    break;
                case 8:
                    greenCheckmarkUrl = this.stringAdapter.fromJson(reader);
                    if (greenCheckmarkUrl == null) {
                        throw Util.unexpectedNull("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
                    }
                    break;
                case 9:
                    deeplink = this.stringAdapter.fromJson(reader);
                    if (deeplink == null) {
                        throw Util.unexpectedNull("deeplink", "deeplink", reader);
                    }
                    break;
                case 10:
                    // No null check is made here, so loyaltyName stays null whether the key is
                    // absent or explicitly null.
                    loyaltyName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    clubIdentifier = this.stringAdapter.fromJson(reader);
                    if (clubIdentifier == null) {
                        throw Util.unexpectedNull("clubIdentifier", "clubIdentifier", reader);
                    }
                    break;
                case 12:
                    clubPrefix = this.stringAdapter.fromJson(reader);
                    if (clubPrefix == null) {
                        throw Util.unexpectedNull("clubPrefix", "clubPrefix", reader);
                    }
                    break;
            }
        }
        // The missing-key checks run only after the object is closed, in declaration order. If
        // both iconUrl and clubPrefix are absent, the error names iconUrl.
        reader.endObject();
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
        if (networkClubMilestoneData == null) {
            throw Util.missingProperty("milestoneData", "milestoneData", reader);
        }
        if (isInClub == null) {
            throw Util.missingProperty("isInClub", "isInClub", reader);
        }
        // Unboxing is safe only because the preceding check has ruled out null.
        boolean booleanValue = isInClub.booleanValue();
        if (greenCheckmarkUrl == null) {
            throw Util.missingProperty("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
        }
        if (deeplink == null) {
            throw Util.missingProperty("deeplink", "deeplink", reader);
        }
        if (clubIdentifier == null) {
            throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader);
        }
        // With the condition inverted, construction is reached only when the last required field
        // is present. Otherwise the throw below reports clubPrefix as missing.
        if (clubPrefix != null) {
            return new NetworkExpandedCardContent.Club(id, iconUrl, name, primaryColor, accentColor, bottomText, networkClubMilestoneData, booleanValue, greenCheckmarkUrl, deeplink, loyaltyName, clubIdentifier, clubPrefix);
        }
        throw Util.missingProperty("clubPrefix", "clubPrefix", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkExpandedCardContent.Club club = (NetworkExpandedCardContent.Club) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is rejected with a NullPointerException, whose message advises wrapping the
        // adapter in nullSafe().
        if (club == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written with their JSON names, so clubId and clubName round-trip with fromJson.
        writer.name("clubId");
        this.stringAdapter.toJson(writer, club.clubId);
        writer.name("iconUrl");
        this.stringAdapter.toJson(writer, club.iconUrl);
        writer.name("clubName");
        this.stringAdapter.toJson(writer, club.clubName);
        writer.name("primaryColor");
        this.stringAdapter.toJson(writer, club.primaryColor);
        writer.name("accentColor");
        this.stringAdapter.toJson(writer, club.accentColor);
        writer.name("bottomText");
        this.stringAdapter.toJson(writer, club.bottomText);
        writer.name("milestoneData");
        this.milestoneDataAdapter.toJson(writer, club.milestoneData);
        writer.name("isInClub");
        // Writes isInClub, then the name of the following property.
        AdapterWrites.writeThenName(club.isInClub, this.booleanAdapter, writer, "greenCheckmarkUrl");
        this.stringAdapter.toJson(writer, club.greenCheckmarkUrl);
        writer.name("deeplink");
        this.stringAdapter.toJson(writer, club.deeplink);
        writer.name("loyaltyName");
        // loyaltyName goes through the nullable adapter, the only property here that may hold
        // null.
        this.nullableStringAdapter.toJson(writer, club.loyaltyName);
        writer.name("clubIdentifier");
        this.stringAdapter.toJson(writer, club.clubIdentifier);
        writer.name("clubPrefix");
        this.stringAdapter.toJson(writer, club.clubPrefix);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label that identifies which adapter this is when it appears in logs or
        // errors.
        return "GeneratedJsonAdapter(NetworkExpandedCardContent.Club)";
    }
}
