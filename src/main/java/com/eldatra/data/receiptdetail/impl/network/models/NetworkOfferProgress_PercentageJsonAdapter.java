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
 * Reads and writes NetworkOfferProgress.Percentage as a JSON object with two required keys,
 * percentage and progressBarText.
 */
public final class NetworkOfferProgress_PercentageJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<Float> percentageAdapter;
    public final u_2<String> progressBarTextAdapter;

    public NetworkOfferProgress_PercentageJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        // The index the read loop branches on follows this list's order: 0 is percentage and 1 is
        // progressBarText. Reordering the names without changing the branches swaps the fields.
        this.options = z_2.b_2.a("percentage", "progressBarText");
        Class cls = Float.TYPE;
        jp0.z_2 emptySet = jp0.z_2.x;
        this.percentageAdapter = moshi.c(cls, emptySet, "percentage");
        this.progressBarTextAdapter = moshi.c(String.class, emptySet, "progressBarText");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        Float percentage = null;
        String progressBarText = null;
        // If a key appears twice, the last value wins. An explicit null for either key fails at
        // once. A key that never appears fails only after the whole object has been consumed.
        while (reader.g()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (progressBarText = this.progressBarTextAdapter.b(reader)) == null) {
                        throw b_2.p("progressBarText", "progressBarText", reader);
                    }
                } else if ((percentage = this.percentageAdapter.b(reader)) == null) {
                    throw b_2.p("percentage", "percentage", reader);
                }
            } else {
                // Any key outside the options list lands here and sets no field, so extra keys
                // don't stop the parse.
                reader.C();
                reader.F();
            }
        }
        reader.d();
        // Missing keys are checked in field order, so when both are absent only percentage is
        // reported.
        if (percentage == null) {
            throw b_2.i("percentage", "percentage", reader);
        }
        float floatValue = percentage.floatValue();
        if (progressBarText != null) {
            return new NetworkOfferProgress.Percentage(floatValue, progressBarText);
        }
        throw b_2.i("progressBarText", "progressBarText", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkOfferProgress.Percentage percentage = (NetworkOfferProgress.Percentage) obj;
        l_2.i(writer, "writer");
        Objects.requireNonNull(percentage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("percentage");
        // No name write comes before the next line. The "progressBarText" key is handed to this
        // helper, and the next value goes under it, so it must match the options list.
        se.a_2.a(percentage.percentage, this.percentageAdapter, writer, "progressBarText");
        this.progressBarTextAdapter.f(writer, percentage.progressBarText);
        writer.e();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferProgress.Percentage)";
    }
}
