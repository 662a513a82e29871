package com.lanlevan.lanlevan.models.social;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.n0_2;
import jr0.u_2;
import jr0.z_2;

/**
 * Reads and writes MutualFriendsMetadata as a JSON object with the single key "imagePreviews"; the
 * list may be absent or null.
 */
public final class MutualFriendsMetadataJsonAdapter extends u_2 {

    public final z_2.b_2 options;
    public final u_2<List<String>> imagePreviewsAdapter;

    public MutualFriendsMetadataJsonAdapter(j0_2 moshi) {
        this.options = z_2.b_2.a("imagePreviews");
        this.imagePreviewsAdapter = moshi.c(n0_2.e(List.class, String.class), vt0.z_2.y, "imagePreviews");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        // Unknown keys are skipped and a missing "imagePreviews" leaves the list null, so any
        // object yields a metadata instance.
        reader.b();
        List<String> list = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            if (index == -1) {
                // Index -1 means the key is not in options; both the name and its value must be
                // consumed or the next read lands mid-value.
                reader.C();
                reader.F();
            } else if (index == 0) {
                list = this.imagePreviewsAdapter.b(reader);
            }
        }
        reader.d();
        return new MutualFriendsMetadata(list);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        MutualFriendsMetadata mutualFriendsMetadata = (MutualFriendsMetadata) value;
        // The top-level value must be non-null; a nullable value needs the null-safe wrapper.
        Objects.requireNonNull(mutualFriendsMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("imagePreviews");
        this.imagePreviewsAdapter.f(writer, mutualFriendsMetadata.imagePreviews);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MutualFriendsMetadata)";
    }
}
