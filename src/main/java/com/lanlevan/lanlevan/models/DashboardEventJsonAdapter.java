/*
 * Moshi adapter for DashboardEvent with the keys id, action and receiptChanges, each optional.
 * Reading fills whatever keys appear and leaves the rest null, with no required-field checks.
 * Writing always emits all three keys in that order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.receipt.api.models.ReceiptChange;

import com.eldatra.data.receipt.api.models.DashboardEvent;

import java.io.IOException;

import java.util.Set;

import kotlin.collections.EmptySet;

import dashboard.DashboardAction;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardEventJsonAdapter extends JsonAdapter<DashboardEvent> {
    public final JsonAdapter<DashboardAction> actionAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Set<ReceiptChange>> receiptChangesAdapter;
    public final JsonAdapter<String> stringAdapter;

    public DashboardEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here drives the branches in fromJson: 0 is id, 1 is action, 2 is
        // receiptChanges.
        this.options = JsonReader.Options.of("id", "action", "receiptChanges");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.actionAdapter = moshi.adapter(DashboardAction.class, noAnnotations, "action");
        // Types.newParameterizedType builds the Set<ReceiptChange> type, so Moshi looks up an
        // adapter for that element type rather than for a raw Set.
        this.receiptChangesAdapter = moshi.adapter(Types.newParameterizedType(Set.class, ReceiptChange.class), noAnnotations, "receiptChanges");
    }

    @Override
    public DashboardEvent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        DashboardAction action = null;
        Set<ReceiptChange> receiptChanges = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check, so an explicit JSON null and a missing key both
                    // leave the field null in the result.
                    id = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    action = (DashboardAction) this.actionAdapter.fromJson(reader);
                } else if (index == 2) {
                    receiptChanges = (Set) this.receiptChangesAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                // Unknown keys are dropped together with their values, so unrecognised fields do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new DashboardEvent(id, action, receiptChanges);
    }

    @Override
    public void toJson(JsonWriter writer, DashboardEvent dashboardEvent) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dashboardEvent != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, dashboardEvent.id);
            writer.name("action");
            this.actionAdapter.toJson(writer, dashboardEvent.action);
            writer.name("receiptChanges");
            // Null fields are handed to the delegate adapters as they are; whether JSON null is
            // written depends on those adapters.
            this.receiptChangesAdapter.toJson(writer, dashboardEvent.receiptChanges);
            writer.endObject();
            return;
        }
        // A null event is refused; wrap this adapter with nullSafe() to allow one.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DashboardEvent)";
    }
}
