package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes ModelFile as a JSON object with exactly the keys "name" and "url"; both are
 * required and non-null.
 */
public final class ModelFileJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;

    public ModelFileJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        this.options = z_2.b_2.a("name", "url");
        this.stringAdapter = moshi.c(String.class, cw0.z_2.w, "name");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        String name = null;
        String url = null;
        while (reader.h()) {
            // Index follows the order given to options: 0 is "name", 1 is "url", -1 is any other
            // key.
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (url = this.stringAdapter.b(reader)) == null) {
                        throw b_2.p("url", "url", reader);
                    }
                } else if ((name = this.stringAdapter.b(reader)) == null) {
                    throw b_2.p("name", "name", reader);
                }
            } else {
                // Unknown keys have their name and value skipped so extra server fields do not
                // fail parsing.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // A key that never appeared leaves its local null, which is reported as missing rather
        // than as an explicit null.
        if (name == null) {
            throw b_2.i("name", "name", reader);
        } else if (url != null) {
            return new ModelFile(name, url);
        } else {
            throw b_2.i("url", "url", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        ModelFile modelFile = (ModelFile) value;
        n_2.h(writer, "writer");
        // Null values are rejected here; a nullable field needs the nullSafe wrapper around this
        // adapter.
        Objects.requireNonNull(modelFile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("name");
        this.stringAdapter.f(writer, modelFile.name);
        writer.k("url");
        this.stringAdapter.f(writer, modelFile.url);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ModelFile)";
    }
}
