/*
 * Turns JSON integer arrays on MutableListNullableInt fields into MutableLists of Int, keeping
 * null as null, and writes them back as plain lists.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class MutableListIntAdapter {
    /**
     * Convert a List to a [MutableList] of Ints.
     */
    @MutableListNullableInt
    @FromJson
    public fun fromJsonNullable(value: List<Int>?): MutableList<Int>? = value?.toMutableList()

    @ToJson
    public fun toJsonNullable(@MutableListNullableInt value: MutableList<Int>): List<Int> = value
}
