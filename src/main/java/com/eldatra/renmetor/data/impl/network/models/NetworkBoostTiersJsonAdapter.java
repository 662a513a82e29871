package com.eldatra.renmetor.data.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.n0_2;
import rt0.u_2;
import rt0.z_2;

import sl.BoostTier;

import tt0.b_2;

/**
 * Same two-key contract as the local entity adapter, producing NetworkBoostTiers with NetworkBoost
 * elements.
 */
public final class NetworkBoostTiersJsonAdapter extends u_2 {
    public final u_2<List<NetworkBoost>> boostsAdapter;
    public final z_2.b_2 options;
    public final u_2<BoostTier> tierAdapter;

    public NetworkBoostTiersJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        // Index 0 is tier and index 1 is boosts; reordering these names changes which branch reads
        // which field.
        this.options = z_2.b_2.a("tier", "boosts");
        cw0.z_2 annotations = cw0.z_2.w;
        this.tierAdapter = moshi.c(BoostTier.class, annotations, "tier");
        this.boostsAdapter = moshi.c(n0_2.e(List.class, NetworkBoost.class), annotations, "boosts");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        BoostTier boostTier = null;
        List<NetworkBoost> list = null;
        // Fields may come in any order; the last occurrence of a key wins.
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A literal null for boosts is rejected immediately as an unexpected null.
                    if (index == 1 && (list = this.boostsAdapter.b(reader)) == null) {
                        throw b_2.p("boosts", "boosts", reader);
                    }
                } else if ((boostTier = this.tierAdapter.b(reader)) == null) {
                    throw b_2.p("tier", "tier", reader);
                }
            } else {
                // Skips both the unrecognised name and its value to stay aligned on the next key.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // Absence checks run after endObject, with tier reported before boosts.
        if (boostTier == null) {
            throw b_2.i("tier", "tier", reader);
        } else if (list != null) {
            return new NetworkBoostTiers(boostTier, list);
        } else {
            throw b_2.i("boosts", "boosts", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkBoostTiers networkBoostTiers = (NetworkBoostTiers) obj;
        n_2.h(writer, "writer");
        // Null objects are refused on write instead of emitting JSON null.
        Objects.requireNonNull(networkBoostTiers, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("tier");
        this.tierAdapter.f(writer, networkBoostTiers.tier);
        writer.k("boosts");
        this.boostsAdapter.f(writer, networkBoostTiers.boosts);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBoostTiers)";
    }
}
