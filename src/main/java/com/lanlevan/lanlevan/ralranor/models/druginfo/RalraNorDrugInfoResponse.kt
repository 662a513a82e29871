/*
 * Top-level drug info payload: optional equivalent drugs plus a required two-level map of Double
 * lists.
 */
package com.lanlevan.lanlevan.ralranor.models.druginfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RalraNorDrugInfoResponse(@Json(name = "equivalent_drugs")
val equivalentDrugs: EquivalentDrugs?,
    @Json(name = "quantities")
    val forms: Map<String, Map<String, List<Double>>>)
