package com.lanlevan.lanlevan.utils.celebration;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.n0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

import iu0.Intrinsics;

import ut0.m_2;

import vt0.EmptySet;

public final class FetchHapticFeedbackJsonAdapter extends u_2 {
    /**
     * Index 0 is the only recognized key. Any other key is skipped.
     */
    public final z_2.b_2 options = z_2.b_2.a("timingsAndAmplitudes");
    public final u_2<List<m_2<Long, Integer>>> listAdapter;

    public FetchHapticFeedbackJsonAdapter(j0_2 moshi) {
        Intrinsics.i(moshi, "moshi");
        // The list type is built as List<m_2<Long, Integer>> so that Moshi resolves an adapter for
        // the pair element type.
        this.listAdapter = moshi.c(n0_2.e(List.class, n0_2.e(m_2.class, Long.class, Integer.class)), EmptySet.y, "timingsAndAmplitudes");
    }

    @Override
    public Object b(z_2 reader) throws IOException {
        Intrinsics.i(reader, "reader");
        reader.b();
        List<m_2<Long, Integer>> list = null;
        while (reader.f()) {
            int n2 = reader.z(this.options);
            if (n2 == -1) {
                reader.C();
                reader.F();
                continue;
            }
            // This branch is only reachable for known indices other than 0. None exist with a
            // single option.
            if (n2 != 0) continue;
            list = this.listAdapter.b(reader);
            if (list != null) continue;
            // An explicit null list is rejected rather than treated as absent.
            throw b_2.p("timingsAndAmplitudes", "timingsAndAmplitudes", reader);
        }
        reader.d();
        if (list != null) {
            return new FetchHapticFeedback(list);
        }
        // A missing timingsAndAmplitudes key fails the read, because there is no default value.
        throw b_2.i("timingsAndAmplitudes", "timingsAndAmplitudes", reader);
    }

    @Override
    public void f(f0_2 writer, Object o) throws IOException {
        FetchHapticFeedback value_ = (FetchHapticFeedback) o;
        Intrinsics.i(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("timingsAndAmplitudes");
        this.listAdapter.f(writer, value_.timingsAndAmplitudes);
        writer.e();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchHapticFeedback)";
    }
}
