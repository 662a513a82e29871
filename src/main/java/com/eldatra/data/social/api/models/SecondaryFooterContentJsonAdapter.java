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

import types.ItemQuantityPickerDialogFragmentArgs;

/**
 * Converts between JSON objects and SecondaryFooterContent. No field is required, so missing keys
 * and explicit nulls both become null without an error.
 */
public final class SecondaryFooterContentJsonAdapter extends u_2 {
    /**
     * Index order must match the branches in a(). "text" maps to buttonText.
     */
    public final z_2.b_2 options = z_2.b_2.a("pointsEarned", "icons", "text", "navigationHint");
    public final u_2<Integer> pointsEarnedAdapter;
    public final u_2<List<Icon>> iconsAdapter;
    public final u_2<String> buttonTextAdapter;
    public final u_2<ItemQuantityPickerDialogFragmentArgs> navigationHintAdapter;

    public SecondaryFooterContentJsonAdapter(j0_2 moshi) {
        n_2.i(moshi, "moshi");
        super();
        // The boxed Integer is used rather than int because pointsEarned is nullable, so a JSON
        // null is accepted instead of rejected.
        Class<Integer> integerClass = Integer.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.pointsEarnedAdapter = moshi.c(integerClass, annotations, "pointsEarned");
        this.iconsAdapter = moshi.c(n0_2.e(List.class, Icon.class), annotations, "icons");
        this.buttonTextAdapter = moshi.c(String.class, annotations, "buttonText");
        this.navigationHintAdapter = moshi.c(ItemQuantityPickerDialogFragmentArgs.class, annotations, "navigationHint");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        n_2.i(reader, "reader");
        reader.b();
        Integer pointsEarned = null;
        List<Icon> icons = null;
        String buttonText = null;
        ItemQuantityPickerDialogFragmentArgs navigationHint = null;
        while (reader.f()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            navigationHint = this.navigationHintAdapter.a(reader);
                            continue;
                        }
                        buttonText = this.buttonTextAdapter.a(reader);
                        continue;
                    }
                    icons = this.iconsAdapter.a(reader);
                    continue;
                }
                pointsEarned = this.pointsEarnedAdapter.a(reader);
                continue;
            }
            // An unknown name is skipped together with its value. Repeated keys keep the last
            // value read.
            reader.D();
            reader.F();
        }
        reader.d();
        return new SecondaryFooterContent(pointsEarned, icons, buttonText, navigationHint);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        SecondaryFooterContent content = (SecondaryFooterContent) value;
        n_2.i(writer, "writer");
        Objects.requireNonNull(content, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("pointsEarned");
        this.pointsEarnedAdapter.f(writer, content.pointsEarned);
        writer.k("icons");
        this.iconsAdapter.f(writer, content.icons);
        // This is written under "text", the JSON key, so output reads back through the same
        // options.
        writer.k("text");
        this.buttonTextAdapter.f(writer, content.buttonText);
        writer.k("navigationHint");
        this.navigationHintAdapter.f(writer, content.navigationHint);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecondaryFooterContent)";
    }
}
