package com.lanlevan.lanlevan.models.social;

import iu0.m_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.n0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class ActivityFeedResponseJsonAdapter extends u_2<ActivityFeedResponse> {
    public final u_2<List<ActivityFeedItem>> itemListAdapter;
    public final u_2<uy0.a_2> instantAdapter;
    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;

    public ActivityFeedResponseJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        // Index 0 is owner, 1 is lastUpdated, and 2 is items, matching the branches below.
        this.options = z_2.b_2.a("owner", "lastUpdated", "items");
        this.stringAdapter = moshi.c(String.class, vt0.z_2.y, "owner");
        this.instantAdapter = moshi.c(uy0.a_2.class, vt0.z_2.y, "lastUpdated");
        this.itemListAdapter = moshi.c(n0_2.e(List.class, ActivityFeedItem.class), vt0.z_2.y, "activityFeedItems");
    }

    @Override // jr0.u_2
    public ActivityFeedResponse b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        reader.b();
        String owner = null;
        uy0.a_2 lastUpdated = null;
        List<ActivityFeedItem> list = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            // Unknown keys and their values are skipped.
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index == 0) {
                owner = this.stringAdapter.b(reader);
                if (owner == null) {
                    throw b_2.p("owner", "owner", reader);
                }
            } else if (index == 1) {
                lastUpdated = this.instantAdapter.b(reader);
                if (lastUpdated == null) {
                    throw b_2.p("lastUpdated", "lastUpdated", reader);
                }
            } else if (index == 2 && (list = this.itemListAdapter.b(reader)) == null) {
                throw b_2.p("activityFeedItems", "items", reader);
            }
        }
        reader.d();
        // All three fields are required; a missing key fails after the object has been fully read.
        if (owner == null) {
            throw b_2.i("owner", "owner", reader);
        }
        if (lastUpdated == null) {
            throw b_2.i("lastUpdated", "lastUpdated", reader);
        }
        if (list != null) {
            return new ActivityFeedResponse(owner, lastUpdated, list);
        }
        throw b_2.i("activityFeedItems", "items", reader);
    }

    @Override // jr0.u_2
    public void f(f0_2 writer, ActivityFeedResponse value_) throws IOException {
        m_2.i(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("owner");
        this.stringAdapter.f(writer, value_.owner);
        writer.k("lastUpdated");
        this.instantAdapter.f(writer, value_.lastUpdated);
        writer.k("items");
        this.itemListAdapter.f(writer, value_.activityFeedItems);
        writer.e();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ActivityFeedResponse)";
    }
}
