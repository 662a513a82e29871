package com.eldatra.data.social.api.models;

import iq0.f0_2;
import iq0.j0_2;
import iq0.u_2;
import iq0.z_2;

import it0.n_2;

import java.io.IOException;
import java.util.Objects;

import kq0.b_2;

import types.ReactionType;

/**
 * Converts between JSON objects and Reaction. count, ownerReactionActive and type are required and
 * must not be null; icon may be absent or null.
 */
public final class ReactionJsonAdapter extends u_2 {
    /**
     * The index of each name is matched by the branches in a(). The third name is the JSON key
     * "ownerReactionActive", not the Java property name.
     */
    public final z_2.b_2 options = z_2.b_2.a("icon", "count", "ownerReactionActive", "type");
    public final u_2<String> iconAdapter;
    public final u_2<Integer> countAdapter;
    public final u_2<Boolean> isOwnerReactionActiveAdapter;
    public final u_2<ReactionType> typeAdapter;

    public ReactionJsonAdapter(j0_2 moshi) {
        n_2.i(moshi, "moshi");
        super();
        Class<String> stringType = String.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.iconAdapter = moshi.c(stringType, annotations, "icon");
        this.countAdapter = moshi.c(int.class, annotations, "count");
        this.isOwnerReactionActiveAdapter = moshi.c(boolean.class, annotations, "isOwnerReactionActive");
        this.typeAdapter = moshi.c(ReactionType.class, annotations, "type");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        n_2.i(reader, "reader");
        reader.b();
        Integer count = null;
        Boolean isOwnerReactionActive = null;
        ReactionType type = null;
        String icon = null;
        // Unknown names are skipped together with their values, and the last occurrence of a
        // repeated key wins.
        while (reader.f()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            type = this.typeAdapter.a(reader);
                            if (type == null) {
                                throw b_2.p("type", "type", reader);
                            }
                            continue;
                        }
                        isOwnerReactionActive = this.isOwnerReactionActiveAdapter.a(reader);
                        if (isOwnerReactionActive == null) {
                            // The error reports both the Java property name and the JSON key,
                            // because they differ for this field.
                            throw b_2.p("isOwnerReactionActive", "ownerReactionActive", reader);
                        }
                        continue;
                    }
                    count = this.countAdapter.a(reader);
                    if (count == null) {
                        throw b_2.p("count", "count", reader);
                    }
                    continue;
                }
                icon = this.iconAdapter.a(reader);
                continue;
            }
            reader.D();
            reader.F();
        }
        reader.d();
        Object companion = Reaction.Companion;
        // Reached only after endObject. These checks reject required keys that never appeared, as
        // opposed to keys given as null.
        if (count == null) {
            throw b_2.i("count", "count", reader);
        }
        int intValue = count;
        if (isOwnerReactionActive == null) {
            throw b_2.i("isOwnerReactionActive", "ownerReactionActive", reader);
        }
        boolean booleanValue = isOwnerReactionActive;
        if (type == null) {
            throw b_2.i("type", "type", reader);
        }
        return new Reaction(icon, intValue, booleanValue, type);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        Reaction reaction = (Reaction) value;
        n_2.i(writer, "writer");
        Objects.requireNonNull(reaction, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("icon");
        this.iconAdapter.f(writer, reaction.icon);
        writer.k("count");
        // Each helper writes the value and then the following property name. Removing or
        // reordering a call would misalign names and values in the output.
        u_2<Integer> countAdapter = this.countAdapter;
        // each helper writes the value, then the next property name
        intwriting.IntFieldWriter.writeThenName(reaction.count, countAdapter, writer, "ownerReactionActive");
        u_2<Boolean> isOwnerReactionActiveAdapter = this.isOwnerReactionActiveAdapter;
        boolwriting.BooleanFieldWriter.writeThenName(reaction.isOwnerReactionActive, isOwnerReactionActiveAdapter, writer, "type");
        this.typeAdapter.f(writer, reaction.type);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Reaction)";
    }
}
