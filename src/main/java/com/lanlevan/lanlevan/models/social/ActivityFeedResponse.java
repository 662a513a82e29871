/*
 * Holds one activity feed response: an owner, a lastUpdated timestamp and the list of
 * ActivityFeedItem entries, with value equality across all three. It is Parcelable, and the nested
 * creator reads the fields back in exactly the order writeToParcel writes them: owner string,
 * timestamp long, item count, then each item through ActivityFeedItem's own parceling.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import b0.p1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jr0.q_2;
import com.squareup.moshi.JsonClass;

import qg.g_2;

import vy0.d_2;

/**
 * generateAdapter = true marks the class for Moshi's generated adapter,
 * ActivityFeedResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class ActivityFeedResponse implements Parcelable {
    public final List<ActivityFeedItem> activityFeedItems;
    public final uy0.a_2 lastUpdated;
    public final String owner;
    public static final Parcelable.Creator<ActivityFeedResponse> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<ActivityFeedResponse> {
        @Override // android.os.Parcelable.Creator
        public ActivityFeedResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String owner = parcel.readString();
            // Rebuilds the timestamp from the single long that writeToParcel wrote second.
            uy0.a_2 lastUpdated = new uy0.a_2(parcel.readLong());
            // A zero count yields an empty list; a negative count from a corrupt parcel makes the
            // ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // Each step reads one item into the list; the helper returns the next index
            for (int i = 0; i != size; i = g_2.a(ActivityFeedItem.CREATOR, parcel, arrayList, i, 1)) {
            }
            return new ActivityFeedResponse(owner, lastUpdated, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public ActivityFeedResponse[] newArray(int size) {
            return new ActivityFeedResponse[size];
        }
    }

    /**
     * All three arguments must be non-null; Intrinsics throws on null before any field is set.
     */
    public ActivityFeedResponse(String owner, uy0.a_2 lastUpdated, @q_2(name = "items") List<ActivityFeedItem> activityFeedItems) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(activityFeedItems, "activityFeedItems");
        this.owner = owner;
        this.lastUpdated = lastUpdated;
        this.activityFeedItems = activityFeedItems;
    }

    public final ActivityFeedResponse copy(String owner, uy0.a_2 lastUpdated, @q_2(name = "items") List<ActivityFeedItem> activityFeedItems) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(activityFeedItems, "activityFeedItems");
        return new ActivityFeedResponse(owner, lastUpdated, activityFeedItems);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are parceled, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityFeedResponse)) {
            return false;
        }
        ActivityFeedResponse activityFeedResponse = (ActivityFeedResponse) other;
        return Intrinsics.areEqual(this.owner, activityFeedResponse.owner) && Intrinsics.areEqual(this.lastUpdated, activityFeedResponse.lastUpdated) && Intrinsics.areEqual(this.activityFeedItems, activityFeedResponse.activityFeedItems);
    }

    public int hashCode() {
        // Combines the field hashes with the usual 31 multiplier over the same three fields that
        // equals compares, so equal responses hash alike.
        return (((this.owner.hashCode() * 31) + this.lastUpdated.hashCode()) * 31) + this.activityFeedItems.hashCode();
    }

    public String toString() {
        String owner = this.owner;
        uy0.a_2 lastUpdated = this.lastUpdated;
        List<ActivityFeedItem> list = this.activityFeedItems;
        return p1_2.b(new StringBuilder().append("ActivityFeedResponse(owner=").append(owner).append(", lastUpdated=").append(lastUpdated).append(", activityFeedItems="), list, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The writing order is the reading order in createFromParcel; changing one without the
        // other misreads every later value.
        out.writeString(this.owner);
        d_2 dateTime = this.lastUpdated;
        if (dateTime != null) {
            out.writeLong(dateTime.y);
        } else {
            out.writeLong(System.currentTimeMillis());
        }
        List<ActivityFeedItem> list = this.activityFeedItems;
        // The count goes first so the reader knows how many items follow; each item then writes
        // itself with the same flags.
        out.writeInt(list.size());
        Iterator<ActivityFeedItem> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }
}
