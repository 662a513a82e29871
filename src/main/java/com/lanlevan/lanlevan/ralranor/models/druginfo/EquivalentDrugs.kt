/*
 * Moshi-serialized pair of brand and generic string lists, both required.
 */
package com.lanlevan.lanlevan.ralranor.models.druginfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EquivalentDrugs(val brand: List<String>, val generic: List<String>)
