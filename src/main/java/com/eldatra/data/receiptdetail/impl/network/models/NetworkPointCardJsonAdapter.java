package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import points.PointIconStyle;

import um0.f0_2;
import um0.j0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Reads and writes NetworkPointCard under the JSON keys backgroundTint, pointIconStyle, textColor
 * and points.
 */
public final class NetworkPointCardJsonAdapter extends u_2 {
    public final u_2<String> backgroundTintAdapter;
    public final u_2<PointIconStyle> iconStyleAdapter;
    /**
     * Positions here are the branch indexes in the read loop: 0 is backgroundTint, 1 is
     * pointIconStyle, 2 is textColor and 3 is points.
     */
    public final z_2.b_2 options = z_2.b_2.a("backgroundTint", "pointIconStyle", "textColor", "points");
    public final u_2<Integer> pointsAdapter;
    public final u_2<String> textColorAdapter;

    public NetworkPointCardJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        Class<String> cls = String.class;
        jp0.z_2 emptySet = jp0.z_2.x;
        this.backgroundTintAdapter = moshi.c(cls, emptySet, "backgroundColor");
        this.iconStyleAdapter = moshi.c(PointIconStyle.class, emptySet, "iconStyle");
        this.textColorAdapter = moshi.c(String.class, emptySet, "textColor");
        // points binds to primitive int, so an absent points key fails rather than becoming 0.
        this.pointsAdapter = moshi.c(Integer.TYPE, emptySet, "points");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        Integer points = null;
        String textColor = null;
        PointIconStyle iconStyle = null;
        String backgroundColor = null;
        while (reader.g()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (points = this.pointsAdapter.b(reader)) == null) {
                                throw b_2.p("points", "points", reader);
                            }
                        } else if ((textColor = this.textColorAdapter.b(reader)) == null) {
                            throw b_2.p("textColor", "textColor", reader);
                        }
                    } else if ((iconStyle = this.iconStyleAdapter.b(reader)) == null) {
                        // The error pairs the property name iconStyle with the JSON key
                        // pointIconStyle.
                        throw b_2.p("iconStyle", "pointIconStyle", reader);
                    }
                } else {
                    // backgroundTint is the only optional key, so a null here is stored without an
                    // error.
                    backgroundColor = this.backgroundTintAdapter.b(reader);
                }
            } else {
                reader.C();
                reader.F();
            }
        }
        reader.d();
        // Required keys are checked in the order iconStyle, textColor, points, and only the first
        // missing one is reported.
        if (iconStyle == null) {
            throw b_2.i("iconStyle", "pointIconStyle", reader);
        } else if (textColor == null) {
            throw b_2.i("textColor", "textColor", reader);
        } else if (points != null) {
            return new NetworkPointCard(backgroundColor, iconStyle, textColor, points.intValue());
        } else {
            throw b_2.i("points", "points", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkPointCard networkPointCard = (NetworkPointCard) obj;
        l_2.i(writer, "writer");
        Objects.requireNonNull(networkPointCard, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are written under their wire names, not the field names, so the output reads back
        // through this same adapter.
        writer.l("backgroundTint");
        this.backgroundTintAdapter.f(writer, networkPointCard.backgroundColor);
        writer.l("pointIconStyle");
        this.iconStyleAdapter.f(writer, networkPointCard.iconStyle);
        writer.l("textColor");
        this.textColorAdapter.f(writer, networkPointCard.textColor);
        writer.l("points");
        // writes the points value and closes the object
        if_.a_2.a(networkPointCard.points, this.pointsAdapter, writer);
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkPointCard)";
    }
}
