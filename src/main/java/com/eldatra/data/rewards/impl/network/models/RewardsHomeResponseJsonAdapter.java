package com.eldatra.data.rewards.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.n0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

public final class RewardsHomeResponseJsonAdapter extends u_2 {
    /**
     * Index order 0, 1 and 2 must match the branches in the read method.
     */
    public final z_2.b_2 options = z_2.b_2.a("featuredSection", "categories", "rewards");
    public final u_2<NetworkFeaturedRewardSection> featuredSectionAdapter;
    public final u_2<List<NetworkRewardCategory>> categoriesAdapter;
    public final u_2<List<NetworkReward>> rewardsAdapter;

    public RewardsHomeResponseJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        Class<NetworkFeaturedRewardSection> sectionType = NetworkFeaturedRewardSection.class;
        cw0.z_2 noAnnotations = cw0.z_2.w;
        this.featuredSectionAdapter = moshi.c(sectionType, noAnnotations, "featuredSection");
        // List adapters are parameterized by element type so each element is decoded with that
        // type's own adapter.
        this.categoriesAdapter = moshi.c(n0_2.e(List.class, NetworkRewardCategory.class), noAnnotations, "categories");
        this.rewardsAdapter = moshi.c(n0_2.e(List.class, NetworkReward.class), noAnnotations, "rewards");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        NetworkFeaturedRewardSection featuredSection = null;
        List<NetworkRewardCategory> categories = null;
        List<NetworkReward> rewards = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            // Unknown keys are skipped as a name and value pair so extra server fields are
            // tolerated.
            if (index == -1) {
                reader.E();
                reader.F();
            } else if (index == 0) {
                featuredSection = this.featuredSectionAdapter.b(reader);
                // An explicit JSON null for a required field fails immediately, with the error
                // pointing to the current reader path.
                if (featuredSection == null) {
                    throw b_2.p("featuredSection", "featuredSection", reader);
                }
            } else if (index == 1) {
                categories = this.categoriesAdapter.b(reader);
                if (categories == null) {
                    throw b_2.p("categories", "categories", reader);
                }
            } else if (index == 2) {
                rewards = this.rewardsAdapter.b(reader);
                if (rewards == null) {
                    throw b_2.p("rewards", "rewards", reader);
                }
            }
        }
        reader.e();
        // A key that never appeared leaves the local null; these checks report a missing-field
        // error rather than an unexpected null. Only the first absent field is reported.
        if (featuredSection == null) {
            throw b_2.i("featuredSection", "featuredSection", reader);
        }
        if (categories == null) {
            throw b_2.i("categories", "categories", reader);
        }
        if (rewards == null) {
            throw b_2.i("rewards", "rewards", reader);
        }
        return new RewardsHomeResponse(featuredSection, categories, rewards);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        RewardsHomeResponse rewardsHomeResponse = (RewardsHomeResponse) value;
        n_2.h(writer, "writer");
        // Null is rejected; the field adapters below are also given non-null values because
        // reading guarantees them.
        Objects.requireNonNull(rewardsHomeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("featuredSection");
        this.featuredSectionAdapter.f(writer, rewardsHomeResponse.featuredSection);
        writer.k("categories");
        this.categoriesAdapter.f(writer, rewardsHomeResponse.categories);
        writer.k("rewards");
        this.rewardsAdapter.f(writer, rewardsHomeResponse.rewards);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RewardsHomeResponse)";
    }
}
