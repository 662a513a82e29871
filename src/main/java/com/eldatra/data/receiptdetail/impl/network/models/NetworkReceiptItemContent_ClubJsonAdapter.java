package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Reads and writes NetworkReceiptItemContent.Club; twelve of the thirteen keys are required, and
 * only loyaltyName may be missing or null.
 */
public final class NetworkReceiptItemContent_ClubJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    /**
     * One String adapter serves every required String field; loyaltyName has its own adapter, kept
     * apart from these fields.
     */
    public final u_2<String> idAdapter;
    public final u_2<NetworkClubMilestoneData> milestoneDataAdapter;
    public final u_2<Boolean> isInClubAdapter;
    public final u_2<String> loyaltyNameAdapter;

    public NetworkReceiptItemContent_ClubJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        // The case numbers in b follow this list's order, so renaming or reordering a key means
        // updating the switch too.
        this.options = z_2.b_2.a("clubId", "iconUrl", "clubName", "primaryColor", "accentColor", "bottomText", "milestoneData", "isInClub", "greenCheckmarkUrl", "deeplink", "loyaltyName", "clubIdentifier", "clubPrefix");
        jp0.z_2 noAnnotations = jp0.z_2.x;
        this.idAdapter = moshi.c(String.class, noAnnotations, "id");
        this.milestoneDataAdapter = moshi.c(NetworkClubMilestoneData.class, noAnnotations, "milestoneData");
        // Boolean.TYPE asks for the primitive boolean adapter, but the result is still read into a
        // nullable Boolean so a missing key can be detected.
        this.isInClubAdapter = moshi.c(Boolean.TYPE, noAnnotations, "isInClub");
        this.loyaltyNameAdapter = moshi.c(String.class, noAnnotations, "loyaltyName");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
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
        while (reader.g()) {
            switch (reader.A(this.options)) {
                // Keys not in the options list are skipped with their values instead of failing.
                case -1:
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    id = this.idAdapter.b(reader);
                    // An explicit null for any required key fails right away, naming both the Java
                    // property and the JSON key.
                    if (id == null) {
                        throw b_2.p("id", "clubId", reader);
                    }
                    break;
                case 1:
                    iconUrl = this.idAdapter.b(reader);
                    if (iconUrl == null) {
                        throw b_2.p("iconUrl", "iconUrl", reader);
                    }
                    break;
                case 2:
                    name = this.idAdapter.b(reader);
                    if (name == null) {
                        throw b_2.p("name", "clubName", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.idAdapter.b(reader);
                    if (primaryColor == null) {
                        throw b_2.p("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    accentColor = this.idAdapter.b(reader);
                    if (accentColor == null) {
                        throw b_2.p("accentColor", "accentColor", reader);
                    }
                    break;
                case 5:
                    bottomText = this.idAdapter.b(reader);
                    if (bottomText == null) {
                        throw b_2.p("bottomText", "bottomText", reader);
                    }
                    break;
                case 6:
                    milestoneData = this.milestoneDataAdapter.b(reader);
                    if (milestoneData == null) {
                        throw b_2.p("milestoneData", "milestoneData", reader);
                    }
                    break;
                case 7:
                    isInClub = this.isInClubAdapter.b(reader);
                    if (isInClub == null) {
                        throw b_2.p("isInClub", "isInClub", reader);
                    }
                    break;
                case 8:
                    greenCheckmarkUrl = this.idAdapter.b(reader);
                    if (greenCheckmarkUrl == null) {
                        throw b_2.p("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
                    }
                    break;
                case 9:
                    deeplink = this.idAdapter.b(reader);
                    if (deeplink == null) {
                        throw b_2.p("deeplink", "deeplink", reader);
                    }
                    break;
                // loyaltyName accepts null and may be left out entirely.
                case 10:
                    loyaltyName = this.loyaltyNameAdapter.b(reader);
                    break;
                case 11:
                    clubIdentifier = this.idAdapter.b(reader);
                    if (clubIdentifier == null) {
                        throw b_2.p("clubIdentifier", "clubIdentifier", reader);
                    }
                    break;
                case 12:
                    clubPrefix = this.idAdapter.b(reader);
                    if (clubPrefix == null) {
                        throw b_2.p("clubPrefix", "clubPrefix", reader);
                    }
                    break;
            }
        }
        reader.d();
        // Missing required keys are checked in declaration order, so only the first missing one is
        // reported.
        if (id == null) {
            throw b_2.i("id", "clubId", reader);
        }
        if (iconUrl == null) {
            throw b_2.i("iconUrl", "iconUrl", reader);
        }
        if (name == null) {
            throw b_2.i("name", "clubName", reader);
        }
        if (primaryColor == null) {
            throw b_2.i("primaryColor", "primaryColor", reader);
        }
        if (accentColor == null) {
            throw b_2.i("accentColor", "accentColor", reader);
        }
        if (bottomText == null) {
            throw b_2.i("bottomText", "bottomText", reader);
        }
        if (milestoneData == null) {
            throw b_2.i("milestoneData", "milestoneData", reader);
        } else if (isInClub == null) {
            throw b_2.i("isInClub", "isInClub", reader);
        } else if (greenCheckmarkUrl == null) {
            throw b_2.i("greenCheckmarkUrl", "greenCheckmarkUrl", reader);
        } else if (deeplink == null) {
            throw b_2.i("deeplink", "deeplink", reader);
        } else if (clubIdentifier == null) {
            throw b_2.i("clubIdentifier", "clubIdentifier", reader);
        } else if (clubPrefix != null) {
            // isInClub was proved non-null above, so unboxing it cannot throw.
            return new NetworkReceiptItemContent.Club(id, iconUrl, name, primaryColor, accentColor, bottomText, milestoneData, isInClub.booleanValue(), greenCheckmarkUrl, deeplink, loyaltyName, clubIdentifier, clubPrefix);
        } else {
            throw b_2.i("clubPrefix", "clubPrefix", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkReceiptItemContent.Club club = (NetworkReceiptItemContent.Club) value;
        l_2.i(writer, "writer");
        // Null values must be handled by a null-safe wrapper, never passed in directly.
        Objects.requireNonNull(club, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("clubId");
        this.idAdapter.f(writer, club.clubId);
        writer.l("iconUrl");
        this.idAdapter.f(writer, club.iconUrl);
        writer.l("clubName");
        this.idAdapter.f(writer, club.clubName);
        writer.l("primaryColor");
        this.idAdapter.f(writer, club.primaryColor);
        writer.l("accentColor");
        this.idAdapter.f(writer, club.accentColor);
        writer.l("bottomText");
        this.idAdapter.f(writer, club.bottomText);
        writer.l("milestoneData");
        this.milestoneDataAdapter.f(writer, club.milestoneData);
        writer.l("isInClub");
        // writes the isInClub value, then the next field name
        hp.b_2.c(club.isInClub, this.isInClubAdapter, writer, "greenCheckmarkUrl");
        this.idAdapter.f(writer, club.greenCheckmarkUrl);
        writer.l("deeplink");
        this.idAdapter.f(writer, club.deeplink);
        writer.l("loyaltyName");
        this.loyaltyNameAdapter.f(writer, club.loyaltyName);
        writer.l("clubIdentifier");
        this.idAdapter.f(writer, club.clubIdentifier);
        writer.l("clubPrefix");
        this.idAdapter.f(writer, club.clubPrefix);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptItemContent.Club)";
    }
}
