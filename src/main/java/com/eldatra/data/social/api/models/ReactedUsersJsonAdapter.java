package com.eldatra.data.social.api.models;

import iq0.f0_2;
import iq0.j0_2;
import iq0.n0_2;
import iq0.u_2;
import iq0.z_2;

import it0.n_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kq0.b_2;

import types.ReactedUsersStyle;

/**
 * Converts between JSON objects and ReactedUsers. totalItems, borderColor and style are required
 * and may not be null; text and userAvatars may be absent or null.
 */
public final class ReactedUsersJsonAdapter extends u_2 {
    /**
     * The position of each name here is the index that A returns in the read loop, so any
     * reordering must be matched in the branches of a().
     */
    public final z_2.b_2 options = z_2.b_2.a("totalItems", "borderColor", "text", "style", "userAvatars");
    public final u_2<Integer> totalItemsAdapter;
    public final u_2<String> borderColorAdapter;
    public final u_2<String> textAdapter;
    public final u_2<ReactedUsersStyle> styleAdapter;
    public final u_2<List<ReactedUserAvatar>> userAvatarsAdapter;

    public ReactedUsersJsonAdapter(j0_2 moshi) {
        n_2.i(moshi, "moshi");
        super();
        Class<Integer> intType = int.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.totalItemsAdapter = moshi.c(intType, annotations, "totalItems");
        this.borderColorAdapter = moshi.c(String.class, annotations, "borderColor");
        this.textAdapter = moshi.c(String.class, annotations, "text");
        this.styleAdapter = moshi.c(ReactedUsersStyle.class, annotations, "style");
        this.userAvatarsAdapter = moshi.c(n0_2.e(List.class, ReactedUserAvatar.class), annotations, "userAvatars");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        n_2.i(reader, "reader");
        // Unlisted names give -1 and have both their name and value skipped, so extra server
        // fields are ignored. Repeated names keep the last value.
        reader.b();
        Integer totalItems = null;
        String borderColor = null;
        String text = null;
        ReactedUsersStyle style = null;
        List<ReactedUserAvatar> userAvatars = null;
        while (reader.f()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                }
                                userAvatars = this.userAvatarsAdapter.a(reader);
                                continue;
                            }
                            style = this.styleAdapter.a(reader);
                            // An explicit JSON null fails here, naming the property. A missing key
                            // fails later, after the object is closed.
                            if (style == null) {
                                throw b_2.p("style", "style", reader);
                            }
                            continue;
                        }
                        text = this.textAdapter.a(reader);
                        continue;
                    }
                    borderColor = this.borderColorAdapter.a(reader);
                    if (borderColor == null) {
                        throw b_2.p("borderColor", "borderColor", reader);
                    }
                    continue;
                }
                totalItems = this.totalItemsAdapter.a(reader);
                if (totalItems == null) {
                    throw b_2.p("totalItems", "totalItems", reader);
                }
                continue;
            }
            reader.D();
            reader.F();
        }
        reader.d();
        // These checks run only after the whole object has been read, so they catch required keys
        // that never appeared.
        if (totalItems == null) {
            throw b_2.i("totalItems", "totalItems", reader);
        }
        int intValue = totalItems;
        if (borderColor == null) {
            throw b_2.i("borderColor", "borderColor", reader);
        }
        if (style == null) {
            throw b_2.i("style", "style", reader);
        }
        return new ReactedUsers(intValue, borderColor, text, style, userAvatars);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        ReactedUsers users = (ReactedUsers) value;
        n_2.i(writer, "writer");
        Objects.requireNonNull(users, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("totalItems");
        // The helper emits the count and then the "borderColor" name, so there is no separate
        // k("borderColor") call before borderColor is written.
        u_2<Integer> totalItemsAdapter = this.totalItemsAdapter;
        // writes the count, then the next property name
        intwriting.IntFieldWriter.writeThenName(users.totalItems, totalItemsAdapter, writer, "borderColor");
        this.borderColorAdapter.f(writer, users.borderColor);
        writer.k("text");
        this.textAdapter.f(writer, users.text);
        writer.k("style");
        this.styleAdapter.f(writer, users.style);
        writer.k("userAvatars");
        this.userAvatarsAdapter.f(writer, users.userAvatars);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReactedUsers)";
    }
}
