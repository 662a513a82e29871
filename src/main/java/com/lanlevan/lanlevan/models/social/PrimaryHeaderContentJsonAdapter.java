package com.lanlevan.lanlevan.models.social;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

/**
 * JSON form of PrimaryHeaderContent with keys "text", "backgroundColor" and "textColor"; indices 0
 * to 2 follow that order.
 */
public final class PrimaryHeaderContentJsonAdapter extends u_2 {

    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;

    public PrimaryHeaderContentJsonAdapter(j0_2 moshi) {
        this.options = z_2.b_2.a("text", "backgroundColor", "textColor");
        this.stringAdapter = moshi.c(String.class, vt0.z_2.y, "text");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        String text = null;
        String backgroundColor = null;
        String textColor = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            // Unknown keys are skipped with their values; missing keys leave the field null.
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index == 0) {
                text = this.stringAdapter.b(reader);
            } else if (index == 1) {
                backgroundColor = this.stringAdapter.b(reader);
            } else if (index == 2) {
                textColor = this.stringAdapter.b(reader);
            }
        }
        reader.d();
        return new PrimaryHeaderContent(text, backgroundColor, textColor);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        PrimaryHeaderContent primaryHeaderContent = (PrimaryHeaderContent) value;
        // The top-level value must be non-null; each field is written even when null.
        Objects.requireNonNull(primaryHeaderContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("text");
        this.stringAdapter.f(writer, primaryHeaderContent.text);
        writer.k("backgroundColor");
        this.stringAdapter.f(writer, primaryHeaderContent.backgroundColor);
        writer.k("textColor");
        this.stringAdapter.f(writer, primaryHeaderContent.textColor);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PrimaryHeaderContent)";
    }
}
