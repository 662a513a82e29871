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
 * Reads and writes NetworkOfferProgress.Segmented, with three required keys: value, valueRequired
 * and progressBarText.
 */
public final class NetworkOfferProgress_SegmentedJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<String> progressBarTextAdapter;
    public final u_2<Integer> valueAdapter;

    public NetworkOfferProgress_SegmentedJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        // Branch indexes follow this order: 0 is value, 1 is valueRequired and 2 is
        // progressBarText.
        this.options = z_2.b_2.a("value", "valueRequired", "progressBarText");
        Class cls = Integer.TYPE;
        jp0.z_2 emptySet = jp0.z_2.x;
        // This one Integer adapter reads and writes both value and valueRequired.
        this.valueAdapter = moshi.c(cls, emptySet, "value");
        this.progressBarTextAdapter = moshi.c(String.class, emptySet, "progressBarText");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        Integer value = null;
        Integer valueRequired = null;
        String progressBarText = null;
        // If a key appears twice, the last value wins. An explicit null fails immediately. Absent
        // keys fail after the object ends, checked in the order value, valueRequired,
        // progressBarText.
        while (reader.g()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (progressBarText = this.progressBarTextAdapter.b(reader)) == null) {
                            throw b_2.p("progressBarText", "progressBarText", reader);
                        }
                    } else if ((valueRequired = this.valueAdapter.b(reader)) == null) {
                        throw b_2.p("valueRequired", "valueRequired", reader);
                    }
                } else if ((value = this.valueAdapter.b(reader)) == null) {
                    // The error names the property value__ while the JSON key stays value.
                    throw b_2.p("value__", "value", reader);
                }
            } else {
                reader.C();
                reader.F();
            }
        }
        reader.d();
        if (value == null) {
            throw b_2.i("value__", "value", reader);
        }
        int intValue = value.intValue();
        if (valueRequired == null) {
            throw b_2.i("valueRequired", "valueRequired", reader);
        }
        int requiredValue = valueRequired.intValue();
        if (progressBarText != null) {
            // The argument order is value, valueRequired, text. Both ints have the same type, so
            // swapping them still compiles and inverts the progress.
            return new NetworkOfferProgress.Segmented(intValue, requiredValue, progressBarText);
        }
        throw b_2.i("progressBarText", "progressBarText", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkOfferProgress.Segmented segmented = (NetworkOfferProgress.Segmented) obj;
        l_2.i(writer, "writer");
        Objects.requireNonNull(segmented, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("value");
        // Each helper call carries the key written next: value's call names valueRequired, and
        // valueRequired's call names progressBarText, whose value the following line writes.
        vf.a_2.a(segmented.value, this.valueAdapter, writer, "valueRequired");
        vf.a_2.a(segmented.valueRequired, this.valueAdapter, writer, "progressBarText");
        this.progressBarTextAdapter.f(writer, segmented.progressBarText);
        writer.e();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferProgress.Segmented)";
    }
}
