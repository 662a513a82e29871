package com.eldatra.data.user.api.models;

import ak0.b_2;

import mm0.c0_2;

import sparks.SparksMode;

import yj0.e0_2;
import yj0.i0_2;
import yj0.t_2;
import yj0.y_2;

import zm0.j_2;

public final class SparksStateJsonAdapter extends t_2 {
    public final t_2<Integer> intAdapter;
    public final y_2.b_2 options;
    public final t_2<SparksMode> sparksModeAdapter;

    public SparksStateJsonAdapter(i0_2 moshi) {
        j_2.h(moshi, "moshi");
        // The order of these names sets the indexes handled in b(): 0 is currentBalance and 1 is
        // sparksMode.
        this.options = y_2.b_2.a(new String[]{"currentBalance", "sparksMode"});
        c0_2 noAnnotations = c0_2.a;
        this.intAdapter = moshi.c(Integer.TYPE, noAnnotations, "currentBalance");
        this.sparksModeAdapter = moshi.c(SparksMode.class, noAnnotations, "sparksMode");
    }

    @Override
    public final Object b(y_2 reader) {
        j_2.h(reader, "reader");
        reader.b();
        Integer num = null;
        SparksMode sparksMode = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            // An unknown key gives -1. Both its name and its value are skipped, so extra server
            // fields are ignored.
            if (index == -1) {
                reader.J();
                reader.K();
            } else if (index != 0) {
                if (index == 1) {
                    sparksMode = (SparksMode) this.sparksModeAdapter.b(reader);
                    // An explicit JSON null is rejected here for each field. A field that is
                    // absent is only caught after the loop.
                    if (sparksMode == null) {
                        throw b_2.m("sparksMode", "sparksMode", reader);
                    }
                }
            } else {
                num = (Integer) this.intAdapter.b(reader);
                if (num == null) {
                    throw b_2.m("currentBalance", "currentBalance", reader);
                }
            }
        }
        reader.d();
        // Both fields are required. A missing key fails only after the whole object has been read,
        // so a later duplicate key still overwrites an earlier one.
        if (num == null) {
            throw b_2.g("currentBalance", "currentBalance", reader);
        }
        int intValue = num.intValue();
        if (sparksMode != null) {
            return new SparksState(intValue, sparksMode);
        }
        throw b_2.g("sparksMode", "sparksMode", reader);
    }

    @Override
    public final void f(e0_2 writer, Object obj) {
        SparksState sparksState = (SparksState) obj;
        j_2.h(writer, "writer");
        if (sparksState != null) {
            writer.b();
            writer.j("currentBalance");
            // This writes the balance value and then the next key name, so the sparksMode value
            // written below lands under that key.
            b8.b_2.e(sparksState.currentBalance, this.intAdapter, writer, "sparksMode");
            this.sparksModeAdapter.f(writer, sparksState.sparksMode);
            writer.e();
            return;
        }
        // A null SparksState is never written as JSON null; callers that need nulls must wrap the
        // adapter.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return "GeneratedJsonAdapter(SparksState)";
    }
}
