/*
 * Bridges Moshi's plain Set of MissingField and the qualified MutableSet form. Reading builds a
 * mutable copy, and writing passes the set through as is.
 */
package com.eldatra.data.receipt.api.utils

import com.lanlevan.lanlevan.models.receipt.MissingField
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MutableSetMissingFieldsAdapter {

    @FromJson
    @MutableMissingFieldsSet
    fun fromJson(value: Set<MissingField>?): MutableSet<MissingField>? {
        // A JSON null stays null; otherwise a new mutable set is built from the decoded one.
        return value?.toMutableSet()
    }

    @ToJson
    fun toJson(@MutableMissingFieldsSet value: MutableSet<MissingField>): Set<MissingField> {
        return value
    }
}
