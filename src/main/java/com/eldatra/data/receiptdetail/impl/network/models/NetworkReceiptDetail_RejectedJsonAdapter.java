package com.eldatra.data.receiptdetail.impl.network.models;

import ig.ReceiptStatus;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.n0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Reads and writes NetworkReceiptDetail.Rejected to and from JSON objects; receiptId and
 * receiptStatus are required, the other three fields may be absent or null.
 */
public final class NetworkReceiptDetail_RejectedJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<String> idAdapter;
    public final u_2<ReceiptStatus> statusAdapter;
    public final u_2<Boolean> userViewedAdapter;
    public final u_2<List<String>> imagesAdapter;

    public NetworkReceiptDetail_RejectedJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        // The order of these names fixes the index returned by reader.A, so cases 0 to 4 below
        // must stay in the same order as this list.
        this.options = z_2.b_2.a("receiptId", "receiptStatus", "userViewed", "receiptImages", "showReceiptImages");
        jp0.z_2 noAnnotations = jp0.z_2.x;
        this.idAdapter = moshi.c(String.class, noAnnotations, "id");
        this.statusAdapter = moshi.c(ReceiptStatus.class, noAnnotations, "status");
        this.userViewedAdapter = moshi.c(Boolean.class, noAnnotations, "userViewed");
        this.imagesAdapter = moshi.c(n0_2.e(List.class, String.class), noAnnotations, "images");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        String id = null;
        ReceiptStatus receiptStatus = null;
        Boolean userViewed = null;
        List<String> images = null;
        Boolean showImages = null;
        while (reader.g()) {
            switch (reader.A(this.options)) {
                // Unknown keys are skipped along with their values, so extra server fields never
                // fail the parse.
                case -1:
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    id = this.idAdapter.b(reader);
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Java property and the JSON key.
                    if (id == null) {
                        throw b_2.p("id", "receiptId", reader);
                    }
                    break;
                case 1:
                    receiptStatus = this.statusAdapter.b(reader);
                    if (receiptStatus == null) {
                        throw b_2.p("status", "receiptStatus", reader);
                    }
                    break;
                case 2:
                    userViewed = this.userViewedAdapter.b(reader);
                    break;
                case 3:
                    images = this.imagesAdapter.b(reader);
                    break;
                // showReceiptImages reuses the nullable Boolean adapter built for userViewed,
                // since both are the same type.
                case 4:
                    showImages = this.userViewedAdapter.b(reader);
                    break;
            }
        }
        reader.d();
        // A required key that never appeared is reported only after the whole object is consumed.
        if (id == null) {
            throw b_2.i("id", "receiptId", reader);
        }
        if (receiptStatus != null) {
            return new NetworkReceiptDetail.Rejected(id, receiptStatus, userViewed, images, showImages);
        }
        throw b_2.i("status", "receiptStatus", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkReceiptDetail.Rejected rejected = (NetworkReceiptDetail.Rejected) value;
        l_2.i(writer, "writer");
        // This adapter writes only non-null values; a null must be handled by a null-safe wrapper
        // around it.
        Objects.requireNonNull(rejected, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("receiptId");
        this.idAdapter.f(writer, rejected.id);
        writer.l("receiptStatus");
        this.statusAdapter.f(writer, rejected.status);
        writer.l("userViewed");
        this.userViewedAdapter.f(writer, rejected.userViewed);
        writer.l("receiptImages");
        this.imagesAdapter.f(writer, rejected.images);
        writer.l("showReceiptImages");
        this.userViewedAdapter.f(writer, rejected.showImages);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptDetail.Rejected)";
    }
}
