package com.eldatra.data.discover.impl.network.models;

import gt0.a0_2;

import java.io.IOException;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes NetworkOfferPill as a JSON object with "isDefault", "type" and "position", all
 * required and non-null.
 */
public final class NetworkOfferPillJsonAdapter
extends u_2 {
    /**
     * Index 0 is isDefault, 1 is type, 2 is position; the branch chain below depends on this
     * order.
     */
    public final z_2.b_2 options = z_2.b_2.a("isDefault", "type", "position");
    public final u_2<Boolean> isDefaultAdapter;
    public final u_2<Integer> positionAdapter;
    public final u_2<String> typeAdapter;

    public NetworkOfferPillJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        super();
        this.isDefaultAdapter = moshi.c(Boolean.TYPE, cw0.z_2.w, "isDefault");
        this.typeAdapter = moshi.c(String.class, cw0.z_2.w, "type");
        this.positionAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "position");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer position = null;
        Boolean isDefault = null;
        String type = null;
        while (reader.h()) {
            // Returns -1 for any property name not listed in options.
            int index = reader.A(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.E();
                reader.F();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) continue;
                    position = this.positionAdapter.b(reader);
                    if (position == null) {
                        // An explicit null for position is rejected here, separate from the
                        // missing-property error after the loop.
                        throw b_2.p("position", "position", reader);
                    }
                    continue;
                }
                type = this.typeAdapter.b(reader);
                if (type != null) continue;
                // A present but null type fails immediately.
                throw b_2.p("type", "type", reader);
            }
            isDefault = this.isDefaultAdapter.b(reader);
            if (isDefault != null) continue;
            // A present but null isDefault fails immediately.
            throw b_2.p("isDefault", "isDefault", reader);
        }
        // Closing the object first lets every property be read before the missing-property checks
        // run.
        reader.e();
        if (isDefault == null) {
            // Checks run in options order, so with several properties missing only isDefault is
            // reported.
            throw b_2.i("isDefault", "isDefault", reader);
        }
        boolean isDefaultValue = isDefault.booleanValue();
        if (type == null) {
            throw b_2.i("type", "type", reader);
        }
        if (position == null) {
            throw b_2.i("position", "position", reader);
        }
        int positionValue = position.intValue();
        return new NetworkOfferPill(isDefaultValue, type, positionValue);
    }

    @Override
    public final void f(f0_2 writer, Object object) throws IOException {
        NetworkOfferPill networkOfferPill = (NetworkOfferPill)object;
        n_2.h(writer, "writer");
        if (networkOfferPill != null) {
            writer.b();
            writer.k("isDefault");
            // writes the value, then the next property name
            se.a_2.a(networkOfferPill.isDefault, this.isDefaultAdapter, writer, "type");
            this.typeAdapter.f(writer, networkOfferPill.type);
            writer.k("position");
            // writes the last value and closes the object
            a0_2.a(networkOfferPill.position, this.positionAdapter, writer);
            return;
        }
        // Null cannot be written as an object; callers must wrap the adapter to allow nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferPill)";
    }
}
