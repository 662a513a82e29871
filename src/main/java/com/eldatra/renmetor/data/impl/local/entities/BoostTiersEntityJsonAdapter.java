package com.eldatra.renmetor.data.impl.local.entities;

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
 * Maps the JSON object {"tier", "boosts"} to BoostTiersEntity; both keys are required and neither
 * may be JSON null.
 */
public final class BoostTiersEntityJsonAdapter extends u_2 {
    public final u_2<List<BoostEntity>> boostsAdapter;
    public final z_2.b_2 options;
    public final u_2<BoostTier> tierAdapter;

    public BoostTiersEntityJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        // Option order fixes the indexes the reader returns: 0 is tier, 1 is boosts.
        this.options = z_2.b_2.a("tier", "boosts");
        cw0.z_2 annotations = cw0.z_2.w;
        this.tierAdapter = moshi.c(BoostTier.class, annotations, "tier");
        this.boostsAdapter = moshi.c(n0_2.e(List.class, BoostEntity.class), annotations, "boosts");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        BoostTier boostTier = null;
        List<BoostEntity> list = null;
        // Keys may arrive in any order; a repeated key overwrites the earlier value.
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for boosts fails at once, naming the field, rather than
                    // being treated as absent.
                    if (index == 1 && (list = this.boostsAdapter.b(reader)) == null) {
                        throw b_2.p("boosts", "boosts", reader);
                    }
                } else if ((boostTier = this.tierAdapter.b(reader)) == null) {
                    throw b_2.p("tier", "tier", reader);
                }
            } else {
                // Unknown keys have their name and value skipped so extra server fields do not
                // break parsing.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // Missing keys are reported only after the whole object is consumed, tier first, so a body
        // missing both reports tier.
        if (boostTier == null) {
            throw b_2.i("tier", "tier", reader);
        } else if (list != null) {
            return new BoostTiersEntity(boostTier, list);
        } else {
            throw b_2.i("boosts", "boosts", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        BoostTiersEntity boostTiersEntity = (BoostTiersEntity) obj;
        n_2.h(writer, "writer");
        // A null value cannot be written; callers wanting null output must wrap the adapter to
        // handle it.
        Objects.requireNonNull(boostTiersEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("tier");
        this.tierAdapter.f(writer, boostTiersEntity.tier);
        writer.k("boosts");
        this.boostsAdapter.f(writer, boostTiersEntity.boosts);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BoostTiersEntity)";
    }
}
