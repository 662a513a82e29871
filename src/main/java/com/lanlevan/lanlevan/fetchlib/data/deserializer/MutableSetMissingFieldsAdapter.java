/*
 * Moshi adapter methods for the qualified MissingField set. Reading hands back a mutable copy of
 * the decoded set, and writing passes the set through unchanged for Moshi's ordinary set handling.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet;

import java.util.Set;

import javax.annotation.Nullable;

import kotlincollections.CollectionsKt___CollectionsKt;

import fields.MissingField;
import moshi.ToJson;
import moshi.FromJson;

import kotlinjvm.Intrinsics;

public final class MutableSetMissingFieldsAdapter {
    @MutableMissingFieldsSet
    @FromJson
    public final Set<MissingField> fromJson(@Nullable Set<? extends MissingField> set) {
        // Null in gives null out.
        if (set != null) {
            return CollectionsKt___CollectionsKt.toMutableSet(set);
        }
        return null;
    }

    @ToJson
    public final Set<MissingField> toJson(@MutableMissingFieldsSet Set<MissingField> set) {
        Intrinsics.checkNotNullParameter(set, "value");
        return set;
    }
}
