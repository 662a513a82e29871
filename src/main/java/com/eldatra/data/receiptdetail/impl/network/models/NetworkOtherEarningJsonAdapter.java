package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Reads and writes NetworkOtherEarning. description and pointsCard are required; the other five
 * keys are optional.
 */
public final class NetworkOtherEarningJsonAdapter extends u_2 {
    public final u_2<String> descriptionAdapter;
    public final u_2<NetworkPointCard> pointsCardAdapter;
    /**
     * Case numbers in the read switch are positions in this list, so a new key goes at the end
     * unless every case is renumbered.
     */
    public final z_2.b_2 options = z_2.b_2.a("description", "subDescription", "imageUrl", "pointsCard", "deeplink", "impressionAnalyticName", "onClickAnalyticName");
    public final u_2<String> subDescriptionAdapter;

    public NetworkOtherEarningJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        Class<String> cls = String.class;
        jp0.z_2 emptySet = jp0.z_2.x;
        this.descriptionAdapter = moshi.c(cls, emptySet, "description");
        // All the optional string keys (subDescription, imageUrl, deeplink,
        // impressionAnalyticName, onClickAnalyticName) share this adapter.
        this.subDescriptionAdapter = moshi.c(String.class, emptySet, "subDescription");
        this.pointsCardAdapter = moshi.c(NetworkPointCard.class, emptySet, "pointsCard");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        String description = null;
        String subDescription = null;
        String imageUrl = null;
        NetworkPointCard pointsCard = null;
        String deeplink = null;
        String impressionAnalyticName = null;
        String onClickAnalyticName = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.g()) {
            switch (reader.A(this.options)) {
                case -1:
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    description = this.descriptionAdapter.b(reader);
                    if (description == null) {
                        throw b_2.p("description", "description", reader);
                    }
                    break;
                case 1:
                    // For the optional keys, an explicit null and an absent key both leave the
                    // field null without an error.
                    subDescription = this.subDescriptionAdapter.b(reader);
                    break;
                case 2:
                    imageUrl = this.subDescriptionAdapter.b(reader);
                    break;
                case 3:
                    pointsCard = this.pointsCardAdapter.b(reader);
                    if (pointsCard == null) {
                        throw b_2.p("pointsCard", "pointsCard", reader);
                    }
                    break;
                case 4:
                    deeplink = this.subDescriptionAdapter.b(reader);
                    break;
                case 5:
                    impressionAnalyticName = this.subDescriptionAdapter.b(reader);
                    break;
                case 6:
                    onClickAnalyticName = this.subDescriptionAdapter.b(reader);
                    break;
            }
        }
        reader.d();
        // description is checked before pointsCard, so when both are missing only description is
        // reported.
        if (description == null) {
            throw b_2.i("description", "description", reader);
        } else if (pointsCard != null) {
            return new NetworkOtherEarning(description, subDescription, imageUrl, pointsCard, deeplink, impressionAnalyticName, onClickAnalyticName);
        } else {
            throw b_2.i("pointsCard", "pointsCard", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkOtherEarning networkOtherEarning = (NetworkOtherEarning) obj;
        l_2.i(writer, "writer");
        Objects.requireNonNull(networkOtherEarning, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, including optional ones holding null. What a null produces is
        // decided by subDescriptionAdapter.
        writer.b();
        writer.l("description");
        this.descriptionAdapter.f(writer, networkOtherEarning.description);
        writer.l("subDescription");
        this.subDescriptionAdapter.f(writer, networkOtherEarning.subDescription);
        writer.l("imageUrl");
        this.subDescriptionAdapter.f(writer, networkOtherEarning.imageUrl);
        writer.l("pointsCard");
        this.pointsCardAdapter.f(writer, networkOtherEarning.pointsCard);
        writer.l("deeplink");
        this.subDescriptionAdapter.f(writer, networkOtherEarning.deeplink);
        writer.l("impressionAnalyticName");
        this.subDescriptionAdapter.f(writer, networkOtherEarning.impressionAnalyticName);
        writer.l("onClickAnalyticName");
        this.subDescriptionAdapter.f(writer, networkOtherEarning.onClickAnalyticName);
        writer.e();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOtherEarning)";
    }
}
