/*
 * Parcelable event record pairing a nullable id, a nullable DashboardAction and a nullable set of
 * ReceiptChange entries, also mapped by Moshi. Every field may be null, so equals, hashCode and
 * the parcel format each handle null explicitly. The parcel holds the id string, then an int flag
 * and the action's enum name, then an int flag, a count and each ReceiptChange written by its own
 * writeToParcel. ParcelCreator reads these back in the same order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.receipt.api.models.ReceiptChange;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import dashboard.DashboardAction;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DashboardEvent implements Parcelable {
    public static final Parcelable.Creator<DashboardEvent> CREATOR = new ParcelCreator();

    public final String id;
    public final DashboardAction action;
    public final Set<ReceiptChange> receiptChanges;

    public DashboardEvent(String id, DashboardAction action, Set<ReceiptChange> receiptChanges) {
        this.id = id;
        this.action = action;
        this.receiptChanges = receiptChanges;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardEvent)) {
            return false;
        }
        DashboardEvent dashboardEvent = (DashboardEvent) obj;
        // Actions compare with ==, which works because each enum constant is a single instance;
        // the set uses its own equals.
        return Intrinsics.areEqual(this.id, dashboardEvent.id) && this.action == dashboardEvent.action && Intrinsics.areEqual(this.receiptChanges, dashboardEvent.receiptChanges);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int receiptChangesHash = 0;
        // Null fields count as 0: with id, action and receiptChanges all null the result is 0, and
        // with only id set it is id.hashCode() * 961.
        int hashUpToId = (id == null ? 0 : id.hashCode()) * 31;
        DashboardAction action = this.action;
        int hashUpToAction = (hashUpToId + (action == null ? 0 : action.hashCode())) * 31;
        Set<ReceiptChange> receiptChanges = this.receiptChanges;
        if (receiptChanges != null) {
            receiptChangesHash = receiptChanges.hashCode();
        }
        return hashUpToAction + receiptChangesHash;
    }

    @Override
    public final String toString() {
        return "DashboardEvent(id=" + this.id + ", action=" + this.action + ", receiptChanges=" + this.receiptChanges + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        DashboardAction action = this.action;
        if (action == null) {
            // Flag 0 marks a null action so the reader knows no name follows; a non-null action is
            // stored by name().
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(action.name());
        }
        Set<ReceiptChange> receiptChanges = this.receiptChanges;
        if (receiptChanges == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The element count goes first so the reader can size its set and know when to stop.
        parcel.writeInt(receiptChanges.size());
        Iterator<ReceiptChange> iterator = receiptChanges.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            int hasAction = parcel.readInt();
            LinkedHashSet<ReceiptChange> receiptChanges = null;
            // The action name must be read before the receiptChanges flag to match the write
            // order; valueOf throws for a name the enum does not contain.
            DashboardAction action = hasAction == 0 ? null : DashboardAction.valueOf(parcel.readString());
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // LinkedHashSet keeps the elements in the order they were read from the parcel.
                receiptChanges = new LinkedHashSet<>(size);
                for (int i = 0; i != size; i++) {
                    receiptChanges.add(ReceiptChange.CREATOR.createFromParcel(parcel));
                }
            }
            return new DashboardEvent(id, action, receiptChanges);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DashboardEvent[size];
        }
    }
}
