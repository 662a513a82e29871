package com.lanlevan.lanlevan.social.listitems;

import iu0.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

import vt0.EmptySet;

/**
 * Moshi adapter for ClubMetadata. All nine fields are required and non-null, and a missing field
 * fails the read instead of getting a default.
 */
public final class ClubMetadataJsonAdapter extends u_2 {

    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;
    public final u_2<Integer> intAdapter;
    public final u_2<Boolean> booleanAdapter;

    public ClubMetadataJsonAdapter(j0_2 moshi) {
        Intrinsics.i(moshi, "moshi");
        // The index of each name here is the case number used in b(), so reordering this list
        // means renumbering the switch.
        this.options = z_2.b_2.a("clubName", "offerCount", "offerBoltUrl", "primaryColor", "accentColor", "memberCheckMarkUrl", "isInClub", "joinText", "memberCountText");
        // One string adapter serves all seven string fields. The name passed is only used in error
        // messages.
        this.stringAdapter = moshi.c(String.class, EmptySet.y, "clubName");
        this.intAdapter = moshi.c(Integer.TYPE, EmptySet.y, "offerCount");
        this.booleanAdapter = moshi.c(Boolean.TYPE, EmptySet.y, "isInClub");
    }

    @Override
    public Object b(z_2 reader) throws IOException {
        Intrinsics.i(reader, "reader");
        // Each value starts as null so the checks after the loop can tell a missing field from a
        // present one.
        reader.b();
        Boolean isInClub = null;
        Integer offerCount = null;
        String clubName = null;
        String offerBoltUrl = null;
        String primaryColor = null;
        String accentColor = null;
        String memberCheckMarkUrl = null;
        String joinText = null;
        String memberCountText = null;
        while(reader.f()) {
            switch(reader.z(this.options)) {
                // An unknown key has its name and value skipped, so extra server fields are
                // ignored without error.
                case -1:
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    clubName = this.stringAdapter.b(reader);
                    // An explicit JSON null is rejected at once with an unexpected-null error.
                    // This is a different error from the one for a missing key.
                    if (clubName == null) {
                        throw b_2.p("clubName", "clubName", reader);
                    }
                    break;
                case 1:
                    // A non-null Integer is needed here because it is unboxed into the int
                    // constructor argument below.
                    offerCount = this.intAdapter.b(reader);
                    if (offerCount == null) {
                        throw b_2.p("offerCount", "offerCount", reader);
                    }
                    break;
                case 2:
                    offerBoltUrl = this.stringAdapter.b(reader);
                    if (offerBoltUrl == null) {
                        throw b_2.p("offerBoltUrl", "offerBoltUrl", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.stringAdapter.b(reader);
                    if (primaryColor == null) {
                        throw b_2.p("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    accentColor = this.stringAdapter.b(reader);
                    if (accentColor == null) {
                        throw b_2.p("accentColor", "accentColor", reader);
                    }
                    break;

                case 5:
                    memberCheckMarkUrl = this.stringAdapter.b(reader);
                    if (memberCheckMarkUrl == null) {
                        throw b_2.p("memberCheckMarkUrl", "memberCheckMarkUrl", reader);
                    }
                    break;

                case 6:
                    isInClub = this.booleanAdapter.b(reader);
                    if (isInClub == null) {
                        throw b_2.p("isInClub", "isInClub", reader);
                    }
                    break;

                case 7:
                    joinText = this.stringAdapter.b(reader);
                    if (joinText == null) {
                        throw b_2.p("joinText", "joinText", reader);
                    }
                    break;

                case 8:
                    memberCountText = this.stringAdapter.b(reader);
                    if (memberCountText == null) {
                        throw b_2.p("memberCountText", "memberCountText", reader);
                    }
                    break;
            }
        }

        // When several fields are absent, only the first missing field in this order is reported.
        reader.d();
        if (clubName == null) {
            throw b_2.i("clubName", "clubName", reader);
        } else if (offerCount == null) {
            throw b_2.i("offerCount", "offerCount", reader);
        } else {
            // Unboxing is safe only after the null check above. A JSON null would otherwise throw
            // NullPointerException here.
            int offerCountValue = offerCount;
            if (offerBoltUrl == null) {
                throw b_2.i("offerBoltUrl", "offerBoltUrl", reader);
            } else if (primaryColor == null) {
                throw b_2.i("primaryColor", "primaryColor", reader);
            } else if (accentColor == null) {
                throw b_2.i("accentColor", "accentColor", reader);
            } else if (memberCheckMarkUrl == null) {
                throw b_2.i("memberCheckMarkUrl", "memberCheckMarkUrl", reader);
            } else if (isInClub == null) {
                throw b_2.i("isInClub", "isInClub", reader);
            } else {
                boolean isInClubValue = isInClub;
                if (joinText == null) {
                    throw b_2.i("joinText", "joinText", reader);
                } else if (memberCountText == null) {
                    throw b_2.i("memberCountText", "memberCountText", reader);
                } else {
                    return new ClubMetadata(clubName, offerCountValue, offerBoltUrl, primaryColor, accentColor, memberCheckMarkUrl, isInClubValue, joinText, memberCountText);
                }
            }
        }
    }

    @Override
    public void f(f0_2 writer, Object o) throws IOException {
        ClubMetadata value_ = (ClubMetadata) o;
        Intrinsics.i(writer, "writer");
        // This adapter does not write a top-level null. Nullable values need the nullSafe wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are always written in the same order as the options list, so output field order is
        // stable.
        writer.k("clubName");
        this.stringAdapter.f(writer, value_.clubName);
        writer.k("offerCount");
        this.intAdapter.f(writer, value_.offerCount);
        writer.k("offerBoltUrl");
        this.stringAdapter.f(writer, value_.offerBoltUrl);
        writer.k("primaryColor");
        this.stringAdapter.f(writer, value_.primaryColor);
        writer.k("accentColor");
        this.stringAdapter.f(writer, value_.accentColor);
        writer.k("memberCheckMarkUrl");
        this.stringAdapter.f(writer, value_.memberCheckMarkUrl);
        writer.k("isInClub");
        this.booleanAdapter.f(writer, value_.isInClub);
        writer.k("joinText");
        this.stringAdapter.f(writer, value_.joinText);
        writer.k("memberCountText");
        this.stringAdapter.f(writer, value_.memberCountText);
        writer.e();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ClubMetadata)";
    }
}
